/*
 * Base for a thumbnail item binding with CheckBox and ShapeableImageView fields that a subclass
 * fills once. Its static inflate() inflates item_recovered_photo with the default binding
 * component and returns the result as this type. DEFAULT_VALUE is set to 0 in a static
 * initializer.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;

public abstract class ThumbnailSelectBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ShapeableImageView imagePhotoThumb;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * thumbnail is stored as imagePhotoThumb; subclasses pass the checkbox first.
     */
    public ThumbnailSelectBinding(Object _bindingComponent, View _root, CheckBox checkBox,
            ShapeableImageView thumbnail) {
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.imagePhotoThumb = thumbnail;
    }

    @NonNull
    public static ThumbnailSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and when attachToRoot is true the inflated view is also
        // added to it.
        return ViewDataBinding.<ThumbnailSelectBinding>inflateInternal(inflater, R.layout.item_recovered_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
