/*
 * Runnable that dispatches on kind. Kind 0 starts the primary animation and schedules the
 * manager's pending action, and kind 2 runs a screen's pending task. Kind 1 and every other kind
 * go to their own branches below.
 */
package app.ui.anim;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.scanning.begin.BeginScanActivity;

public final class DelayedStartRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedStartRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ControlsLayoutManager rotationCtrl = (ControlsLayoutManager) target;
                rotationCtrl.primaryAnimator.start();
                // The pending action is posted to run 2000 ms after the primary animator starts.
                rotationCtrl.rootView.postDelayed(rotationCtrl.pendingAction, 2000);
                break;
            case 1:
                androidx.room.o_2 callProvider = (androidx.room.o_2)target;
                callProvider.getClass();
                // Always ends in a NullPointerException.
                throw null;
            case 2:
                BeginScanActivity.runPendingTask((BeginScanActivity) target);
                break;
            // Kinds above 2, and negative kinds, reach this branch.
            default:
                com.applovin.impl.sdk.b_2.a((com.applovin.impl.sdk.b_2) target);
                break;
        }
    }
}
