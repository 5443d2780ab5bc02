/*
 * Holds the thumbnail image view for one media item and the MediaStoreImage it shows. Its inflate
 * method builds the binding from the item_photo layout using the default binding component.
 * Passing 0 local fields to the base means this binding observes nothing itself; the image arrives
 * only through the abstract setImage, which the implementing class supplies.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaStoreImage;
import com.google.android.material.imageview.ShapeableImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;

public abstract class ItemMediaImageBinding extends ViewDataBinding {
    public static final int DEFAULT_VIEW_TYPE = 0;
    @NonNull
    public final ShapeableImageView imageThumbnail;

    public MediaStoreImage mImage;

    public ItemMediaImageBinding(Object _bindingComponent, View _root,
            ShapeableImageView imageThumbnail) {
        super(_bindingComponent, _root, 0);
        this.imageThumbnail = imageThumbnail;
    }

    public abstract void setImage(@Nullable MediaStoreImage image);

    @NonNull
    public static ItemMediaImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemMediaImageBinding>inflateInternal(inflater, R.layout.item_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
