/*
 * Binds one audio recovery row by view lookup alone. The constructor maps six slots, passes five
 * to the parent and queues a pass that only clears the dirty flag, since no data is bound. The
 * constructor and invalidateAll both use the single flag bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;

public final class ItemRecoverAudioBindingImpl extends ItemRecoverAudioBinding  {

    /**
     * Slot 0 is the root layout and slots 1 to 5 are the listed ids, so mapBindings fills an array
     * of 6.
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
    public ItemRecoverAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexes));
    }
    private ItemRecoverAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent in the order 1, 0, 3, 5, 4; a layout change must keep this order
        // in step with the parent's parameters.
        super(bindingComponent, root
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Bit 0x1 keeps hasPendingBindings true until the first executeBindings clears it.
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
