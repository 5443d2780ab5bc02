/*
 * Connects PlayVideoActivity to dependency injection. The constructor registers a listener, and
 * when the activity gets its context during creation, the listener calls inject. inject fetches
 * the component from a lazily built ActivityComponentManager, casts it to
 * PlayVideoActivity_GeneratedInjector and hands this activity over, at most once per instance.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.playvideo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base for PlayVideoActivity: injects it once a context exists and gives it Hilt's view-model factory.
 */
public abstract class Hilt_PlayVideoActivity<B extends ViewDataBinding> extends com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.BaseActivity<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Null until componentManager() first runs; volatile so a thread reading it without the lock
     * sees a fully built manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final java.lang.Object componentManagerLock = new java.lang.Object();
    /**
     * Set before the injector call, so a repeated context callback or a direct inject call does
     * nothing.
     */
    private boolean injected = false;

    public Hilt_PlayVideoActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked lock: once the manager exists, the unlocked check skips the lock, and the
        // recheck inside stops two threads from each building one.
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
        // The default factory passed in here is the one Hilt's factory wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((PlayVideoActivity_GeneratedInjector) this.generatedComponent()).injectPlayVideoActivity((PlayVideoActivity) this);
        }
    }
}
