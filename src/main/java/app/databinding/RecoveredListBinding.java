package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.recyclerview.widget.RecyclerView;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R.Ids;

/**
 * Binding with two id-mapped views and no variables, so n() has nothing to write to the views.
 */
public final class RecoveredListBinding extends RecyclerBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root ConstraintLayout, which is not in this map.
        sViewsWithIds.put(Ids.recyclerRecovered, 1);
        sViewsWithIds.put(Ids.tvEmpty, 2);
    }

    public RecoveredListBinding(@Nullable d_2 bindingComponent, @NonNull View root) {
        // Count 3 covers slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.t(root, 3, sViewsWithIds));
    }

    private RecoveredListBinding(d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(Ids.dataBinding, this);
        synchronized (this) {
            // Bit 2 marks the first pass pending. n() only clears it.
            this.mDirtyFlags = 2L;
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
        // No fields are observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void refreshList() {
    }

}
