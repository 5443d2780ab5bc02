package app.di;

/**
 * A no-argument completion callback. Concrete subclasses of ServiceInjectorBase must implement
 * onDone.
 */
public interface DoneCallback {
    public void onDone();
}
