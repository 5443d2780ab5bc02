/*
 * Binds RecoveringViewModel's UI state to the circular progress indicator, the only view it
 * updates. setViewModel sets bit 2, a UI state LiveData update arriving through onFieldChange sets
 * bit 1, and the constructor and invalidateAll set bit 4. executeBindings takes and clears these
 * bits under the lock, re-registers the model's LiveData at local field 0, and applies the state's
 * progress percent, or 0 when no state is available.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.BR;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovering_status.recovering.RecoveringViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class RecoveringBinding extends RecoveringStatusBinding {
   /**
    * Slots 2 to 4 come from these ids. Slots 0 and 1 are the root layout and the indicator passed
    * to the base class.
    */
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.imageProgressBackground, 2);
      sViewsWithIds.put(R.id.tvRecovery, 3);
      sViewsWithIds.put(R.id.tvState, 4);
   }

   public RecoveringBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
   }

   private RecoveringBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
      // Slot 3 (tvRecovery) is the TextView handed to the base class. Slots 2 and 4 are only cast,
      // and no text is bound.
      super(bindingComponent, root, (ConstraintLayout) views[0], (CircularProgressIndicator) views[1], (TextView) views[3]);
      ShapeableImageView progressBackground = (ShapeableImageView) views[2];
      TextView stateText = (TextView) views[4];
      this.mDirtyFlags = -1L;
      this.rootLayout.setTag(null);
      this.progressIndicator.setTag(null);
      setRootTag(root);
      synchronized (this) {
         // Bit 4 makes the first executeBindings set the indicator, to 0 if no view model is set
         // by then.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final void setViewModel(@Nullable RecoveringViewModel model) {
      this.mViewModel = model;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      // Same id, BR.viewModel, as the other setViewModel methods here.
      this.notifyPropertyChanged(BR.viewModel);
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      RecoveringViewModel model = this.mViewModel;
      // Example: after setViewModel with a model whose LiveData holds a state with progress 40,
      // flags = 2 and changed = 2 & 7 = 2, so the indicator is set to 40.
      long changed = dirtyFlags & 7L;
      int progressPercent = 0;
      if (changed != 0L) {
         LiveData<RecoveringViewModel.UiState> uiState;
         if (model != null) {
            uiState = model.getUiState();
         } else {
            uiState = null;
         }

         // Switching models moves the id-0 registration to the new LiveData. A null model removes
         // it, so the old model's updates stop arriving.
         this.updateLiveDataRegistration(0, uiState);
         RecoveringViewModel.UiState state;
         if (uiState != null) {
            state = uiState.getValue();
         } else {
            state = null;
         }

         if (state != null) {
            progressPercent = state.getProgressPercent();
         }
      }

      if (changed != 0L) {
         this.progressIndicator.setProgress(progressPercent);
      }

   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only field 0 combined with fieldId BR._all marks bit 1 and returns true.
      if (localFieldId != 0) {
         return false;
      } else {
         if (fieldId == BR._all) {
            synchronized (this) {
               this.mDirtyFlags |= 1L;
               return true;
            }
         } else {
            return false;
         }
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         mDirtyFlags = 4L;
      }
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Other ids return false and leave the binding untouched.
      if (BR.viewModel == variableId) {
         setViewModel((RecoveringViewModel) variable);
      } else {
         variableSet = false;
      }
      return variableSet;
   }
}
