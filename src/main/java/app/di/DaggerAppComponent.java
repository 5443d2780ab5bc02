/*
 * Builds the AppComponent: builder() returns a fresh Builder, applicationContextModule() must
 * receive a non-null module, and build() passes that module to the AppComponent constructor.
 */
package app.di;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

/**
 * Hilt's DaggerApp_HiltComponents_SingletonC, by hand: the entry that builds the singleton
 * component from the application context module.
 */
public final class DaggerAppComponent {
    private DaggerAppComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public AppComponent build() {
            // Throws IllegalStateException when applicationContextModule() was not called before
            // build().
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new AppComponent(applicationContextModule);
        }
    }
}
