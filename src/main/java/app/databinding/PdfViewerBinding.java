/*
 * Abstract binding for a PDF viewer screen: it exposes the back button, root layout, PDF view and
 * title, and holds the view model that implementations of setViewModel assign.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.pdfview.PdfViewerViewModel;
import com.github.barteksc.pdfviewer.PDFView;

public abstract class PdfViewerBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final TextView titleText;

    protected PdfViewerViewModel mViewModel;

    public PdfViewerBinding(Object _bindingComponent, View _root, ImageButton backButton,
            ConstraintLayout rootLayout, PDFView pdfView, TextView titleText) {
        // One local field slot; PdfViewerBindingImpl registers the view model's ui state LiveData
        // in slot 0.
        super(_bindingComponent, _root, 1);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.pdfView = pdfView;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable PdfViewerViewModel viewModel);

    /**
     * Returns the last model given to setViewModel, or null before any call.
     */
    @Nullable
    public PdfViewerViewModel getViewModel() {
        return mViewModel;
    }
}
