/*
 * Defines a session that can be started, plus a factory that builds one from a context, input and
 * output configs, a provider, a listener and an executor, and may throw SessionException.
 */
package app.core;

import android.content.Context;

import concurrent.TaskExecutor;
import setup.SessionListener;
import setup.SessionProvider;

public interface AdSession extends Session {
    void start();

    public interface Factory {
        // Create the session
        AdSession create(Context context, SessionConfig inputConfig, SessionConfig outputConfig, SessionProvider provider, SessionListener listener, TaskExecutor executor) throws SessionException;
    }
}
