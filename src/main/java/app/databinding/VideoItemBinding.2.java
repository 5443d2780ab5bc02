package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ads.ViewBindingAdapters;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R.Ids;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaVideo;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for one video item. Bit 1 = video set, bit 2 = initial bind, and the mask 3 covers both.
 */
public final class VideoItemBinding extends AbstractVideoItemBinding {
   public long mDirtyFlags;

   public VideoItemBinding(@Nullable androidx.databinding.d_2 bindingComponent, @NonNull View root) {
      // No id map is passed here. The root is read from index 0 and the thumbnail from index 1.
      Object[] views = ViewDataBinding.t(root, 2, null);
      super(bindingComponent, root, (ShapeableImageView) views[1]);
      this.mDirtyFlags = -1L;
      this.thumbnail.setTag(null);
      ((ConstraintLayout) views[0]).setTag(null);
      root.setTag(Ids.dataBinding, this);
      synchronized (this) {
         // Bit 2 makes the first pass load the thumbnail even before setVideo is called.
         this.mDirtyFlags = 2L;
      }

      this.w();
   }

   @Override
   public final void setVideo(@Nullable MediaVideo video) {
      this.video = video;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      // 7 is the id passed for the video property, unlike 10 for viewModel.
      this.d(7);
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

      MediaVideo currentVideo = this.video;
      // For example, flags 2 on the first bind give changed = 2, so loadImage runs with a null
      // path when no video has been set.
      long changed = dirtyFlags & 3L;
      String path = null;
      if (changed != 0L) {
         if (currentVideo != null) {
            path = currentVideo.getPath();
         }

         ViewBindingAdapters.loadImage(path, this.thumbnail);
      }

   }

   @Override
   public final boolean u(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
