package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaDocument;

/**
 * Base for a selectable document row: checkbox, icon, file name, date and size views plus the
 * bound item.
 */
public abstract class ItemDocumentSelectBinding extends ViewDataBinding {
    public static final int NONE;
    /**
     * Assign through setItem so bit 0x1 is raised; a direct write is not bound until some bit is
     * set.
     */
    public MediaDocument item;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView imgDocument;
    @NonNull
    public final TextView tvDateTime;
    @NonNull
    public final TextView tvFileName;
    @NonNull
    public final TextView tvSizeDocument;

    static {
        NONE = 0;
    }

    public ItemDocumentSelectBinding(Object bindingComponent, View root, CheckBox checkbox, ImageView imgDocument, TextView tvDateTime, TextView tvFileName, TextView tvSizeDocument) {
        super(root, 0, bindingComponent);
        checkBox = checkbox;
        this.imgDocument = imgDocument;
        this.tvDateTime = tvDateTime;
        this.tvFileName = tvFileName;
        this.tvSizeDocument = tvSizeDocument;
    }

    public abstract void setItem(@Nullable MediaDocument item);
}
