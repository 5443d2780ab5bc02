package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.netpro.libads.NativeAdsBannerView;

/**
 * Base binding for the recovery success screen: title, close button, root layout, native ad banner and
 * action text. It passes 0, so no field is observed.
 */
public abstract class RecoverySuccessBinding extends ViewDataBinding {
   @NonNull
   public final NativeAdsBannerView adBanner;
   @NonNull
   public final TextView actionText;
   @NonNull
   public final ImageButton closeButton;
   @NonNull
   public final ConstraintLayout layoutContainer;
   @NonNull
   public final TextView titleText;

   /**
    * Argument order differs from field order: closeButton and layoutContainer come before adBanner.
    */
   public RecoverySuccessBinding(Object bindingComponent, View root, TextView titleText, ImageButton closeButton, ConstraintLayout layoutContainer, NativeAdsBannerView adBanner, TextView actionText) {
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.closeButton = closeButton;
      this.layoutContainer = layoutContainer;
      this.adBanner = adBanner;
      this.actionText = actionText;
   }
}
