package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaStoreImage;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Item binding for one image thumbnail. DEFAULT_VIEW_TYPE 0 is the only view type declared here.
 */
public abstract class ItemMediaImageBinding extends ViewDataBinding {
    public static final int DEFAULT_VIEW_TYPE = 0;
    @NonNull
    public final ShapeableImageView imageThumbnail;

    public MediaStoreImage mImage;

    public ItemMediaImageBinding(Object _bindingComponent, View _root,
            ShapeableImageView imageThumbnail) {
        // The 0 reflects that this binding declares no LiveData fields to observe.
        super(_root, 0, _bindingComponent);
        this.imageThumbnail = imageThumbnail;
    }

    public abstract void setImage(@Nullable MediaStoreImage image);
}
