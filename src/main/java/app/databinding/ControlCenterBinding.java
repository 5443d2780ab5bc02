/*
 * Declares the view references of the control screen. These are a back button, a banner frame with
 * a nested shimmer binding, a content layout, a hand image, status text, a toggle switch, the root
 * and two plain views. All are final and set once in the constructor. Writing the model is left to
 * the subclass's setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission_inapp.ControlCenterViewModel;

/**
 * Control screen with a permission switch. The app-status area is a nested ShimmerBinding
 * held as a field.
 */
public abstract class ControlCenterBinding extends ViewDataBinding {
    @NonNull
    public final ShimmerBinding shimmerBanner;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final FrameLayout frameBanner;
    @NonNull
    public final View viewBackgroundAccessFiles;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView btnHand;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final SwitchCompat toggleSwitch;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View viewSwitchPermission;
    /**
     * Holds the screen model; unlike every view field it is public and not final.
     */
    public ControlCenterViewModel viewModel;

    /**
     * Parameters run in a different order from the fields.
     */
    public ControlCenterBinding(Object _bindingComponent, View _root, ConstraintLayout contentLayout, ImageButton backButton, ImageView btnHand, FrameLayout frameBanner, ConstraintLayout rootLayout, ShimmerBinding shimmerBanner, SwitchCompat toggleSwitch, TextView statusText, View viewBackgroundAccessFiles, View viewSwitchPermission) {
        // The count 1 sizes the parent's table of observed fields, so a subclass can register one
        // local field id, 0.
        super(_bindingComponent, _root, 1);
        this.contentLayout = contentLayout;
        this.backButton = backButton;
        this.btnHand = btnHand;
        this.frameBanner = frameBanner;
        this.rootLayout = rootLayout;
        this.shimmerBanner = shimmerBanner;
        this.toggleSwitch = toggleSwitch;
        this.statusText = statusText;
        this.viewBackgroundAccessFiles = viewBackgroundAccessFiles;
        this.viewSwitchPermission = viewSwitchPermission;
    }

    public abstract void setViewModel(@Nullable ControlCenterViewModel viewModel);
}
