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

/**
 * No variables: binds no data and only resolves views, so the single dirty bit covers the first
 * pass.
 */
public final class RecoveryCompleteBindingImpl extends RecoveryCompleteBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Child slots 1 to 6 all come from this id map; slot 0 is the ConstraintLayout whose tag
        // is cleared.
        sparseIntArray.put(R.Ids.imageScanSuccess, 1);
        sparseIntArray.put(R.Ids.tvComplete, 2);
        sparseIntArray.put(R.Ids.tvCountFile, 3);
        sparseIntArray.put(R.Ids.tvHasFound, 4);
        sparseIntArray.put(R.Ids.nativeAdsComplete, 5);
        sparseIntArray.put(R.Ids.btnOpen, 6);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public RecoveryCompleteBindingImpl(@Nullable androidx.databinding.d_2 bindingComponent, @NonNull View root) {
        // Keep this count above the highest slot index read below (6, btnOpen).
        this(bindingComponent, root, ViewDataBinding.t(root, 7, sViewsWithIds));
    }

    private RecoveryCompleteBindingImpl(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: slots 6, 5, 3, 4.
        super(bindingComponent, root, (Button) bindings[6], (NativeAdsLargeView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        ImageView imageScanSuccess = (ImageView) bindings[1];
        TextView tvComplete = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.Ids.dataBinding, this);
        synchronized(this) {
            // 0x1 is the only bit; n() clears it and nothing here sets it again.
            mDirtyFlags = 0x1L;
        }
        w();
    }

    @Override
    public final boolean q() {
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
