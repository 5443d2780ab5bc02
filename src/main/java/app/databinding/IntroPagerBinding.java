/*
 * Binds the intro pager layout. The constructor maps six slots from the view tree, passes five of
 * them to IntroPagerBaseBinding and schedules one pass. mDirtyFlags, guarded by the instance lock,
 * is the only state. executeBindings just clears it and invalidateAll sets it again, because the
 * layout has no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;
import com.netpro.libads.NativeAdsLargeView;

public final class IntroPagerBinding extends IntroPagerBaseBinding {

    @Nullable
    public static final SparseIntArray sViewIds;

    /**
     * Nonzero until the first executeBindings. The constructor lowers it from all bits set to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is absent from this map; the other five slots are keyed by view id.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.pager, 1);
        sViewIds.put(R.id.tvSwitch, 2);
        sViewIds.put(R.id.loadingWaitAds, 3);
        sViewIds.put(R.id.indicator, 4);
        sViewIds.put(R.id.nativeIntro, 5);
    }

    public IntroPagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIds));
    }

    private IntroPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, mapped from the indicator id, becomes the TabLayout.
        super(bindingComponent, root, (TabLayout) bindings[4]
                , (LottieAnimationView) bindings[3]
                , (NativeAdsLargeView) bindings[5]
                , (ViewPager2) bindings[1]
                , (TextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 1 marks the first pass as pending until executeBindings clears it to 0.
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
        // No field is registered, so no change marks this binding dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses the same value as the constructor, so hasPendingBindings turns true again.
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
