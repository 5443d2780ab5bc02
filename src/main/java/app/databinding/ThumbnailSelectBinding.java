package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base binding for a selectable thumbnail cell. PhotoItemBinding supplies the check box and the
 * image from its bindings array.
 */
public abstract class ThumbnailSelectBinding extends ViewDataBinding {
    /**
     * Always 0, assigned once in the static block below.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ShapeableImageView thumbnail;

    static {
        DEFAULT_VALUE = 0;
    }

    public ThumbnailSelectBinding(Object _bindingComponent, View _root, CheckBox checkBox,
            ShapeableImageView thumbnail) {
        super(_root, 0, _bindingComponent);
        this.checkBox = checkBox;
        this.thumbnail = thumbnail;
    }
}
