package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * The activity-retained component (Hilt's ActivityRetainedC): it outlives configuration changes
 * and hands out activity components.
 */
public abstract class RetainedComponent extends RetainedInjectorBase implements ActivityRetainedComponent {
}
