/*
 * Holds one error object for two registries: as a playback event it only casts the listener, and
 * as a value consumer it reports the error to a session listener.
 */
package app.callback;

import common.ListenerRegistry;
import common.ValueConsumer;

import session.SessionEvents;

public final class ErrorCallback implements ListenerRegistry.Event, ValueConsumer {
    public final Object error;

    public ErrorCallback(Object error) {
        this.error = error;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlaybackListener) obj).getClass();
    }

    /**
     * The stored object must be an Exception or this cast throws.
     */
    @Override
    public final void accept(Object obj) {
        ((SessionEvents.Listener) obj).onError((Exception) this.error);
    }
}
