/*
 * Keeps references to the recovered-files screen's views: a tab layout with a view pager, a
 * loading view, an empty-state container, a banner frame with its shimmer placeholder, a back
 * button and a delete-files text. The 0 passed to ViewDataBinding means no observed fields.
 * ActivityRecoveredBindingImpl fills every reference from one twelve-slot array.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Abstract holder for the recovered-files screen views. ActivityRecoveredBindingImpl fills every field from its
 * bindings array.
 */
public abstract class ActivityRecoveredBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final FrameLayout frameBanner;

    @NonNull
    public final LinearLayout loadingView;

    /**
     * Comes from slot 0, which mapBindings fills with the root view, so this container is the
     * whole layout. The field named container comes from slot 1.
     */
    @NonNull
    public final ConstraintLayout emptyContainer;

    /**
     * A nested binding that the Impl builds with ShimmerBinding.bind over the view at slot 2, and
     * only when that slot is non-null.
     */
    @NonNull
    public final ShimmerBinding shimmerBanner;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView textDeleteFiles;

    @NonNull
    public final ViewPager viewPager;

    public ActivityRecoveredBinding(Object _bindingComponent, View _root, ConstraintLayout container,
            ImageButton backButton, FrameLayout frameBanner, LinearLayout loadingView,
            ConstraintLayout emptyContainer, ShimmerBinding shimmerBanner, TabLayout tabLayout, TextView textDeleteFiles,
            ViewPager viewPager) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.backButton = backButton;
        this.frameBanner = frameBanner;
        this.loadingView = loadingView;
        this.emptyContainer = emptyContainer;
        this.shimmerBanner = shimmerBanner;
        this.tabLayout = tabLayout;
        this.textDeleteFiles = textDeleteFiles;
        this.viewPager = viewPager;
    }

    /**
     * Called with no arguments. ActivityRecoveredBindingImpl implements it as an empty method.
     */
    public abstract void onBindingReady();
}
