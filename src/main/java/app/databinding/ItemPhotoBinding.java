/*
 * Fills the thumbnail of an item_photo row from a MediaStoreImage. setImage stores the image, sets
 * bit 0x1 and requests a rebind. executeBindings then copies and clears the flags under the lock
 * and passes the image's file path, or null when no image is set, to
 * ViewBindingAdapters.loadImage. The constructor ends with invalidateAll, so a first pass runs
 * even before any image is given.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ads.ViewBindingAdapters;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.BR;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaStoreImage;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds one preview image of a photo folder (item_photo) by loading the image's filePath into
 * imageThumbnail. Dirty bits: 0x1 image set, 0x2 one-time setup.
 */
public final class ItemPhotoBinding extends ItemMediaImageBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
   */
  public long mDirtyFlags = -1;

  public ItemPhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots are mapped: 0 is the root ConstraintLayout and 1 the thumbnail; with sViewsWithIds
    // null, no other view is looked up by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ItemPhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, (ShapeableImageView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.imageThumbnail.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning replaces any pending 0x1, but 0x2 also falls in the 0x3 mask, so the image is
      // still reloaded on the next pass.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other variable id returns false and leaves the binding untouched.
    if (BR.image == variableId) {
      setImage((MediaStoreImage) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImage(@Nullable MediaStoreImage image) {
    this.mImage = image;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.image);
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // A setImage arriving during this pass sets 0x1 again and is picked up by a later pass
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MediaStoreImage image = mImage;
    String imageFilePath = null;
    // Either bit triggers the load; e.g. after setImage flags are 0x1, and 0x1 & 0x3 is 1, so the
    // path is read and loaded.
    if ((dirtyFlags & 0x3L) != 0) {
      if (image != null) {
        imageFilePath = image.getFilePath();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapters.loadImage(imageFilePath, this.imageThumbnail);
    }
  }
}
