/*
 * Holds the views of one checkable file row: a checkbox, a type icon, the root layout and three
 * texts for the name, restored time and size. It declares no variables and passes 0 observed
 * fields to the parent, so the subclass only wires up view references.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableFileItemBinding extends ViewDataBinding {
    /**
     * Fixed at 0 by the static block below.
     */
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView fileNameText;
    @NonNull
    public final ImageView fileTypeIcon;
    @NonNull
    public final TextView fileSizeText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView restoredAtText;

    public CheckableFileItemBinding(Object _bindingComponent, View _root, CheckBox checkBox, ImageView fileTypeIcon, ConstraintLayout rootLayout, TextView fileNameText, TextView restoredAtText, TextView fileSizeText) {
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.fileTypeIcon = fileTypeIcon;
        this.rootLayout = rootLayout;
        this.fileNameText = fileNameText;
        this.restoredAtText = restoredAtText;
        this.fileSizeText = fileSizeText;
    }
}
