/*
 * Binds the scan-complete screen's layout with no variables or expressions, so binding here only
 * locates views. The constructor collects seven views through mapBindings, hands four of them to
 * the parent and marks itself dirty. executeBindings then only clears that flag, because there is
 * nothing to write into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;
import com.netpro.libads.NativeAdsLargeView;

public final class ActivityScanCompleteBindingImpl extends ActivityScanCompleteBinding {

    /**
     * Maps view ids to slots of the array that mapBindings fills. Slot 0 is the root, and slots 1
     * to 6 are found by these ids.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageScanSuccess, 1);
        sparseIntArray.put(R.id.tvComplete, 2);
        sparseIntArray.put(R.id.tvCountFile, 3);
        sparseIntArray.put(R.id.tvHasFound, 4);
        sparseIntArray.put(R.id.nativeAdsComplete, 5);
        sparseIntArray.put(R.id.btnOpen, 6);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivityScanCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must exceed the largest slot index, 6, or the array cannot hold every mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityScanCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots pass in parent order: 6 is btnOpen, 5 the native ad view, 3 and 4 the two text
        // views. Slots 1 and 2 are cast but kept only as locals.
        super(bindingComponent, root, (Button) bindings[6], (NativeAdsLargeView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        ImageView imageScanSuccess = (ImageView) bindings[1];
        TextView tvComplete = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag, so it can be looked up from its root view later.
        setRootTag(root);
        synchronized(this) {
            // 0x1 is the only bit; executeBindings() clears it and nothing here sets it again.
            mDirtyFlags = 0x1L;
        }
        // Schedules the first executeBindings pass, which clears the dirty bit.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock the writers use, so a bit set on another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views. Resetting to 0 makes hasPendingBindings false
            // until invalidateAll sets the bit again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can require a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the same single bit the constructor sets, then schedules another pass.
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
