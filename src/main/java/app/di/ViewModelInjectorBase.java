package app.di;

/**
 * It also implements GeneratedComponent, which every other injector base implements.
 */
public abstract class ViewModelInjectorBase
        implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
