/*
 * Abstract retained-scope component type. A concrete subclass must implement onDone and both Hilt
 * entry points.
 */
package app.di;

public abstract class RetainedInjectorBase
        implements DoneCallback, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
