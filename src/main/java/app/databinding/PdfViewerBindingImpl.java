/*
 * Keeps the PDF viewer title in sync with the view model's ui state. setViewModel, LiveData
 * changes reported through onFieldChange, and invalidateAll each set a dirty bit and request a
 * rebind. executeBindings then takes and clears the bits under the lock, re-registers the ui state
 * observer in slot 0, and writes the title. Flags: 0x1 ui state changed, 0x2 view model replaced,
 * 0x4 initial or full pass.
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
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.pdfview.PdfViewerViewModel;
import com.github.barteksc.pdfviewer.PDFView;

public final class PdfViewerBindingImpl extends PdfViewerBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Only views without bindings are mapped by id; the title in slot 1 and the root in slot 0
        // are found by their binding tags, which the constructor then clears.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolBarFake, 2);
        viewsWithIds.put(R.id.btnBack, 3);
        viewsWithIds.put(R.id.pdfView, 4);
    }

    public long dirtyFlags = -1L;

    public PdfViewerBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewsWithIds));
    }

    private PdfViewerBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ImageButton) bindings[3], (ConstraintLayout) bindings[0], (PDFView) bindings[4],
                (TextView) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        textView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Flag 0x4 marks the initial pass, so the first executeBindings() writes the title.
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
    public final void setViewModel(@Nullable PdfViewerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Example: 0x2 & 7 is 2, so the next pass re-reads the ui state from the new model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the ui state LiveData.
        if (localFieldId != 0)
            return false;
        return onChangeViewModelUiState((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelUiState(LiveData<PdfViewerViewModel.UiState> viewModelUiState, int fieldId) {
        // A LiveData change is reported with BR._all; returning true makes the library schedule a
        // rebind.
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
        PdfViewerViewModel viewModel = this.mViewModel;
        LiveData<PdfViewerViewModel.UiState> viewModelUiState = null;
        String title = null;
        // Mask 7 covers all three flags, so any of them re-reads the state and rewrites the title.
        if ((dirtyFlags & 7L) != 0) {
            if (viewModel != null) {
                viewModelUiState = viewModel.getUiState();
            }
            // Passing null when there is no model drops the previous observer instead of keeping
            // one on an old LiveData.
            updateLiveDataRegistration(0, viewModelUiState);
            // A null model, null LiveData or null value leaves title null, so the text view is
            // cleared.
            PdfViewerViewModel.UiState valueOfViewModelUi = viewModelUiState != null ? viewModelUiState.getValue() : null;
            if (valueOfViewModelUi != null) {
                title = valueOfViewModelUi.getTitle();
            }
        }
        if ((dirtyFlags & 7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PdfViewerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
