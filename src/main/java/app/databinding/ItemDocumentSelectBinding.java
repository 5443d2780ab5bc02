/*
 * Declares a selectable document row: checkbox, icon, date, name and size views, plus the
 * MediaDocument item that a subclass sets through setItem. inflate builds it from the
 * item_document_list layout with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaDocument;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;

public abstract class ItemDocumentSelectBinding extends ViewDataBinding {
    /**
     * Always 0, set in the static block, and not read in this class.
     */
    public static final int NONE;
    /**
     * Written by the subclass's setItem. getItem returns it as is, so it may be null.
     */
    protected MediaDocument mItem;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView imgDocument;
    @NonNull
    public final TextView tvDateTime;
    @NonNull
    public final TextView tvFileName;
    @NonNull
    public final TextView sizeText;

    static {
        NONE = 0;
    }

    /**
     * checkbox is stored as checkBox, and tvSizeDocument is stored as sizeText.
     */
    public ItemDocumentSelectBinding(Object bindingComponent, View root, CheckBox checkbox, ImageView imgDocument, TextView tvDateTime, TextView tvFileName, TextView tvSizeDocument) {
        super(bindingComponent, root, 0);
        checkBox = checkbox;
        this.imgDocument = imgDocument;
        this.tvDateTime = tvDateTime;
        this.tvFileName = tvFileName;
        this.sizeText = tvSizeDocument;
    }

    public abstract void setItem(@Nullable MediaDocument item);

    @Nullable
    public MediaDocument getItem() {
        return mItem;
    }

    @NonNull
    public static ItemDocumentSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true, the row is added to root at once.
        return ViewDataBinding.<ItemDocumentSelectBinding>inflateInternal(inflater, R.layout.item_document_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
