/*
 * Binds the video-folder screen to a VideoFolderViewModel: uiState.isEmptyFolder chooses between
 * showing the video list and showing the empty message with its retry text, and tapping retry
 * calls reTryAgain. The dirty bits in mDirtyFlags are 0x1 for a uiState emission, 0x2 for a new
 * model and 0x4 for a full refresh. setViewModel, invalidateAll and onFieldChange mark them, and
 * executeBindings consumes them under the lock before touching views. The uiState LiveData is
 * observed as local field 0 and is registered again on each binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

import com.welrolio.filerecovery.photorecovery.recoveryvideo.BR;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.videofolder.VideoFolderViewModel;
import com.google.android.material.appbar.AppBarLayout;

import app.ads.ViewBindingAdapters;
import app.callback.ClickHandler;

public final class ActivityVideoFolderBindingImpl extends ActivityVideoFolderBinding implements ClickHandler.Callback {

    /**
     * Slots 5 to 9 are views found by id. Slots 0 to 4 are the tagged views: root, list, empty
     * message, retry and rootLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welrolio.filerecovery.photorecovery.recoveryvideo.R.id.shimmerBanner, 5);
        sViewsWithIds.put(com.welrolio.filerecovery.photorecovery.recoveryvideo.R.id.toolbarFake, 6);
        sViewsWithIds.put(com.welrolio.filerecovery.photorecovery.recoveryvideo.R.id.btnBack, 7);
        sViewsWithIds.put(com.welrolio.filerecovery.photorecovery.recoveryvideo.R.id.txtTitle, 8);
        sViewsWithIds.put(com.welrolio.filerecovery.photorecovery.recoveryvideo.R.id.frameBanner, 9);
    }
    /**
     * Click listener for the retry text, built with this object as callback and id 1. onClick does
     * not look at the id.
     */
    @Nullable
    public final ClickHandler retryListener;
    // marked as dirty
    public long mDirtyFlags = -1L;

    public ActivityVideoFolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indexes 0 through 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityVideoFolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the base constructor's order, with root first and binding component
        // last, so the array slots appear out of sequence: 9, 7, 2, 3, 4, 1, then the wrapped slot
        // 5.
        super(root,
                (FrameLayout) bindings[9],
                (ImageButton) bindings[7],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (ConstraintLayout) bindings[4],
                (RecyclerView) bindings[1],
                bindings[5] != null ? ShimmerBinding.bind((View) bindings[5]) : null,
                bindingComponent);
        // bound views that have no field
        AppBarLayout toolbarFake = (AppBarLayout) bindings[6];
        TextView txtTitle = (TextView) bindings[8];
        // Clears the binding tags on the five tagged views before the root is tagged with this
        // binding.
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.tvEmptyMessage.setTag(null);
        this.tvRetry.setTag(null);
        setRootTag(root);
        retryListener = new ClickHandler(this, 1);
        synchronized(this) {
            // Only 0x4 is set, replacing the -1 from the declaration. This lets the first executeBindings pass
            // install the retry listener along with the visibility.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Sets flag 0x2 so the next executeBindings rereads uiState from the new model. With null, the list shows
     * and the empty message and retry stay hidden.
     */
    @Override
    public final void setViewModel(@Nullable VideoFolderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true whenever any bit is set, including right after construction.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, uiState, is ever registered. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetUiState((androidx.lifecycle.LiveData<com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.videofolder.VideoFolderViewModel.UiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetUiState(androidx.lifecycle.LiveData<com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.videofolder.VideoFolderViewModel.UiState> ViewModelGetUiState, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x1 and returns true. Other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        // viewModel
        VideoFolderViewModel viewModel = mViewModel;
        // Without a model, the retry tap does nothing.
        if (viewModel != null) {
            viewModel.reTryAgain();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step keeps any bit set mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        VideoFolderViewModel viewModel = mViewModel;
        // UiState
        VideoFolderViewModel.UiState uiState = null;
        // uiState.isEmptyFolder
        boolean uiStateIsEmptyFolder = false;
        // !uiState.isEmptyFolder
        boolean notUiStateIsEmptyFolder = false;
        // LiveData viewModelGetUiState
        androidx.lifecycle.LiveData<com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.videofolder.VideoFolderViewModel.UiState> viewModelGetUiState = null;

        // Any of the three bits rereads the model's uiState, so a new model, an emission and a
        // full refresh all recompute the same values.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelGetUiState = viewModel.getUiState();
                }
            // Re-registers field 0 on every pass, so after a model change the observer follows the
            // new model's uiState.
            updateLiveDataRegistration(0, viewModelGetUiState);

                if (viewModelGetUiState != null) {
                    // read viewModel.uiState.getValue()
                    uiState = viewModelGetUiState.getValue();
                }

                // A missing model, LiveData or value counts as not empty.
                if (uiState != null) {
                    // read UiState.isEmptyFolder
                    uiStateIsEmptyFolder = uiState.isEmptyFolder();
                }
            notUiStateIsEmptyFolder = !uiStateIsEmptyFolder;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: isEmptyFolder true hides the list and shows the empty message and retry;
            // false does the reverse. The list is always set opposite to the other two.
            ViewBindingAdapters.setVisible(this.recyclerView, notUiStateIsEmptyFolder);
            ViewBindingAdapters.setVisible(this.tvEmptyMessage, uiStateIsEmptyFolder);
            ViewBindingAdapters.setVisible(this.tvRetry, uiStateIsEmptyFolder);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a 0x4 pass, so a later uiState change does not attach it again.
            this.tvRetry.setOnClickListener(retryListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the bits with 0x4. That is enough to redo the visibility and the
            // listener, since 0x4 lies inside the 0x7 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only BR.viewModel and returns false for any other id.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VideoFolderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
