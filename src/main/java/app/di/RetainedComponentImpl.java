/*
 * Lives across an activity's configuration changes and creates activity components that share this
 * instance and the singleton component. Its lifecycle object is made once per retained component
 * and is returned by every getActivityRetainedLifecycle call.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Preconditions;

public final class RetainedComponentImpl extends RetainedComponent {
    public final AppComponent singletonComponent;

    /** Hilt casts it back to RetainedLifecycleImpl to dispatch onCleared. */
    public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    /**
     * Built by AppComponent's retained builder, one instance per build() call.
     */
    RetainedComponentImpl(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each builder gets a new holder, which carries the singleton component and, once
        // activity() runs, the activity that build() reads.
        final ActivityHolder holder = new ActivityHolder(singletonComponent, this);
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                holder.activity = Preconditions.checkNotNull(activity);
                return this;
            }

            @Override
            public ActivityComponent build() {
                // Throws IllegalStateException when activity() was not called first.
                Preconditions.checkBuilderRequirement(holder.activity, Activity.class);
                return new ActivityComponentImpl(holder.singletonComponent, RetainedComponentImpl.this, holder.activity);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Returns the same instance every time, for the whole life of this retained component.
        return lifecycle;
    }

    /** Nothing is injected at this level. */
    @Override
    public void onDone() {
    }
}
