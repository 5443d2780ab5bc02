/*
 * Holds the home screen's views: the drawer and navigation view with its header binding, a menu
 * button, five action buttons, a banner frame, a shimmer placeholder, a progress bar and a title.
 * It stores whatever a subclass passes in and leaves setViewModel abstract. The 1 passed to the
 * parent tells ViewDataBinding to track one observable field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.main.HomeViewModel;
import com.google.android.material.navigation.NavigationView;

public abstract class HomeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageButton buttonMenu;
    @NonNull
    public final Button btnRecoveredFiles;
    @NonNull
    public final Button btnRestoreAudio;
    @NonNull
    public final Button btnRestoreOtherFile;
    @NonNull
    public final Button btnRestorePhoto;
    @NonNull
    public final Button btnRestoreVideo;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout frameBanner;
    @NonNull
    public final ImageView imageAd;

    /**
     * Binding of an included layout, so the header's own views are reached through it rather than
     * directly.
     */
    @NonNull
    public final MenuButtonsBinding navHeader;

    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final ProgressBar circularProgressbar;
    /**
     * Wrapper around the shimmer layout; see ShimmerBinding.
     */
    @NonNull
    public final ShimmerBinding shimmerBanner;
    @NonNull
    public final TextView textTitle;

    /**
     * Public and non-final. Nothing in this class writes it, so it stays null until other code
     * assigns it.
     */
    public HomeViewModel homeViewModel;

    /**
     * cl_container becomes rootLayout, and the remaining parameters map to fields of the same
     * name.
     */
    public HomeBinding(Object bindingComponent, View root, ConstraintLayout cl_container, ImageButton
            buttonMenu, Button btnRecoveredFiles, Button btnRestoreAudio,
                       Button btnRestoreOtherFile,
                       Button btnRestorePhoto,
                       Button btnRestoreVideo,
                       DrawerLayout drawerLayout,
                       FrameLayout frameBanner,
                       ImageView imageAd,
                       MenuButtonsBinding navHeader,
                       NavigationView navigationView, ProgressBar circularProgressbar,
                       ShimmerBinding shimmerBanner, TextView textTitle) {
        // One tracked observable field, unlike the other bindings in this package, which pass 0.
        super(bindingComponent, root, 1);
        rootLayout = cl_container;
        this.buttonMenu = buttonMenu;
        this.btnRecoveredFiles = btnRecoveredFiles;
        this.btnRestoreAudio = btnRestoreAudio;
        this.btnRestoreOtherFile = btnRestoreOtherFile;
        this.btnRestorePhoto = btnRestorePhoto;
        this.btnRestoreVideo = btnRestoreVideo;
        this.drawerLayout = drawerLayout;
        this.frameBanner = frameBanner;
        this.imageAd = imageAd;
        this.navHeader = navHeader;
        this.navigationView = navigationView;
        this.circularProgressbar = circularProgressbar;
        this.shimmerBanner = shimmerBanner;
        this.textTitle = textTitle;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewmodel);

}
