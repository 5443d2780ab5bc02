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
    public final View bottomDivider;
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
    public final View topDivider;
    /**
     * Set only through setViewModel. A direct write sets no dirty bit.
     */
    public ControlCenterViewModel viewModel;

    /**
     * Parameters run in a different order from the fields: containerLayout, backButton,
     * howToUseButton, bannerContainer, settingLayout, appStatus, permissionSwitch, labelText,
     * bottomDivider, topDivider.
     */
    public ControlCenterBinding(Object _bindingComponent, View _root, ConstraintLayout constraintLayout, ImageButton imageButton, ImageView imageView, FrameLayout frameLayout, ConstraintLayout constraintLayout2, ShimmerBinding bottomControlBinding, SwitchCompat switchCompat, TextView textView, View view2, View view3) {
        // Passes 1 for one observable local field, as BeginScanBinding does.
        super(_bindingComponent, _root, 1);
        this.contentLayout = constraintLayout;
        this.backButton = imageButton;
        this.btnHand = imageView;
        this.frameBanner = frameLayout;
        this.rootLayout = constraintLayout2;
        this.shimmerBanner = bottomControlBinding;
        this.toggleSwitch = switchCompat;
        this.statusText = textView;
        this.bottomDivider = view2;
        this.topDivider = view3;
    }

    public abstract void setViewModel(@Nullable ControlCenterViewModel viewModel);
}
