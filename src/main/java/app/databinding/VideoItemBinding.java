package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R.Ids;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Video cell. Slot 1 is the thumbnail, 2 the play icon, 3 the duration and 4 the check box. The
 * super call takes the check box first.
 */
public final class VideoItemBinding extends VideoItemBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(Ids.imageVideoThumb, 1);
        sViewsWithIds.put(Ids.iconVideoPlay, 2);
        sViewsWithIds.put(Ids.textDuration, 3);
        sViewsWithIds.put(Ids.checkboxSelect, 4);
    }

    public VideoItemBinding(@Nullable d_2 bindingComponent, @NonNull View root) {
        // The highest slot read is 4, so the count passed is 5.
        this(bindingComponent, root, ViewDataBinding.t(root, 5, sViewsWithIds));
    }

    private VideoItemBinding(d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CheckBox) bindings[4], (ShapeableImageView)
                bindings[1], (TextView) bindings[3]);
        // Mapped view without a field; only its type is checked
        ImageView iconVideoPlay = (ImageView) bindings[2];
        final ConstraintLayout videoLayout = (ConstraintLayout) bindings[0];
        // Only the root in slot 0 has its tag cleared.
        videoLayout.setTag(null);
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
