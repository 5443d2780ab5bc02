package app.di;

/**
 * The application-scope counterpart. Like every other base here, it also implements GeneratedComponent.
 */
public abstract class ApplicationInjectorBase
        implements dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
