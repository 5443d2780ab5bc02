/*
 * Registry event that, when invoked, passes its stored event info, index and long value to a
 * playback listener's onCountReported.
 */
package app.callback;

import common.ListenerRegistry;

public final class ArgCallback implements ListenerRegistry.Event {
    public final long error;
    public final PlaybackListener.EventInfo callback;
    public final int index;

    /**
     * The fourth argument is accepted but never stored.
     */
    public ArgCallback(PlaybackListener.EventInfo eventInfo, int index, long error, long ignored) {
        this.callback = eventInfo;
        this.index = index;
        this.error = error;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlaybackListener) obj).onCountReported(this.callback, this.index, this.error);
    }
}
