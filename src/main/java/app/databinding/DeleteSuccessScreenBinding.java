/*
 * Implements DeleteSuccessBinding for a layout with seven mapped slots and no variables. The
 * public constructor fills the slots through mapBindings, and the private one casts slots 2, 0, 5
 * and 6 into the parent's fields. executeBindings() only resets the pending bit that the
 * constructor and invalidateAll() set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;
import com.google.android.material.appbar.AppBarLayout;
import com.netpro.libads.NativeAdsBannerView;

/**
 * Delete-success screen with no variables. The views are wired in the constructor, and executeBindings() only
 * clears the flags.
 */
public final class DeleteSuccessScreenBinding extends DeleteSuccessBinding {
    /**
     * Slot 0 is not listed; mapBindings fills it from the root's binding tag, and the constructor
     * uses it as contentContainer.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, with every bit set, until the constructor narrows it to 1. Any non-zero value
     * means a pass is pending.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbarFake, 1);
        sViewsWithIds.put(R.id.imageHome, 2);
        sViewsWithIds.put(R.id.imageDeleteSuccess, 3);
        sViewsWithIds.put(R.id.textDeleted, 4);
        sViewsWithIds.put(R.id.nativeDeleteSuccess, 5);
        sViewsWithIds.put(R.id.textOk, 6);
    }

    public DeleteSuccessScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 7 covers slots 0 through 6, the last being textOk.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DeleteSuccessScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageButton) bindings[2], (ConstraintLayout)
                bindings[0], (NativeAdsBannerView)
                bindings[5], (TextView) bindings[6]);
        // Mapped views without a field; only their types are checked
        LottieAnimationView imageDeleteSuccess = (LottieAnimationView) bindings[3];
        TextView textDeleted = (TextView) bindings[4];
        AppBarLayout toolbarFake = (AppBarLayout) bindings[1];
        // Clears the tag that marked the slot-0 view for mapping.
        this.contentContainer.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 1 marks the first pass pending. executeBindings() only clears it.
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
