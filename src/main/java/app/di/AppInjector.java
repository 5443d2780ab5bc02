package app.di;

/**
 * The application's injector (Hilt's App_GeneratedInjector). BaseApplication.onCreate calls it
 * once, before App's own start-up.
 */
public interface AppInjector {
    void injectApp();
}
