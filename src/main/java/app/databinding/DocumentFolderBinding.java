/*
 * Drives the document-folder screen from DocumentFolderViewModel's UI state. An empty folder shows
 * titleText and retryButton and hides folderList; otherwise the list shows and the other two hide.
 * setViewModel, LiveData updates through onFieldChange, and invalidateAll set dirty bits.
 * executeBindings clears those bits, re-registers the LiveData, updates visibility, and attaches
 * the retry listener only on a first or full pass. Clicks on retryButton reach onClick, which asks
 * the current view model to retry.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ViewBindingAdapters;
import app.callback.ClickHandler;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.BR;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.documentfolder.DocumentFolderViewModel;
import com.google.android.material.appbar.AppBarLayout;

public final class DocumentFolderBinding extends AbstractDocumentFolderBinding implements ClickHandler.Callback {
   /**
    * Slots 5 to 9 come from these ids. Slots 0 to 4 are the views passed straight to the base
    * class or tagged in the constructor.
    */
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   @Nullable
   public final ClickHandler retryClickListener;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.shimmerBanner, 5);
      sViewsWithIds.put(R.id.toolbarFake, 6);
      sViewsWithIds.put(R.id.btnBack, 7);
      sViewsWithIds.put(R.id.txtTitle, 8);
      sViewsWithIds.put(R.id.frameBanner, 9);
   }

   public DocumentFolderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
   }

   private DocumentFolderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
      // The shimmer view is wrapped in its own ShimmerBinding. If index 5 is null, null is
      // passed on.
      super(root, (FrameLayout) views[9], (ImageButton) views[7], (TextView) views[2], (TextView) views[3], (ConstraintLayout) views[4], (RecyclerView) views[1], views[5] != null ? ShimmerBinding.bind((View) views[5]) : null, bindingComponent);
      // The app bar and the toolbar title at slot 8 (txtTitle) are only cast. The titleText field
      // holds slot 2, not this view.
      AppBarLayout toolbar = (AppBarLayout) views[6];
      TextView toolbarTitle = (TextView) views[8];
      this.mDirtyFlags = -1L;
      this.rootLayout.setTag(null);
      this.titleText.setTag(null);
      ((ConstraintLayout) views[0]).setTag(null);
      this.folderList.setTag(null);
      this.retryButton.setTag(null);
      setRootTag(root);
      this.retryClickListener = new ClickHandler(this, 1);
      synchronized (this) {
         // Bit 4 also makes the first executeBindings attach the retry click listener.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final void setViewModel(@Nullable DocumentFolderViewModel model) {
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

   // Dirty bits: 1 = ui state changed, 2 = view model set, 4 = first binding.
   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      DocumentFolderViewModel model = this.mViewModel;
      // Example: the LiveData emits a state with isEmptyFolder true and onFieldChange sets bit 1,
      // so changed = 1. titleText and retryButton then become visible and folderList is hidden.
      long changed = dirtyFlags & 7L;
      boolean emptyFolder = false;
      boolean hasItems;
      if (changed != 0L) {
         LiveData<DocumentFolderViewModel.UiState> uiState;
         if (model != null) {
            uiState = model.getUiState();
         } else {
            uiState = null;
         }

         this.updateLiveDataRegistration(0, uiState);
         DocumentFolderViewModel.UiState state;
         if (uiState != null) {
            state = uiState.getValue();
         } else {
            state = null;
         }

         if (state != null) {
            emptyFolder = state.isEmptyFolder();
         }

         // Without a model, LiveData or value, emptyFolder stays false. hasItems is then true, so
         // the list shows while the title and retry views hide.
         hasItems = !emptyFolder;
      } else {
         hasItems = false;
      }

      if (changed != 0L) {
         ViewBindingAdapters.setVisible(this.titleText, emptyFolder);
         ViewBindingAdapters.setVisible(this.folderList, hasItems);
         ViewBindingAdapters.setVisible(this.retryButton, emptyFolder);
      }

      // Only bit 4, set by the constructor and invalidateAll, attaches the listener. setViewModel
      // and state updates leave the listener as it is.
      if ((dirtyFlags & 4L) != 0L) {
         this.retryButton.setOnClickListener(this.retryClickListener);
      }

   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0, the UI state LiveData, combined with fieldId BR._all marks bit 1.
      // Everything else returns false.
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
   public final void onClick(int sourceId) {
      // sourceId is ignored, so every click routed here retries. With no view model, the click
      // does nothing.
      DocumentFolderViewModel model = this.mViewModel;
      boolean hasModel;
      if (model != null) {
         hasModel = true;
      } else {
         hasModel = false;
      }

      if (hasModel) {
         model.reTryAgain();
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
      if (BR.viewModel == variableId) {
         setViewModel((DocumentFolderViewModel) variable);
      } else {
         variableSet = false;
      }
      return variableSet;
   }
}
