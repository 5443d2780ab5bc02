/*
 * Fills FragmentRecoveredPhotoBinding from a three-slot mapping: slot 1 is the RecyclerView, slot
 * 2 the TextView, and slot 0 the root ConstraintLayout, whose tag is cleared. With no variables or
 * observed fields, executeBindings() only clears the pending bit that the constructor and
 * invalidateAll() set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;

public final class FragmentRecoveredPhotoBindingImpl extends FragmentRecoveredPhotoBinding {
    /**
     * Slot 0 is not listed here; mapBindings fills it from the root's binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, with every bit set, until the constructor narrows it to 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.recyclerRecovered, 1);
        sViewsWithIds.put(R.id.tvEmpty, 2);
    }

    public FragmentRecoveredPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 3 covers slots 0 through 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentRecoveredPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1], (TextView)
                bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view, so a later lookup on the same root finds it.
        setRootTag(root);
        synchronized (this) {
            // Bit 2 marks the first pass pending. executeBindings() clears it without writing to any view.
            this.mDirtyFlags = 2L;
        }

        // Schedules the first pass, which ends in executeBindings().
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
    public final void onBindingReady() {
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the same bit as the constructor, so hasPendingBindings() stays true until the
            // next pass.
            mDirtyFlags = 2L;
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
