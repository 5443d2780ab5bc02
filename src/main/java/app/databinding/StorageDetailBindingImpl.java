/*
 * Fills a storage detail screen from the view model's ui state: a usage bar, storage totals, and
 * per-category counts and sizes for images, videos, audio, documents and other files.
 * setViewModel, ui state changes arriving through onFieldChange, and invalidateAll set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings then takes and clears
 * those bits, re-registers the StateFlow in slot 0, copies every field of the current state and
 * writes the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.BR;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.storagedetail.StorageDetailViewModel;

import kotlinx.coroutines.flow.StateFlow;

public final class StorageDetailBindingImpl extends StorageDetailBaseBinding  {

    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Views mapped by id take slots 14 to 29; slots 1 to 13 are not in this map and are
        // located through their binding tags, and slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.shimmerBanner,14);
        viewsWithIds.put(R.id.btnBack,15);
        viewsWithIds.put(R.id.imgFolder,16);
        viewsWithIds.put(R.id.tvStorage,17);
        viewsWithIds.put(R.id.viewStorageDetail,18);
        viewsWithIds.put(R.id.imgPhoto,19);
        viewsWithIds.put(R.id.tvImage,20);
        viewsWithIds.put(R.id.imgVideo,21);
        viewsWithIds.put(R.id.tvVideo,22);
        viewsWithIds.put(R.id.imgAudio,23);
        viewsWithIds.put(R.id.tvAudio,24);
        viewsWithIds.put(R.id.imgFile,25);
        viewsWithIds.put(R.id.tvDocument,26);
        viewsWithIds.put(R.id.imgOther,27);
        viewsWithIds.put(R.id.tvOther,28);
        viewsWithIds.put(R.id.frameBanner,29);
    }
    // views
    @NonNull
    public final TextView documentsSizeText;
    /**
     * The five size views are declared here rather than in the base class and are written only by
     * executeBindings.
     */
    @NonNull
    public final TextView otherSizeText;
    @NonNull
    public final TextView imagesSizeText;
    @NonNull
    public final TextView videoSizeText;
    @NonNull
    public final TextView audiosSizeText;

    public StorageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty slots cover indices 0 to 29.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, viewsWithIds));
    }
    private StorageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices passed here must match the base constructor's parameter order; slot 14 is an
        // included layout, and a null slot yields a null ShimmerBinding rather than a failure.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[13]
            , (ImageButton) bindings[15]
            , (FrameLayout) bindings[29]
            , (ConstraintLayout) bindings[0]
            , (AppCompatSeekBar) bindings[3]
            , bindings[14] != null ? ShimmerBinding.bind((View) bindings[14]) : null
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (View) bindings[18]
            );
        // Bound views carry binding tags; each is cleared before setRootTag puts this binding on
        // the root so the library can look it up from that view.
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        // Slots 5, 7, 9, 11 and 12 feed the five size texts.
        this.documentsSizeText = (TextView) bindings[11];
        this.documentsSizeText.setTag(null);
        this.otherSizeText = (TextView) bindings[12];
        this.otherSizeText.setTag(null);
        this.imagesSizeText = (TextView) bindings[5];
        this.imagesSizeText.setTag(null);
        this.videoSizeText = (TextView) bindings[7];
        this.videoSizeText.setTag(null);
        this.audiosSizeText = (TextView) bindings[9];
        this.audiosSizeText.setTag(null);
        this.pbStorageDetail.setTag(null);
        this.audiosCountText.setTag(null);
        this.documentsCountText.setTag(null);
        this.allFileText.setTag(null);
        this.imagesCountText.setTag(null);
        this.storageText.setTag(null);
        this.videosCountText.setTag(null);
        setRootTag(root);
        // Start with only flag 3 (0x8) set. It is in both masks in executeBindings(): 0x8 & 0xd and 0x8 & 0xa
        // are non-zero, so the first pass writes all texts and disables the seek bar.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including the initial 0x8, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable StorageDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Example: 0x4 & 0xd is 4, so the next pass rewrites every text and the bar, while 0x4
            // & 0xa is 0 and the seek bar step is skipped.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged lets observers of this binding see the new view model;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the ui state StateFlow registered in executeBindings; any other slot is
        // ignored with false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((StateFlow<StorageDetailViewModel.UiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(StateFlow<StorageDetailViewModel.UiState> viewModelUiState, int fieldId) {
        // A StateFlow emission arrives with BR._all; setting 0x1 and returning true makes the
        // library schedule a rebind that re-reads the value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing under the lock means a change that lands during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        StorageDetailViewModel viewModel = this.viewModel;
        // viewModel.uiState
        StateFlow<StorageDetailViewModel.UiState> viewModelUiState = null;
        // viewModel.uiState.value
        StorageDetailViewModel.UiState viewModelUiStateValue = null;
        // These defaults stay in place when the state is null: texts become null and the progress
        // goes to 0.
        int viewModelUiStatePercent = 0;
        String viewModelUiStateStorage = null;
        String viewModelUiStateAllFile = null;
        String viewModelUiStateAudiosSize = null;
        String viewModelUiStateVideosCount = null;
        String viewModelUiStateBytesOther = null;
        String viewModelUiStateVideoSize = null;
        String viewModelUiStateImagesCount = null;
        String viewModelUiStateDocumentsSize = null;
        String viewModelUiStateImagesSize = null;
        String viewModelUiStateAudiosCount = null;
        String viewModelUiStateDocumentsCount = null;

        // 0xd is flags 0, 2 and 3, so a ui state change, a new view model or the initial pass all
        // re-read the state.
        if ((dirtyFlags & 0xdL) != 0) {



                // With a null view model the StateFlow stays null, and the registration below
                // drops any earlier observer in slot 0.
                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }
            // mInStateFlowRegisterObserver is reset in the finally block even when the registration throws.
            mInStateFlowRegisterObserver = true;
            try {
                // Registering on every such pass moves the observer to the current model's flow
                // after setViewModel.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUiState);
            } finally {
                mInStateFlowRegisterObserver = false;
            }


                // The value is read after registering, so the views show the state current at this
                // pass.
                if (viewModelUiState != null) {
                    // read viewModel.uiState.value
                    viewModelUiStateValue = viewModelUiState.getValue();
                }


                if (viewModelUiStateValue != null) {
                    viewModelUiStateStorage = viewModelUiStateValue.getStorage();
                    viewModelUiStatePercent = viewModelUiStateValue.getPercent();
                    viewModelUiStateAllFile = viewModelUiStateValue.getAllFile();
                    viewModelUiStateAudiosSize = viewModelUiStateValue.getAudiosSize();
                    viewModelUiStateVideosCount = viewModelUiStateValue.getVideosCount();
                    viewModelUiStateBytesOther = viewModelUiStateValue.getBytesOther();
                    viewModelUiStateVideoSize = viewModelUiStateValue.getVideoSize();
                    viewModelUiStateImagesCount = viewModelUiStateValue.getImagesCount();
                    viewModelUiStateDocumentsSize = viewModelUiStateValue.getDocumentsSize();
                    viewModelUiStateImagesSize = viewModelUiStateValue.getImagesSize();
                    viewModelUiStateAudiosCount = viewModelUiStateValue.getAudiosCount();
                    viewModelUiStateDocumentsCount = viewModelUiStateValue.getDocumentsCount();
                }
        }
        // Same mask as above, so the writes run exactly when the values were just read.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentsSizeText, viewModelUiStateDocumentsSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherSizeText, viewModelUiStateBytesOther);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imagesSizeText, viewModelUiStateImagesSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoSizeText, viewModelUiStateVideoSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audiosSizeText, viewModelUiStateAudiosSize);
            ProgressBar bar = this.pbStorageDetail;
            // Comparing first skips setProgress when the value is unchanged; the bar clamps values
            // outside its range.
            if (viewModelUiStatePercent != bar.getProgress()) {
                bar.setProgress(viewModelUiStatePercent);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audiosCountText, viewModelUiStateAudiosCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentsCountText, viewModelUiStateDocumentsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allFileText, viewModelUiStateAllFile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imagesCountText, viewModelUiStateImagesCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storageText, viewModelUiStateStorage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videosCountText, viewModelUiStateVideosCount);
        }
        // 0xa holds flags 1 and 3; of the bits this class sets only 0x8 matches, so the bar is
        // disabled on the first pass and after invalidateAll(), not on state or model changes.
        if ((dirtyFlags & 0xaL) != 0) {
            // the progress bar only displays the usage and cannot be dragged
            View view = this.pbStorageDetail;
            view.setEnabled(false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resetting to 0x8 alone is enough for a full pass since 0x8 lies in both masks;
            // earlier bits are discarded.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false without side effects.
        if (BR.viewModel == variableId) {
            setViewModel((StorageDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
