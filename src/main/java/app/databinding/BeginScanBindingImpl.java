/*
 * Concrete binding for the scan start screen. It maps twelve view slots, observes the model's
 * UI-state LiveData and writes one file-type value into the progress and type labels. Three dirty
 * bits drive it: 1 for a LiveData change, 2 for a new model and 4 for the initial or full pass.
 * Each setter or update sets a bit and asks for a rebind; executeBindings takes and clears the
 * bits under the lock and refreshes both labels when any of them is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.BR;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.scanning.begin.BeginScanViewModel;
import com.netpro.libads.NativeAdsLargeView;

import app.ads.ViewBindingAdapters;

public final class BeginScanBindingImpl extends BeginScanBinding {
    /**
     * Slots 1 and 2 are left out of this id map; they are the two labels whose tags the
     * constructor clears.
     */
    @Nullable
    public static final SparseIntArray viewIndexes;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.toolBarFake, 3);
        viewIndexes.put(R.id.btnBack, 4);
        viewIndexes.put(R.id.tvType, 5);
        viewIndexes.put(R.id.lottiScanDot, 6);
        viewIndexes.put(R.id.lottieLoading, 7);
        viewIndexes.put(R.id.lottieProgress, 8);
        viewIndexes.put(R.id.tvScan, 9);
        viewIndexes.put(R.id.nativeAds, 10);
        viewIndexes.put(R.id.tvClickToScan, 11);
    }

    public BeginScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIndexes));
    }

    private BeginScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 2 goes to progressLabel, 9 to sizeLabel, 5
        // to scanLabel and 1 to typeLabel, so a layout change must keep these indexes in step.
        super(bindingComponent, root, (ImageButton) bindings[4], (LottieAnimationView) bindings[7], (LottieAnimationView) bindings[8], (NativeAdsLargeView) bindings[10], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[11]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressLabel.setTag(null);
        this.typeLabel.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 4 alone marks the first pass. It lies inside mask 7, so executeBindings
            // registers the LiveData and sets both labels even when no model is set.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            // Local field 0 is the UI-state LiveData registered in executeBindings; the raw
            // LiveData cast feeds the typed handler.
            return onChangeViewModelUiState((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUiState(LiveData<BeginScanViewModel.UiState> object, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 1; any other field id is ignored and
        // reports no change.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(@Nullable BeginScanViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies observers of this binding, then schedules executeBindings with bit 2 set.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BeginScanViewModel viewModel = this.mViewModel;
        int viewModelUiStateFileTypeOrdinal = 0;
        int viewModelUiStateFileTypeOrdinal2 = 0;
        // Any of bits 1, 2 or 4 triggers the refresh. Registration is redone each time, so a
        // replaced model moves the LiveData observer at id 0 and a null model drops it.
        if ((dirtyFlags & 7) != 0) {
            LiveData<BeginScanViewModel.UiState> uiState = null;
            if (viewModel != null) {
                uiState = viewModel.getUiState();
            }
            updateLiveDataRegistration(0, uiState);
            BeginScanViewModel.UiState uiStateValue = uiState != null ? uiState.getValue() : null;
            if (uiStateValue != null) {
                // Example: with no model or no value the ordinal stays 0, so both labels get
                // setFileTypeText with 0.
                viewModelUiStateFileTypeOrdinal = uiStateValue.getFileTypeOrdinal();
            }
            viewModelUiStateFileTypeOrdinal2 = viewModelUiStateFileTypeOrdinal;
        }
        if ((dirtyFlags & 7) != 0) {
            ViewBindingAdapters.setFileTypeText(this.progressLabel, viewModelUiStateFileTypeOrdinal2);
            ViewBindingAdapters.setFileTypeText(this.typeLabel, viewModelUiStateFileTypeOrdinal2);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BeginScanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
