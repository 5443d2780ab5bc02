/*
 * Base for a selectable video item binding. It holds the checkbox, thumbnail, container and
 * duration views plus the bound video, which a subclass stores through setVideo and getVideo
 * returns. The super call passes 0, so no observable field is tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaVideo;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AbstractVideoSelectItemBinding extends ViewDataBinding {
   public static final int defaultIndex;
   @NonNull
   public final CheckBox selectBox;
   @NonNull
   public final ConstraintLayout layoutItem;
   @NonNull
   public final TextView tvDuration;
   protected MediaVideo mVideo;
   @NonNull
   public final ShapeableImageView imgVideo;

   static {
      defaultIndex = 0;
   }

   /**
    * Parameter names differ from the fields they fill: thumbnail goes to imgVideo, rootLayout to
    * layoutItem and durationText to tvDuration.
    */
   public AbstractVideoSelectItemBinding(Object bindingComponent, View root, CheckBox selectBox, ShapeableImageView thumbnail, ConstraintLayout rootLayout, TextView durationText) {
      super(bindingComponent, root, 0);
      this.selectBox = selectBox;
      this.imgVideo = thumbnail;
      this.layoutItem = rootLayout;
      this.tvDuration = durationText;
   }

   public abstract void setVideo(@Nullable MediaVideo video);

   @Nullable
   public MediaVideo getVideo() {
      return mVideo;
   }
}
