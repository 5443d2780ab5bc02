/*
 * Provides the same injection scaffolding for the storage detail activity. A context-available
 * listener registered in the constructor calls inject(), which pulls the activity component from
 * componentManager() and hands this activity to its StorageDetailActivity_GeneratedInjector. The
 * component manager is built lazily and only once, guarded by componentManagerLock.
 * getDefaultViewModelProviderFactory() routes ViewModel creation through Hilt's activity factory
 * and passes the superclass factory along as the delegate.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.storagedetail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_StorageDetailActivity<B extends ViewDataBinding> extends com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.BaseActivity<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final java.lang.Object componentManagerLock = new java.lang.Object();
    private boolean injected = false;

    public Hilt_StorageDetailActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits for this callback because the constructor runs before the activity is
        // given its context.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final java.lang.Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before injecting, so only the first call injects. The casts throw
        // ClassCastException unless this is a StorageDetailActivity and the component implements
        // the injector interface.
        if (!injected) {
            injected = true;
            ((StorageDetailActivity_GeneratedInjector) this.generatedComponent()).injectStorageDetailActivity((StorageDetailActivity) this);
        }
    }
}
