/*
 * Declares the document list screen's views as final fields, plus the view model slot that a
 * subclass fills through setVm. The constructor only stores the views handed to it. The 0 passed
 * to the parent means the layout observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.document.DocumentListViewModel;

public abstract class DocumentListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clToolBar;
    @NonNull
    public final ImageButton buttonBack;
    @NonNull
    public final CheckBox selectAll;
    @NonNull
    public final FrameLayout frameBanner;
    @NonNull
    public final RecyclerView reDocumentList;
    @NonNull
    public final ShimmerBinding shimmerBanner;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Written only by the subclass's setVm. It is read by getVm and, at click time, by
     * DocumentListBindingImpl.onClick.
     */
    protected DocumentListViewModel mVm;

    /**
     * cl_tool_bar is stored as clToolBar, and all other parameters keep their names.
     * DocumentListBindingImpl passes null for shimmerBanner when its view is absent, despite the
     * annotation.
     */
    public DocumentListBinding(Object bindingComponent, View root, ConstraintLayout cl_tool_bar, ImageButton buttonBack, CheckBox selectAll, FrameLayout frameBanner, RecyclerView reDocumentList, ShimmerBinding shimmerBanner, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, 0);
        clToolBar = cl_tool_bar;
        this.buttonBack = buttonBack;
        this.selectAll = selectAll;
        this.frameBanner = frameBanner;
        this.reDocumentList = reDocumentList;
        this.shimmerBanner = shimmerBanner;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setVm(@Nullable DocumentListViewModel vm);

    @Nullable
    public DocumentListViewModel getVm() {
        return mVm;
    }
}
