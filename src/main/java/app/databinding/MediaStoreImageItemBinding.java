/*
 * Binds an item layout to a MediaStoreImage and loads the image from its file path into imageView
 * when the item or the whole binding is refreshed. setImage stores the item and sets bit 0x1,
 * while construction and invalidateAll set 0x2, and executeBindings reloads when either bit is
 * set. Only the image view depends on data; the checkbox is mapped by id and left alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ads.ViewBindingAdapters;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.BR;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaStoreImage;
import com.google.android.material.imageview.ShapeableImageView;

public final class MediaStoreImageItemBinding extends ItemBindingBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkBox, 2);
  }

  public MediaStoreImageItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Receives the views already mapped from the layout
  private MediaStoreImageItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Passes the checkbox, the root layout and the image view to ItemBindingBase, whose rlRoot and
    // imageView fields are used below.
    super(bindingComponent, root, (CheckBox) bindings[2], (ConstraintLayout) bindings[0],
        (ShapeableImageView) bindings[1]);
    this.rlRoot.setTag(null);
    this.imageView.setTag(null);
    setRootTag(root);
    synchronized(this) {
          mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void setImage(@Nullable MediaStoreImage image) {
    // Stored before the bit is set, so the pending pass reads the new item; null is accepted.
    this.mImage = image;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.image);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear happen under the lock, so a setImage call made during the pass is not
    // lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // image
    MediaStoreImage image = this.mImage;
    // image.filePath
    java.lang.String imageFilePath = null;

    // The mask 0x3 covers both a new item and a full refresh. With a null image the path stays
    // null, and loadImage still receives it.
    if ((dirtyFlags & 0x3L) != 0) {



        if (image != null) {
            // read image.filePath
            imageFilePath = image.getFilePath();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ViewBindingAdapters.loadImage(imageFilePath, this.imageView);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation, so changes inside the item show only after setImage
    // or invalidateAll.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false; a value that is not a MediaStoreImage fails the cast.
    if (BR.image == variableId) {
      setImage((MediaStoreImage) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
