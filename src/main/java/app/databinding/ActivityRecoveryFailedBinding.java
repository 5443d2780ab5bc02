package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base recovery-failed binding exposing the OK button, root layout, total-size text and toolbar image
 * button. None of these is set from data.
 */
public abstract class ActivityRecoveryFailedBinding extends ViewDataBinding {
   @NonNull
   public final TextView okButton;
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final TextView totalSizeText;
   @NonNull
   public final ImageButton toolbarImage;

   /**
    * Argument order differs from field order: toolbarImage comes before rootLayout.
    */
   public ActivityRecoveryFailedBinding(Object bindingComponent, View root, TextView okButton, ImageButton toolbarImage, ConstraintLayout rootLayout, TextView totalSizeText) {
      super(bindingComponent, root, 0);
      this.okButton = okButton;
      this.toolbarImage = toolbarImage;
      this.rootLayout = rootLayout;
      this.totalSizeText = totalSizeText;
   }
}
