package app.di;

/**
 * A no-argument completion callback. Concrete subclasses of RetainedInjectorBase must implement
 * onDone.
 */
public interface DoneCallback {
    public void onDone();
}
