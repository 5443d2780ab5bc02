package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R.Ids;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Photo cell. Slot 1 is the thumbnail and slot 2 is the check box. The super call takes the check
 * box first.
 */
public final class PhotoItemBinding extends ThumbnailSelectBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(Ids.imagePhotoThumb, 1);
        sViewsWithIds.put(Ids.checkboxSelect, 2);
    }

    public PhotoItemBinding(@Nullable d_2 bindingComponent, @NonNull View root) {
        // Count 3 covers the root in slot 0 plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.t(root, 3, sViewsWithIds));
    }

    private PhotoItemBinding(d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CheckBox) bindings[2], (ShapeableImageView) bindings[1]);
        final ConstraintLayout photoLayout = (ConstraintLayout) bindings[0];
        photoLayout.setTag(null);
        root.setTag(Ids.dataBinding, this);
        synchronized (this) {
            // Bit 1 marks the first pass pending. There are no variables, so n() only clears it.
            this.mDirtyFlags = 1L;
        }

        this.w();
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean q() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // No fields are observed, so this always returns false.
        return false;
    }

}
