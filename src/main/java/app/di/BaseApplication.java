package app.di;

import android.app.Application;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.App;

/**
 * Only App may extend this class. The component supplier casts this to App, and the cast fails
 * for any other subclass.
 */
public abstract class BaseApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {


    public boolean injected = false;

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
            new dagger.hilt.android.internal.managers.ApplicationComponentManager(
                    new dagger.hilt.android.internal.managers.ComponentSupplier() {
                        @Override
                        public Object get() {
                            return DaggerAppComponent.builder().
                                    applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule((App)BaseApplication.this)).build();
                        }
                    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    // Runs the component injection only once, before the regular start-up.
    @Override
    public void onCreate() {
        // This flag makes any repeated onCreate call skip injection. It is set before injectApp runs.
        if (!injected) {
            injected = true;
            // The component is built on first use through componentManager. It must implement
            // AppInjector, or this cast throws.
            AppInjector appInjector = (AppInjector) generatedComponent();
            appInjector.injectApp();
        }
        super.onCreate();
    }

}
