/*
 * Binds the photo list screen to its model. It observes the model's UI-state LiveData to set the
 * photo list's visibility and routes clicks on the selected-count text to the model's recoverList.
 * Dirty bits are 1 for a LiveData change, 2 for a new model and 4 for a full pass. executeBindings
 * takes and clears them under the lock, refreshes the list's visibility on any bit and attaches
 * the click listener only on a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.BR;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.photo.PhotoListViewModel;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaStoreImage;

import java.util.List;

import app.ads.ViewBindingAdapters;
import app.callback.ClickHandler;

public final class PhotoListBindingImpl extends PhotoListBinding implements ClickHandler.Callback {
    @Nullable
    public static final SparseIntArray viewIndexes;
    public long mDirtyFlags;
    /**
     * Made once in the constructor with this binding as callback and id 1, and attached to
     * selectedCountText on a full pass.
     */
    @Nullable
    public final ClickHandler mboundView1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        // Slots 1 to 3 have no id entry; they are the selected-count text, the photo RecyclerView
        // and the content layout, whose tags the constructor clears.
        sparseIntArray.put(R.id.shimmerBanner, 4);
        viewIndexes.put(R.id.toolBarFake, 5);
        viewIndexes.put(R.id.btnBack, 6);
        viewIndexes.put(R.id.tvNameFolder, 7);
        viewIndexes.put(R.id.viewSelectAll, 8);
        viewIndexes.put(R.id.checkboxSelectAll, 9);
        viewIndexes.put(R.id.textSelectAll, 10);
        viewIndexes.put(R.id.frameBanner, 11);
    }

    public PhotoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIndexes));
    }

    private PhotoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // the included shimmer banner is bound only when its view exists
        super(bindingComponent, root, (ConstraintLayout) bindings[3], (ImageButton) bindings[6], (CheckBox) bindings[9], (FrameLayout) bindings[11], (RecyclerView) bindings[2], bindings[4] != null ? ShimmerBinding.bind((View) bindings[4]) : null, (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rePhotoList.setTag(null);
        this.selectedCountText.setTag(null);
        setRootTag(root);
        // Created after the super call because the handler takes this binding as its callback; the
        // first executeBindings attaches it.
        this.mboundView1 = new ClickHandler(this, 1);
        synchronized (this) {
            // Bit 4 alone starts the first pass. It lies inside mask 7 for visibility and is the
            // only bit that attaches the click listener.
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
            return onChangeViewModelUiState((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUiState(LiveData<PhotoListViewModel.UIState> object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(@Nullable PhotoListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        PhotoListViewModel viewModel;
        boolean viewModelUiStateGetPhotosSizeLength;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        viewModel = this.mViewModel;
        viewModelUiStateGetPhotosSizeLength = false;
        if ((dirtyFlags & 7) != 0) {
            LiveData<PhotoListViewModel.UIState> uiState = null;
            if (viewModel != null) {
                uiState = viewModel.getUiState();
            }
            // Registering again on every refresh moves the observer when the model changes and
            // drops it when the model or its LiveData is null.
            updateLiveDataRegistration(0, uiState);
            PhotoListViewModel.UIState uiStateValue = uiState != null ? uiState.getValue() : null;
            List<MediaStoreImage> photos = uiStateValue != null ? uiStateValue.getPhotos() : null;
            // Example: a value holding 3 photos gives true. No model, no value or an empty list
            // gives false to setVisible.
            viewModelUiStateGetPhotosSizeLength = (photos != null ? photos.size() : 0) > 0;
        }
        if ((dirtyFlags & 7) != 0) {
            ViewBindingAdapters.setVisible(this.rePhotoList, viewModelUiStateGetPhotosSizeLength);
        }
        // Only the full-pass bit attaches the listener, so it is set once per invalidateAll and
        // not on each state update.
        if ((dirtyFlags & 4) != 0) {
            this.selectedCountText.setOnClickListener(this.mboundView1);
        }
    }

    @Override
    public final void onClick(int callbackArg_0) {
        PhotoListViewModel viewModel = this.mViewModel;
        // viewModelNull holds whether a model is set; with no model the click is dropped.
        boolean viewModelNull = (viewModel != null ? 1 : 0) != 0;
        if (viewModelNull) {
            viewModel.recoverList();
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
            setViewModel((PhotoListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
