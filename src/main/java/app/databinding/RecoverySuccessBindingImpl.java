/*
 * Binds the recovery-success screen's layout with no variables, so binding here only locates
 * views. The constructor collects nine views through mapBindings. It hands the OK text, the
 * toolbar image button, the root container, the native banner and the total-size text to the
 * parent. It sets one dirty bit, which the first executeBindings clears, and nothing later writes
 * to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;
import com.google.android.material.appbar.AppBarLayout;
import com.netpro.libads.NativeAdsBannerView;

public final class RecoverySuccessBindingImpl extends RecoverySuccessBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 8 are found by id; slot 0 is the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbarFake, 1);
        sparseIntArray.put(R.id.imgToolBar, 2);
        sparseIntArray.put(R.id.imageRecoveredSuccess, 3);
        sparseIntArray.put(R.id.guideLineBottom, 4);
        sparseIntArray.put(R.id.tvState, 5);
        sparseIntArray.put(R.id.textRecoveredTotalSize, 6);
        sparseIntArray.put(R.id.nativeAdsRecoverySuccess, 7);
        sparseIntArray.put(R.id.btnOk, 8);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public RecoverySuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private RecoverySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 (btnOk) is passed as a TextView and slot 2 as the ImageButton; the parent's order
        // differs from slot order.
        super(bindingComponent, root, (TextView) bindings[8], (ImageButton) bindings[2], (ConstraintLayout) bindings[0],
                (NativeAdsBannerView) bindings[7], (TextView) bindings[6]);
        // Slots 1, 3, 4 and 5 are cast and kept only as locals. A cast throws ClassCastException
        // if the layout's view type differs.
        Guideline guideLineBottom = (Guideline) bindings[4];
        LottieAnimationView imageRecoveredSuccess = (LottieAnimationView) bindings[3];
        AppBarLayout toolbarFake = (AppBarLayout) bindings[1];
        TextView tvState = (TextView) bindings[5];
        // layoutContainer is slot 0, the root. Its binding tag is cleared before setRootTag stores
        // this binding there.
        layoutContainer.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // 0x1 is the only bit; it stays set until the first executeBindings() call clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True only between construction and the first executeBindings() call, since nothing here sets a bit
        // again.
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
            // Clearing the flag is the whole pass, as there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing can request a rebind from here.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single bit again, so the next pass runs.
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
