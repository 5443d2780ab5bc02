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
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.pdfview.PdfViewerViewModel;
import com.github.barteksc.pdfviewer.PDFView;

public final class PdfViewerBindingImpl extends PdfViewerBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Slots 2 to 4 are found by id only. Slot 1, the title text, is the only bound view. The
        // size 5 in the constructor covers slots 0 to 4.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolBarFake, 2);
        viewsWithIds.put(R.id.btnBack, 3);
        viewsWithIds.put(R.id.pdfView, 4);
    }

    public long dirtyFlags = -1L;

    public PdfViewerBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.t(root, 5, viewsWithIds));
    }

    private PdfViewerBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The base expects the back button, root, PDF view and title in this order.
        super(component, root, (ImageButton) bindings[3], (ConstraintLayout) bindings[0], (PDFView) bindings[4],
                (TextView) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Flag 0x4 marks the initial pass, so the first n() writes the title.
            dirtyFlags = 0x4L;
        }
        w();
    }

    @Override
    public final boolean q() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable PdfViewerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        d(10);
        w();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // Only local field 0, the model's uiState, is handled; other ids report no change.
        if (localFieldId != 0)
            return false;
        return onChangeViewModelUiState((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelUiState(LiveData<PdfViewerViewModel.UiState> viewModelUiState, int fieldId) {
        // Only field id 0 marks the state dirty.
        if (fieldId != 0)
            return false;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void n() {
        long dirtyFlags;
        // Take and clear the flags under the lock, so a change during the pass is kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PdfViewerViewModel viewModel = this.viewModel;
        LiveData<PdfViewerViewModel.UiState> viewModelUiState = null;
        String title = null;
        // Mask 7 is 0x1 | 0x2 | 0x4: a new state value, a new model, or the initial pass.
        if ((dirtyFlags & 7L) != 0) {
            if (viewModel != null) {
                viewModelUiState = viewModel.getUiState();
            }
            y(viewModelUiState);
            PdfViewerViewModel.UiState valueOfViewModelUi = viewModelUiState != null ? viewModelUiState.d() : null;
            // With no model or no state, the title is set to null.
            if (valueOfViewModelUi != null) {
                title = valueOfViewModelUi.getTitle();
            }
        }
        if ((dirtyFlags & 7L) != 0) {
            adapters.TextBindingAdapters.setText(this.titleText, title);
        }
    }
}
