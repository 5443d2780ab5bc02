package app.di;

import android.app.Activity;

public final class ActivityHolder {
    /**
     * The only mutable field. It stays null until assigned, while the other two are fixed at
     * construction.
     */
    public Activity activity;
    public final AppComponent helper;
    public final RetainedComponent listener;

    public ActivityHolder(AppComponent helper, RetainedComponent listener) {
        this.helper = helper;
        this.listener = listener;
    }
}
