/*
 * Runnable whose taskId picks one deferred call: task 0 calls f(false) on a time bar, and tasks 1,
 * 2 and any other id pass the callback object to a static method of its own type.
 */
package app.ui.anim;

import androidx.media3.ui.DefaultTimeBar;

public final class TaskRunnable implements Runnable {
    public final int taskId;
    public final Object callback;

    public TaskRunnable(Object obj, int taskId) {
        this.taskId = taskId;
        this.callback = obj;
    }

    @Override
    public final void run() {
        // The callback's type must match the id; a mismatch throws ClassCastException when the
        // task runs, not when it is posted.
        switch (this.taskId) {
            case 0:
                ((DefaultTimeBar) this.callback).f(false);
                return;
            case 1:
                com.applovin.impl.mediation.g_2.l((com.applovin.impl.mediation.g_2) this.callback);
                return;
            case 2:
                com.applovin.impl.sdk.j_2.g((com.applovin.impl.sdk.j_2) this.callback);
                return;
            default:
                com.applovin.impl.sdk.network.b_2.f((com.applovin.impl.sdk.network.b_2) this.callback);
                return;
        }
    }
}
