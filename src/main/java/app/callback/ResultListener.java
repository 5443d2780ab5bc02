/*
 * Keeps an index, a listener object and a flag so that a later result can be forwarded, together
 * with all three, to r0_2.y.
 */
package app.callback;

import com.applovin.impl.hc_2;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;

import common.ListenerRegistry;

public final class ResultListener implements ListenerRegistry.Event, hc_2.a_2 {
    public final int index;
    public final Object listener;
    public final boolean flag;

    /**
     * The index comes first in the arguments but is stored last.
     */
    public ResultListener(int index, Object obj, boolean flag) {
        this.listener = obj;
        this.flag = flag;
        this.index = index;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlaybackListener) obj).getClass();
    }

    /**
     * The listener must be an s0_2.a_2 and the incoming result an s0_2, or the casts throw.
     */
    @Override
    public final void a(Object obj) {
        r0_2.y((s0_2.a_2) this.listener, this.flag, this.index, (s0_2) obj);
    }
}
