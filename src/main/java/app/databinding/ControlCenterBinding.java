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
 * Control screen with a permission switch. The app-status area is a nested BottomControlBinding
 * held as a field.
 */
public abstract class ControlCenterBinding extends ViewDataBinding {
    @NonNull
    public final BottomControlBinding appStatus;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final ImageView howToUseButton;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final SwitchCompat permissionSwitch;
    @NonNull
    public final ConstraintLayout settingLayout;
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
    public ControlCenterBinding(Object _bindingComponent, View _root, ConstraintLayout constraintLayout, ImageButton imageButton, ImageView imageView, FrameLayout frameLayout, ConstraintLayout constraintLayout2, BottomControlBinding bottomControlBinding, SwitchCompat switchCompat, TextView textView, View view2, View view3) {
        // Passes 1 for one observable local field, as BeginScanBinding does.
        super(_root, 1, _bindingComponent);
        this.containerLayout = constraintLayout;
        this.backButton = imageButton;
        this.howToUseButton = imageView;
        this.bannerContainer = frameLayout;
        this.settingLayout = constraintLayout2;
        this.appStatus = bottomControlBinding;
        this.permissionSwitch = switchCompat;
        this.labelText = textView;
        this.bottomDivider = view2;
        this.topDivider = view3;
    }

    public abstract void setViewModel(@Nullable ControlCenterViewModel viewModel);
}
