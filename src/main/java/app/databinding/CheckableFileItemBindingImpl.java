/*
 * Binds the checkable file row by view lookup alone. The constructor maps six slots, hands them to
 * the parent and queues one pass. That pass only clears the dirty flag, since no data is bound.
 * hasPendingBindings and invalidateAll work on the single bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;

public final class CheckableFileItemBindingImpl extends CheckableFileItemBinding  {

    /**
     * Slot 0 is the root ConstraintLayout and slots 1 to 5 are the listed ids, which gives the
     * array length of 6 passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray viewIndexes;
    public long mDirtyFlags = -1L;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.checkboxSelect, 1);
        viewIndexes.put(R.id.imageFileType, 2);
        viewIndexes.put(R.id.textFileName, 3);
        viewIndexes.put(R.id.textRestoredAt, 4);
        viewIndexes.put(R.id.textFileSize, 5);
    }

    public CheckableFileItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexes));
    }
    private CheckableFileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order follows the parent constructor, so slot 3 (name) comes before slot 4
        // (restored time) and slot 5 (size).
        super(bindingComponent, root
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Bit 0x1 only makes hasPendingBindings report true until the first executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to write; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
