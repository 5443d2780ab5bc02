/*
 * Concrete binding for a thumbnail item with three mapped slots. It passes the CheckBox from slot
 * 2 and the ShapeableImageView from slot 1 to ThumbnailSelectBinding, and clears the tag on the
 * root ConstraintLayout in slot 0. With no variables, each bind pass only resets mDirtyFlags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class PhotoItemBinding extends ThumbnailSelectBinding {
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
        sViewsWithIds.put(R.id.imagePhotoThumb, 1);
        sViewsWithIds.put(R.id.checkboxSelect, 2);
    }

    public PhotoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 3 covers slots 0 through 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PhotoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the checkbox first and the thumbnail second, so slot 2 comes before
        // slot 1 here.
        super(bindingComponent, root, (CheckBox) bindings[2], (ShapeableImageView) bindings[1]);
        final ConstraintLayout photoLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that marked the root layout for mapping.
        photoLayout.setTag(null);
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
