/*
 * Holds a photo-list row's checkbox, root layout and image view together with the MediaStoreImage
 * currently shown. A subclass's setImage writes mImage and getImage reads it back. inflate builds
 * the binding from the item_photo_list layout through the data binding machinery, so the concrete
 * subclass is picked from the default component rather than named here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaStoreImage;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base for one selectable photo of the photo list (item_photo_list), filled by
 * MediaStoreImageItemBinding.
 */
public abstract class ItemBindingBase extends ViewDataBinding {
  @NonNull
  public final CheckBox rbSelect;
  @NonNull
  public final ConstraintLayout rlRoot;
  @NonNull
  public final ShapeableImageView imageView;
  /**
   * Stays null until a subclass's setImage stores an image, so getImage can return null.
   */
  protected MediaStoreImage mImage;

  public ItemBindingBase(Object _bindingComponent, View _root, CheckBox rbSelect,
      ConstraintLayout rlRoot, ShapeableImageView imageView) {
    // A local field count of 0 means this base observes no LiveData or observable fields.
    super(_bindingComponent, _root, 0);
    this.rbSelect = rbSelect;
    this.rlRoot = rlRoot;
    this.imageView = imageView;
  }

  public abstract void setImage(@Nullable MediaStoreImage image);

  @Nullable
  public MediaStoreImage getImage() {
    return mImage;
  }

  @NonNull
  public static ItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id is fixed here, so every binding returned by inflate holds item_photo_list
    // views; the cast to ItemBindingBase relies on the class registered for that layout.
    return ViewDataBinding.<ItemBindingBase>inflateInternal(inflater, R.layout.item_photo_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
