/*
 * Binds DeleteFilesProcessViewModel's UI state LiveData to the progress indicator and the status
 * text. setViewModel and LiveData updates each set a dirty bit and request a rebind.
 * executeBindings then takes and clears the bits under the lock, re-registers the LiveData at
 * local field 0 and copies the progress percent and current-progress text from the latest state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.BR;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.deletefilesprocess.DeleteFilesProcessViewModel;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ActivityDeleteFilesProcessBindingImpl extends ActivityDeleteFilesProcessBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   /**
    * Bit 1 means the UI state value changed, 2 means a view model was set and 4 means an initial
    * or full rebind. Zero means nothing is pending.
    */
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.guideLine, 3);
      sViewsWithIds.put(R.id.textDeleting, 4);
      sViewsWithIds.put(R.id.textDeletingData, 5);
   }

   public ActivityDeleteFilesProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // The 6 is the size of the views array, indices 0 to 5, matching the highest index 5 in
      // sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
   }

   private ActivityDeleteFilesProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
      super(bindingComponent, root, (ConstraintLayout) views[0], (CircularProgressIndicator) views[1], (TextView) views[2]);
      Guideline guideline = (Guideline) views[3];
      TextView deletingText = (TextView) views[4];
      TextView deletingDataText = (TextView) views[5];
      this.mDirtyFlags = -1L;
      this.rootLayout.setTag(null);
      this.progressIndicator.setTag(null);
      this.statusText.setTag(null);
      setRootTag(root);
      synchronized (this) {
         // Bit 4 makes the first executeBindings pass set the indicator and the text even when no view model has
         // been set.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final void setViewModel(@Nullable DeleteFilesProcessViewModel model) {
      this.mViewModel = model;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      // Every setViewModel here passes the same id, BR.viewModel.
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

      DeleteFilesProcessViewModel model = this.mViewModel;
      // Any of bits 1, 2 or 4 triggers the full read. For example, after setViewModel alone, flags
      // = 2 and changed = 2 & 7 = 2.
      long changed = dirtyFlags & 7L;
      int progressInPercent = 0;
      String currentProgress = null;
      if (changed != 0L) {
         LiveData<DeleteFilesProcessViewModel.UiState> uiState;
         if (model != null) {
            uiState = model.getUiState();
         } else {
            uiState = null;
         }

         // Registering at id 0 keeps one observed LiveData: a new view model's LiveData replaces
         // the old one, and null drops the registration.
         this.updateLiveDataRegistration(0, uiState);
         DeleteFilesProcessViewModel.UiState state;
         if (uiState != null) {
            state = uiState.getValue();
         } else {
            state = null;
         }

         // With no model, no LiveData or no value yet, the indicator falls back to 0 and the text
         // to null.
         if (state != null) {
            progressInPercent = state.getProgressInPercent();
            currentProgress = state.getCurrentProgress();
         }
      }

      if (changed != 0L) {
         this.progressIndicator.setProgress(progressInPercent);
         TextViewBindingAdapter.setText(this.statusText, currentProgress);
      }

   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0, the UI state LiveData, combined with fieldId BR._all marks bit 1.
      // Every other combination returns false and causes no rebind.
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
         // Replaces all bits with 4 rather than adding it. That still makes changed nonzero, so
         // every view is set again.
         mDirtyFlags = 4L;
      }
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Only BR.viewModel is accepted. Any other id returns false and changes nothing, and a value
      // that is not a DeleteFilesProcessViewModel throws ClassCastException.
      if (BR.viewModel == variableId) {
         setViewModel((DeleteFilesProcessViewModel) variable);
      } else {
         variableSet = false;
      }
      return variableSet;
   }
}
