/*
 * Base class that wires dependency injection into AudioListActivity. The constructor registers a
 * context-available listener that calls inject. inject runs its body once, guarded by the injected
 * flag, and casts the activity component to AudioListActivity_GeneratedInjector. The component
 * manager is created lazily on first use. getDefaultViewModelProviderFactory wraps the default
 * factory so view models are built through the injection setup.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.audio;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_AudioListActivity<B extends ViewDataBinding> extends BaseActivity<B> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public dagger.hilt.internal.GeneratedComponentManager<Object> componentManager() {
        return getComponentManager();
    }

    public final ActivityComponentManager getComponentManager() {
        // This is double-checked locking. The volatile field lets this unlocked check see a fully
        // built manager. The second check, under the lock, stops two threads that both saw null
        // from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public Hilt_AudioListActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Injection waits until a context exists, so injected fields are not yet set while
                // the constructor runs.
                Hilt_AudioListActivity.this.inject();
            }
        });
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((AudioListActivity_GeneratedInjector) generatedComponent()).injectAudioListActivity((AudioListActivity) this);
        }
    }
}
