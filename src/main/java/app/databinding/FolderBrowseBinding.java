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
 * Abstract holder for the folder-browse views. FolderScreenBinding fills every field from its
 * bindings array.
 */
public abstract class FolderBrowseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final FrameLayout frameBanner;

    @NonNull
    public final LinearLayout loadingContainer;

    @NonNull
    public final ConstraintLayout emptyContainer;

    @NonNull
    public final ShimmerBannerBinding toolbar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ViewPager viewPager;

    public FolderBrowseBinding(Object _bindingComponent, View _root, ConstraintLayout container,
            ImageButton backButton, FrameLayout frameBanner, LinearLayout loadingContainer,
            ConstraintLayout emptyContainer, ShimmerBannerBinding toolbar, TabLayout tabLayout, TextView emptyText,
            ViewPager viewPager) {
        super(_root, 0, _bindingComponent);
        this.container = container;
        this.backButton = backButton;
        this.frameBanner = frameBanner;
        this.loadingContainer = loadingContainer;
        this.emptyContainer = emptyContainer;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.emptyText = emptyText;
        this.viewPager = viewPager;
    }

    /**
     * Called with no arguments. FolderScreenBinding implements it as an empty method.
     */
    public abstract void onBindingReady();
}
