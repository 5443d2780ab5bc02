/*
 * Concrete binding for a video item with five mapped slots. Slot 4 is the CheckBox, slot 1 the
 * ShapeableImageView and slot 3 the TextView, which go to VideoItemBaseBinding. Slot 2 is
 * type-checked as an ImageView, and slot 0, the root ConstraintLayout, has its tag cleared. With
 * no variables, executeBindings() only resets the pending bit that the constructor and
 * invalidateAll() set.
 */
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
import androidx.databinding.DataBindingComponent;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class VideoItemBinding extends VideoItemBaseBinding {
    /**
     * Slot 0 is not listed here; mapBindings fills it from the root's binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, with every bit set, until the constructor narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imageVideoThumb, 1);
        sViewsWithIds.put(R.id.iconVideoPlay, 2);
        sViewsWithIds.put(R.id.textDuration, 3);
        sViewsWithIds.put(R.id.checkboxSelect, 4);
    }

    public VideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 5 covers slots 0 through 4, the last being checkboxSelect.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order (4, 1, 3), not slot order.
        super(bindingComponent, root, (CheckBox) bindings[4], (ShapeableImageView)
                bindings[1], (TextView) bindings[3]);
        // Mapped view without a field; only its type is checked
        ImageView iconVideoPlay = (ImageView) bindings[2];
        final ConstraintLayout videoLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that marked the root layout for mapping.
        videoLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 1 marks the first pass pending. There are no variables, so executeBindings() only clears it.
            this.mDirtyFlags = 1L;
        }

        // Schedules the first pass, which clears bit 1.
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change report is declined.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the same bit as the constructor, so hasPendingBindings() stays true until the
            // next pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }
}
