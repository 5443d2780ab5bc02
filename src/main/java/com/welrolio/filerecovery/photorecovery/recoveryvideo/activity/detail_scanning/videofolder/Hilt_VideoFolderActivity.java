/*
 * Base for VideoFolderActivity that connects it to Hilt: it creates one ActivityComponentManager
 * on first use, injects the activity once when its context becomes available, and uses Hilt's
 * factory for default ViewModels. The component manager is created lazily under a lock and stored
 * in a volatile field, so concurrent callers get one instance.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.videofolder;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_VideoFolderActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManager {
    private final Object componentManagerLock = new Object();
    /**
     * volatile makes a manager assigned inside the lock visible to threads that read it on the
     * unlocked fast path.
     */
    private volatile ActivityComponentManager componentManager;
    private boolean injected = false;

    /**
     * Double-checked: the unlocked test avoids taking the lock once the manager exists, and the
     * second test inside the lock stops two threads that both saw null from creating two managers.
     */
    public final ActivityComponentManager componentManagerInternal() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public GeneratedComponentManager componentManager() {
        return this.componentManagerInternal();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManagerInternal().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that ViewModels Hilt knows about are built by Hilt, while
        // others still fall back to the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag makes injection run at most once, even if the context listener fires more than
        // once.
        if (!this.injected) {
            this.injected = true;
            ((VideoFolderActivity_GeneratedInjector) this.generatedComponent()).injectVideoFolderActivity((VideoFolderActivity) this);
        }
    }

    /**
     * Registers the injection listener during construction, so members are injected as soon as a
     * context exists and before subclass code can use them.
     */
    public Hilt_VideoFolderActivity() {
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_VideoFolderActivity.this.inject();
            }
        });
    }
}
