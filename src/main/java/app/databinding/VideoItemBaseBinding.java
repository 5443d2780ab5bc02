/*
 * Base for a video item binding that holds a CheckBox, a ShapeableImageView and a TextView as
 * final fields a subclass fills once, with no observable field slots. DEFAULT_VALUE is 0, set in a
 * static initializer.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class VideoItemBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ShapeableImageView thumbnail;

    @NonNull
    public final TextView durationText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Subclasses must pass the views in this order: checkbox, thumbnail, then text.
     */
    public VideoItemBaseBinding(Object _bindingComponent, View _root, CheckBox checkBox,
            ShapeableImageView thumbnail, TextView durationText) {
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.thumbnail = thumbnail;
        this.durationText = durationText;
    }
}
