/*
 * Fills the video detail screen from the model's UI-state LiveData: the file name, size,
 * last-modified time and duration each go to their own text view. Bit 0x1 marks a LiveData change,
 * 0x2 a new model and 0x4 a full pass. The setter and the change handler set bits and request a
 * rebind. executeBindings copies and clears the bits under the lock, registers the LiveData again
 * and writes all four texts whenever any bit is set.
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

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.BR;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.videodetail.VideoDetailViewModel;

public final class VideoDetailBindingImpl extends VideoDetailBinding {

    /**
     * Slots 1 to 4 are not listed; they are the four value texts whose tags the constructor
     * clears. Slots 5 to 11 are the toolbar, the back button and the title views.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolBarFake, 5);
        viewsWithIds.put(R.id.btnBack, 6);
        viewsWithIds.put(R.id.tvNameFolder, 7);
        viewsWithIds.put(R.id.titleLastModified, 8);
        viewsWithIds.put(R.id.titleFileName, 9);
        viewsWithIds.put(R.id.titleFileSize, 10);
        viewsWithIds.put(R.id.titleVideoDuration, 11);
    }

    /**
     * Starts at -1, with every bit set, until the constructor narrows it to 0x4; every later read
     * and write goes through the instance lock.
     */
    public long dirtyFlags = -1L;

    public VideoDetailBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, null, viewsWithIds));
    }

    private VideoDetailBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ImageButton) bindings[6], (ConstraintLayout) bindings[0], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[4]);
        // Clears the tags of the root and the four value texts after lookup; setRootTag then
        // attaches this binding to the root.
        this.rootLayout.setTag(null);
        this.fileNameText.setTag(null);
        this.fileSizeText.setTag(null);
        this.lastModifiedText.setTag(null);
        this.videoDurationText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Flag 0x4 marks the initial pass. Mask 7 in executeBindings() includes it, so the first pass writes
            // all four texts.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable VideoDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the UI-state LiveData, is tracked.
        if (localFieldId != 0)
            return false;
        return onChangeViewModelUiState((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelUiState(LiveData<VideoDetailViewModel.UiState> viewModelUiState, int fieldId) {
        // A change reported for a single property is ignored; only BR._all sets bit 0x1.
        if (fieldId != BR._all)
            return false;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String fileName = null;
        LiveData<VideoDetailViewModel.UiState> viewModelUiState = null;
        String fileSize = null;
        String videoDuration = null;
        String lastModified = null;
        VideoDetailViewModel viewModel = this.mViewModel;
        // Registration is redone on every pass, so a replaced model moves the observer at local id
        // 0 and a null model drops it.
        if ((dirtyFlags & 7L) != 0) {
            if (viewModel != null) {
                viewModelUiState = viewModel.getUiState();
            }
            updateLiveDataRegistration(0, viewModelUiState);
            VideoDetailViewModel.UiState valueOfViewModelUi = viewModelUiState != null ? viewModelUiState.getValue() : null;
            // With no model or no value, all four strings stay null, and the four views are set
            // with null.
            if (valueOfViewModelUi != null) {
                videoDuration = valueOfViewModelUi.getVideoDuration();
                fileSize = valueOfViewModelUi.getFileSize();
                lastModified = valueOfViewModelUi.getLastModified();
                fileName = valueOfViewModelUi.getFileName();
            }
        }
        // Example: after setViewModel the flags are 0x2, and 0x2 & 7 is nonzero, so all four views
        // are rewritten even if only one value changed.
        if ((dirtyFlags & 7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileNameText, fileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileSizeText, fileSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastModifiedText, lastModified);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoDurationText, videoDuration);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the state
        // untouched.
        if (BR.viewModel == variableId) {
            setViewModel((VideoDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
