/*
 * Binds the folder layout. The constructor finds its views by id, passes three of them to
 * FolderBaseBinding and schedules one pass. A nonzero mDirtyFlags, guarded by the instance lock,
 * is the only state. executeBindings just clears that flag, because the layout has no variables or
 * observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;

public final class FolderBinding extends FolderBaseBinding {

    @Nullable
    public static final SparseIntArray sViewIds;

    /**
     * Nonzero means a pass is pending. Every bit stays set from field initialisation until the
     * constructor lowers the value to 2.
     */
    public long mDirtyFlags = -1L;

    static {
        // tvFolderName fills slot 1, which the base exposes as titleView. imgArrow fills slot 2
        // but isn't kept. The count given to mapBindings is 4.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tvFolderName, 1);
        sViewIds.put(R.id.imgArrow, 2);
        sViewIds.put(R.id.recyclerDoc, 3);
    }

    public FolderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array has to exist before the superclass constructor runs, so it is built here
        // and passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private FolderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]
        );
        // Slot 0 is the only slot not keyed in sViewIds, and its tag is cleared before the root
        // tag is set.
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Starts at 2 where the other bindings use 1. Only a nonzero value matters to hasPendingBindings, and executeBindings
            // resets it to 0.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void refreshBindings() {

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
