/*
 * Base activity that wires Hilt injection into PhotoFolderActivity. It lazily creates one
 * ActivityComponentManager, exposes that manager's generated component, and injects the activity's
 * fields once the activity's context becomes available. It also wraps the default view-model
 * factory so that view models bound through Hilt are built from the generated component.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.photofolder;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PhotoFolderActivity<B extends ViewDataBinding> extends BaseActivity<B>
        implements GeneratedComponentManager<Object> {

    /**
     * volatile lets the double-checked lock below see a fully built manager from any thread.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    public GeneratedComponentManager<Object> componentManager() {
        return getComponentManagerInternal();
    }

    public final ActivityComponentManager getComponentManagerInternal() {
        // The unlocked check skips locking after the first call. The locked check stops two racing
        // threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Set once injection has run, so later inject calls do nothing.
     */
    private boolean injected = false;

    private void _initHiltInternal() {
        // Injects once a context is available
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_PhotoFolderActivity.this.inject();
            }
        });
    }

    public Hilt_PhotoFolderActivity() {
        // Registered in the constructor so the listener is in place before the activity's creation
        // makes a context available.
        _initHiltInternal();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManagerInternal().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-bound view models are created by the component, and other view models fall back to
        // the framework's default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a re-entrant call during injection returns at
            // once. The cast means any subclass other than PhotoFolderActivity fails here.
            injected = true;
            ((PhotoFolderActivity_GeneratedInjector) generatedComponent()).injectPhotoFolderActivity((PhotoFolderActivity) this);
        }
    }
}
