/*
 * Binds a MediaVideo's path to the thumbnail image through ViewBindingAdapters.loadImage. setVideo
 * sets bit 1, and the constructor and invalidateAll set bit 2. executeBindings takes and clears
 * these bits under the lock and, when either is set, loads the current video's path. No field is
 * observed, so changes inside the video object show only after another setVideo or invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ads.ViewBindingAdapters;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.BR;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaVideo;
import com.google.android.material.imageview.ShapeableImageView;

public final class VideoThumbnailItemBinding extends AbstractVideoItemBinding {
   public long mDirtyFlags;

   public VideoThumbnailItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Passes null for the id map, so both slots come from the layout's tagged views: 0 is the
      // root layout and 1 is the thumbnail.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
   }

   private VideoThumbnailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
      super(bindingComponent, root, (ShapeableImageView) views[1]);
      this.mDirtyFlags = -1L;
      this.thumbnail.setTag(null);
      ((ConstraintLayout) views[0]).setTag(null);
      setRootTag(root);
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void setVideo(@Nullable MediaVideo video) {
      // Going through setVideo rather than writing the public field is what sets bit 1. A direct
      // write is picked up only at the next pass that has a bit set.
      this.video = video;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      // BR.video is the id passed for the video property, unlike BR.viewModel.
      this.notifyPropertyChanged(BR.video);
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

      MediaVideo currentVideo = this.video;
      // Example: setVideo after the first pass gives flags = 1 and changed = 1 & 3 = 1, so the
      // thumbnail reloads.
      long changed = dirtyFlags & 3L;
      // Stays null when no video is set, and loadImage is still called with null.
      String path = null;
      if (changed != 0L) {
         if (currentVideo != null) {
            path = currentVideo.getPath();
         }

         ViewBindingAdapters.loadImage(path, this.thumbnail);
      }

   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         mDirtyFlags = 2L;
      }
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      if (BR.video == variableId) {
         setVideo((MediaVideo) variable);
      } else {
         variableSet = false;
      }
      return variableSet;
   }
}
