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

/**
 * Binding with no variables: it only resolves the toolbar, result, ad and button views, so its
 * single dirty bit covers the first pass.
 */
public final class RecoverySuccessBindingImpl extends AbstractAdBannerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.Ids.toolbarFake, 1);
        sparseIntArray.put(R.Ids.imgToolBar, 2);
        sparseIntArray.put(R.Ids.imageRecoveredSuccess, 3);
        sparseIntArray.put(R.Ids.guideLineBottom, 4);
        sparseIntArray.put(R.Ids.tvState, 5);
        sparseIntArray.put(R.Ids.textRecoveredTotalSize, 6);
        sparseIntArray.put(R.Ids.nativeAdsRecoverySuccess, 7);
        sparseIntArray.put(R.Ids.btnOk, 8);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public RecoverySuccessBindingImpl(@Nullable androidx.databinding.d_2 bindingComponent, @NonNull View root) {
        // Keep this count above the highest slot index read below (8, btnOk).
        this(bindingComponent, root, ViewDataBinding.t(root, 9, sViewsWithIds));
    }

    private RecoverySuccessBindingImpl(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: slots 8, 2, 0, 7, 6.
        super(bindingComponent, root, (TextView) bindings[8], (ImageButton) bindings[2], (ConstraintLayout) bindings[0],
                (NativeAdsBannerView) bindings[7], (TextView) bindings[6]);
        Guideline guideLineBottom = (Guideline) bindings[4];
        LottieAnimationView imageRecoveredSuccess = (LottieAnimationView) bindings[3];
        AppBarLayout toolbarFake = (AppBarLayout) bindings[1];
        TextView tvState = (TextView) bindings[5];
        layoutContainer.setTag(null);
        root.setTag(R.Ids.dataBinding, this);
        synchronized(this) {
            // 0x1 is the only bit; it stays set until the first n() call clears it.
            mDirtyFlags = 0x1L;
        }
        w();
    }

    @Override
    public final boolean q() {
        // True only between construction and the first n() call, since nothing here sets a bit
        // again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized(this) {
            // Nothing to bind; clearing the bit is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean u(int i, int i1, Object o) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
