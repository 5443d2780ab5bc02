package app.di;

/**
 * Concrete subclasses must implement onDone besides every listed interface method.
 */
public abstract class ServiceInjectorBase
        implements DoneCallback, ke.a_2.a_3, dagger.hilt.android.internal.managers.c_2.a_2, pe.a_2 {
}
