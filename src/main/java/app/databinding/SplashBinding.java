/*
 * Binds the splash layout. The constructor maps ten slots from the view tree, wraps the shimmer
 * include, passes three views to SplashBaseBinding and schedules one pass. mDirtyFlags under the
 * instance lock is the only state. executeBindings clears it and invalidateAll sets it again,
 * because the layout has no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;

public final class SplashBinding extends SplashBaseBinding {

    @Nullable
    public static final SparseIntArray sViewIds;

    /**
     * All bits are set until the constructor lowers the value to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 2 to 9 are keyed by id and must stay below the count of 10 given to mapBindings. Slots 0 and
        // 1 aren't in this map.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.shimmerBanner, 2);
        sViewIds.put(R.id.guidelineCenter, 3);
        sViewIds.put(R.id.imgLauncher, 4);
        sViewIds.put(R.id.tvAppName, 5);
        sViewIds.put(R.id.guideline, 6);
        sViewIds.put(R.id.processBar, 7);
        sViewIds.put(R.id.tvAds, 8);
        sViewIds.put(R.id.frameBanner, 9);
    }

    public SplashBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewIds));
    }

    private SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the shimmer include: ShimmerBinding.bind wraps it, and an empty slot passes
        // null instead. Slot 1 is cast to the inner rootLayout, which is distinct from the outer
        // ConstraintLayout in slot 0.
        super(bindingComponent, root, (FrameLayout) bindings[9]
                , bindings[2] != null ? ShimmerBinding.bind((View) bindings[2]) : null
                , (ConstraintLayout) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slots 0 and 1, the two not found by id, both have their tags cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 1 marks the first pass as pending until executeBindings clears it.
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
        // No field is registered, so nothing marks the binding dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
