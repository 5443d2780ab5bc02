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
import callback.ClickHandler;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R.Ids;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.documentfolder.DocumentFolderViewModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for the document folder screen. It is also the ClickHandler callback, so retry clicks
 * reach the view model.
 */
public final class DocumentFolderBinding extends AbstractDocumentFolderBinding implements ClickHandler.Callback {
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   @Nullable
   public final ClickHandler retryClickListener;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // Indices 5–9 come from ids. Indices 0–4 are the views whose tags are cleared below.
      ids.put(Ids.shimmerBanner, 5);
      sViewsWithIds.put(Ids.toolbarFake, 6);
      sViewsWithIds.put(Ids.btnBack, 7);
      sViewsWithIds.put(Ids.txtTitle, 8);
      sViewsWithIds.put(Ids.frameBanner, 9);
   }

   public DocumentFolderBinding(@Nullable androidx.databinding.d_2 bindingComponent, @NonNull View root) {
      // The count 10 covers indices 0–9.
      Object[] views = ViewDataBinding.t(root, 10, sViewsWithIds);
      ConstraintLayout layout = (ConstraintLayout) views[4];
      ImageButton back = (ImageButton) views[7];
      FrameLayout banner = (FrameLayout) views[9];
      TextView title = (TextView) views[2];
      RecyclerView list = (RecyclerView) views[1];
      Object shimmerView = views[5];
      // The shimmer view is wrapped in its own ShimmerBannerBinding. If index 5 is null, null is
      // passed on.
      ShimmerBannerBinding shimmer = shimmerView != null ? ShimmerBannerBinding.bind((View) shimmerView) : null;
      AppBarLayout toolbar = (AppBarLayout) views[6];
      TextView retry = (TextView) views[3];
      TextView toolbarTitle = (TextView) views[8];
      super(root, banner, back, title, retry, layout, list, shimmer, bindingComponent);
      this.mDirtyFlags = -1L;
      this.rootLayout.setTag(null);
      this.titleText.setTag(null);
      ((ConstraintLayout) views[0]).setTag(null);
      this.folderList.setTag(null);
      this.retryButton.setTag(null);
      root.setTag(Ids.dataBinding, this);
      // The 1 is the only source id created. onRetryClick does not check it.
      this.retryClickListener = new ClickHandler(this, 1);
      synchronized (this) {
         // Bit 4 also makes the first n attach the retry click listener.
         this.mDirtyFlags = 4L;
      }

      this.w();
   }

   @Override
   public final void setViewModel(@Nullable DocumentFolderViewModel model) {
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

   // Dirty bits: 1 = ui state changed, 2 = view model set, 4 = first binding.
   @Override
   public final void n() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      DocumentFolderViewModel model = this.viewModel;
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

         this.y(uiState);
         DocumentFolderViewModel.UiState state;
         if (uiState != null) {
            state = uiState.d();
         } else {
            state = null;
         }

         if (state != null) {
            emptyFolder = state.isEmptyFolder();
         }

         hasItems = !emptyFolder;
      } else {
         hasItems = false;
      }

      // Example: isEmptyFolder() true shows the title and the retry button and hides the list.
      // With no state, the list is shown and the title and retry button are hidden.
      if (changed != 0L) {
         ViewBindingAdapters.setVisible(this.titleText, emptyFolder);
         ViewBindingAdapters.setVisible(this.folderList, hasItems);
         ViewBindingAdapters.setVisible(this.retryButton, emptyFolder);
      }

      // Only bit 4 reaches this branch, so the listener is attached once and is not set again when
      // the view model or the state changes.
      if ((dirtyFlags & 4L) != 0L) {
         this.retryButton.setOnClickListener(this.retryClickListener);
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

   @Override
   public final void onRetryClick(int sourceId) {
      DocumentFolderViewModel model = this.viewModel;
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
}
