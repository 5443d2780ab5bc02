package app.di;

/**
 * The application-scope counterpart. Like every other base here, it also implements pe.a_2.
 */
public abstract class ApplicationInjectorBase
        implements je.a_2, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3, pe.a_2 {
}
