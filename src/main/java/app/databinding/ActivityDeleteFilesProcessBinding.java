/*
 * Base binding for the delete-files progress screen. It holds the root layout, circular progress
 * indicator and status text, plus the view model whose UI state
 * ActivityDeleteFilesProcessBindingImpl pushes into the indicator and the text. getViewModel
 * returns mViewModel as last stored, and null before any set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.deletefilesprocess.DeleteFilesProcessViewModel;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ActivityDeleteFilesProcessBinding extends ViewDataBinding {
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final CircularProgressIndicator progressIndicator;
   @NonNull
   public final TextView statusText;
   protected DeleteFilesProcessViewModel mViewModel;

   public ActivityDeleteFilesProcessBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, CircularProgressIndicator progressIndicator, TextView statusText) {
      // The 1 here matches the single local field id (0) that the subclass's onFieldChange accepts.
      super(bindingComponent, root, 1);
      this.rootLayout = rootLayout;
      this.progressIndicator = progressIndicator;
      this.statusText = statusText;
   }

   /**
    * Implementations must store the model in mViewModel for getViewModel to see it.
    */
   public abstract void setViewModel(@Nullable DeleteFilesProcessViewModel viewModel);

   @Nullable
   public DeleteFilesProcessViewModel getViewModel() {
      return mViewModel;
   }
}
