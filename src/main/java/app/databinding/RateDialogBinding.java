/*
 * Binds the rating dialog layout. The constructor maps seven slots from the view tree, passes six
 * views to RatingDialogBinding and schedules one pass. Its only state is mDirtyFlags under the
 * instance lock. executeBindings clears it without touching any view, because the layout has no
 * variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.utils.customview.RecoveryButton;

public final class RateDialogBinding extends RatingDialogBinding {

    @Nullable
    public static final SparseIntArray sViewIds;

    /**
     * Every bit is set until the constructor lowers the value to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        // Maps each view id to its slot in the bindings array. Slots must stay below the count of
        // 7 given to mapBindings.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.imgRate, 1);
        sViewIds.put(R.id.tvTitle, 2);
        sViewIds.put(R.id.tvSubTitle, 3);
        sViewIds.put(R.id.ratingBar, 4);
        sViewIds.put(R.id.btnRate, 5);
        sViewIds.put(R.id.tvExit, 6);
    }

    public RateDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIds));
    }

    private RateDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from the slot order. Slot 5 (btnRate) comes first as a
        // RecoveryButton, slot 6 (tvExit) is cast to Button, and slot 3 is passed before slot 2.
        super(bindingComponent, root
                , (RecoveryButton) bindings[5]
                , (ImageView) bindings[1]
                , (RatingBar) bindings[4]
                , (Button) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 0, the ConstraintLayout cleared just above, is the only slot not keyed by id.
        setRootTag(root);
        synchronized (this) {
            // Bit 1 is the first pending pass. hasPendingBindings reports work until executeBindings clears it to 0.
            mDirtyFlags = 1L;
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
            mDirtyFlags = 0;
        }
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes never mark this binding dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the pass as pending again and schedules it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
