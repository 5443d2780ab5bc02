/*
 * Declares typed handles for the permission screen's layout so activity code can reach its views
 * without lookups: the continue button, the permission switch, the banner frame, the loading
 * animation and a nested shimmer binding. Every view field is final and is set once by the
 * constructor. The view model is kept in mViewModel; the abstract setViewModel writes it and
 * getViewModel reads it. The implementing subclass decides how a new model becomes view updates.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission.PermissionViewModel;

public abstract class ActivityPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView btnHand;

  @NonNull
  public final FrameLayout frameBanner;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  /**
   * Holds a nested binding for the included shimmer layout rather than a plain view, so that
   * layout's own views are reached through it.
   */
  @NonNull
  public final ShimmerBinding shimmerBanner;

  @NonNull
  public final SwitchCompat switchPermission;

  @NonNull
  public final View viewBackgroundAccessFiles;

  @NonNull
  public final View viewSwitchPermission;

  /**
   * Stays null until setViewModel runs. The subclass's click callback and binding pass read it
   * from here.
   */
  protected PermissionViewModel mViewModel;

  public ActivityPermissionBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, Button btnContinue, ImageView btnHand, FrameLayout frameBanner,
      LottieAnimationView loadingAnimation, ShimmerBinding shimmerBanner,
      SwitchCompat switchPermission, View viewBackgroundAccessFiles, View viewSwitchPermission) {
    // The 1 is one more than the single local field id, 0, that the subclass observes in onFieldChange.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.btnContinue = btnContinue;
    this.btnHand = btnHand;
    this.frameBanner = frameBanner;
    this.loadingAnimation = loadingAnimation;
    this.shimmerBanner = shimmerBanner;
    this.switchPermission = switchPermission;
    this.viewBackgroundAccessFiles = viewBackgroundAccessFiles;
    this.viewSwitchPermission = viewSwitchPermission;
  }

  public abstract void setViewModel(@Nullable PermissionViewModel viewModel);

  @Nullable
  public PermissionViewModel getViewModel() {
    return mViewModel;
  }
}
