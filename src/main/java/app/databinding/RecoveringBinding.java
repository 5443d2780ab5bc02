package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R.Ids;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovering_status.recovering.RecoveringViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding for the recovering layout. Only the progress indicator is driven by data. Dirty bits: 1
 * = ui state changed, 2 = view model set, 4 = initial bind.
 */
public final class RecoveringBinding extends RecoveringStatusBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // Indices 2–4 are found by id. Index 0 is the root layout and index 1 is the indicator, and
      // both have their tags cleared below.
      ids.put(Ids.imageProgressBackground, 2);
      sViewsWithIds.put(Ids.tvRecovery, 3);
      sViewsWithIds.put(Ids.tvState, 4);
   }

   public RecoveringBinding(@Nullable androidx.databinding.d_2 bindingComponent, @NonNull View root) {
      // The count 5 has to be above the highest index read below, which is 4.
      Object[] views = ViewDataBinding.t(root, 5, sViewsWithIds);
      ShapeableImageView progressBackground = (ShapeableImageView) views[2];
      ConstraintLayout layout = (ConstraintLayout) views[0];
      CircularProgressIndicator indicator = (CircularProgressIndicator) views[1];
      TextView recoveryText = (TextView) views[3];
      TextView stateText = (TextView) views[4];
      super(bindingComponent, root, layout, indicator, recoveryText);
      this.mDirtyFlags = -1L;
      this.rootLayout.setTag(null);
      this.progressIndicator.setTag(null);
      root.setTag(Ids.dataBinding, this);
      synchronized (this) {
         // Only bit 4 remains after construction, so the first pass sets the indicator to 0 when
         // there is no view model.
         this.mDirtyFlags = 4L;
      }

      this.w();
   }

   @Override
   public final void setViewModel(@Nullable RecoveringViewModel model) {
      this.viewModel = model;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      // Same id 10 as the other setViewModel methods here.
      this.d(10);
      this.w();
   }

   @Override
   public final boolean q() {
      synchronized (this) {
         boolean pending;
         if (this.mDirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }

         return pending;
      }
   }

   @Override
   public final void n() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      RecoveringViewModel model = this.viewModel;
      // For example, flags 1 after a LiveData update give changed = 1, and the percentage is read
      // again.
      long changed = dirtyFlags & 7L;
      int progressPercent = 0;
      if (changed != 0L) {
         LiveData<RecoveringViewModel.UiState> uiState;
         if (model != null) {
            uiState = model.getUiState();
         } else {
            uiState = null;
         }

         this.y(uiState);
         RecoveringViewModel.UiState state;
         if (uiState != null) {
            state = uiState.d();
         } else {
            state = null;
         }

         // A null view model or a null state leaves progressPercent at 0.
         if (state != null) {
            progressPercent = state.getProgressPercent();
         }
      }

      if (changed != 0L) {
         this.progressIndicator.setProgress(progressPercent);
      }

   }

   @Override
   public final boolean u(int localFieldId, int fieldId, Object object) {
      if (localFieldId != 0) {
         return false;
      } else {
         LiveData data = (LiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 1L;
               return true;
            }
         } else {
            return false;
         }
      }
   }
}
