package app.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.internal.LazyClassKeyMap;

/**
 * The view-model component (Hilt's ViewModelC): HiltViewModelFactory looks a view model's class up
 * in getHiltViewModelMap, keyed by class name.
 */
public abstract class BaseViewModelComponent extends ViewModelInjectorBase implements ViewModelComponent {
    /** View-model class name to provider. */
    public abstract ImmutableMap createViewModelMap();

    @SuppressWarnings("unchecked")
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        return LazyClassKeyMap.of(createViewModelMap());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return ImmutableMap.of();
    }
}
