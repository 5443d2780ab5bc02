/*
 * Base for a video thumbnail item binding. It keeps the thumbnail view and the video it shows,
 * with setVideo left to a subclass such as VideoThumbnailItemBinding. Passing 0 to super means no
 * field is observed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaVideo;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AbstractVideoItemBinding extends ViewDataBinding {
   public static final int defaultIndex;
   public MediaVideo video;
   @NonNull
   public final ShapeableImageView thumbnail;

   static {
      defaultIndex = 0;
   }

   public AbstractVideoItemBinding(Object bindingComponent, View root, ShapeableImageView thumbnail) {
      super(bindingComponent, root, 0);
      this.thumbnail = thumbnail;
   }

   public abstract void setVideo(@Nullable MediaVideo video);
}
