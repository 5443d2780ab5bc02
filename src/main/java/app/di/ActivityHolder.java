/*
 * Holds a settable Activity reference together with two fixed components, the app-wide one and the
 * retained one, supplied at construction.
 */
package app.di;

import android.app.Activity;

public final class ActivityHolder {
    public Activity activity;
    public final AppComponent singletonComponent;
    public final RetainedComponent retainedComponent;

    public ActivityHolder(AppComponent singletonComponent, RetainedComponent retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }
}
