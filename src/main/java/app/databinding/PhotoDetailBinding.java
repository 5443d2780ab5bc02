/*
 * Keeps a photo detail screen's three text views and recover button in step with
 * PhotoDetailViewModel's uiState LiveData. setViewModel stores the model and marks it dirty;
 * executeBindings copies and clears the flags, registers local field 0 on the current uiState,
 * reads its value and writes the texts and button visibility. When that LiveData changes,
 * onFieldChange sets 0x1 so the next pass re-reads it. With no model or no value, the texts become
 * null and the button gets false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.ads.ViewBindingAdapters;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.BR;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.photodetail.PhotoDetailViewModel;

/**
 * Binds the photo's name, size and date and the recover button's visibility to the view model's
 * uiState. Dirty bits: 0x1 uiState changed, 0x2 view model set, 0x4 first pass.
 */
public final class PhotoDetailBinding extends ActivityPhotoDetailBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 to 4 hold the root and the bound views; these ids fill slots 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 5);
        sViewsWithIds.put(R.id.imageViewPhotoDetail, 6);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public PhotoDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 4 the views bound by this class, 5 and 6 the ids listed
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PhotoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order doesn't follow the super parameter order; each cast must match the view
        // actually held in that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (ImageButton) bindings[5],
                (TextView) bindings[4], (ImageView) bindings[6], (TextView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3]);
        this.rootLayout.setTag(null);
        this.tvNameFolder.setTag(null);
        this.tvPhotoSize.setTag(null);
        this.tvLastModified.setTag(null);
        this.btnRecoveredFiles.setTag(null);
        setRootTag(root);
        // Queues the first pass so the views are written even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces pending bits; 0x4 lies inside the 0x7 mask, so all four views are
            // rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PhotoDetailViewModel) variable);
        } else {
            // Any other variable id returns false and the binding is unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhotoDetailViewModel viewModel) {
        // The field is written before the bit is set, so the pass this bit triggers reads the new
        // model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the uiState LiveData at local field 0 with BR._all sets 0x1; any other change
        // returns false and leaves the flags.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // A change arriving during this pass sets its bit again and is handled by a later pass
            // rather than lost.
            mDirtyFlags = 0;
        }
        PhotoDetailViewModel viewModel = mViewModel;
        String photoName = null;
        String photoSize = null;
        String lastModified = null;
        boolean buttonVisible = false;
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<PhotoDetailViewModel.UiState> viewModelUiState = null;
            if (viewModel != null) {
                viewModelUiState = viewModel.getUiState();
            }
            // Called with null too, so local field 0 follows the current model's LiveData rather
            // than one from an earlier model.
            updateLiveDataRegistration(0, viewModelUiState);
            // getValue can be null before the LiveData holds a value; then the defaults declared
            // above are written.
            PhotoDetailViewModel.UiState uiState = viewModelUiState != null ? viewModelUiState.getValue() : null;
            if (uiState != null) {
                photoName = uiState.getPhotoName();
                photoSize = uiState.getPhotoSize();
                lastModified = uiState.getPhotoLastModified();
                buttonVisible = uiState.getRecoverButtonVisible();
            }
        }
        // Any of the three bits rewrites every view; e.g. setViewModel leaves flags at 0x2, and
        // 0x2 & 0x7 is 2, so the pass runs.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvNameFolder, photoName);
            TextViewBindingAdapter.setText(this.tvPhotoSize, photoSize);
            TextViewBindingAdapter.setText(this.tvLastModified, lastModified);
            ViewBindingAdapters.setVisible(this.btnRecoveredFiles, buttonVisible);
        }
    }
}
