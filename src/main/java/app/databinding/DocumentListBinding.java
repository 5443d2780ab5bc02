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

/**
 * Base for the document list screen: toolbar, select-all checkbox, list and banner views, plus the
 * view model.
 */
public abstract class DocumentListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clToolBar;
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final CheckBox checkboxSelectAll;
    @NonNull
    public final FrameLayout frameBanner;
    @NonNull
    public final RecyclerView reDocumentList;
    /**
     * Filled from slot 3 by the implementation; null when that slot holds no view.
     */
    @NonNull
    public final ShimmerBinding shimmerBanner;
    @NonNull
    public final TextView tvNameFolder;
    @NonNull
    public final TextView tvRecover;

    /**
     * Assign through setViewModel; the implementation sets dirty bit 0x1 there, which a direct
     * field write skips.
     */
    public DocumentListViewModel viewModel;

    public DocumentListBinding(Object bindingComponent, View root, ConstraintLayout cl_tool_bar, ImageButton btnBack, CheckBox checkboxSelectAll, FrameLayout frameBanner, RecyclerView reDocumentList, ShimmerBinding shimmerBanner, TextView tvNameFolder, TextView tvRecover) {
        super(root, 0, bindingComponent);
        clToolBar = cl_tool_bar;
        this.btnBack = btnBack;
        this.checkboxSelectAll = checkboxSelectAll;
        this.frameBanner = frameBanner;
        this.reDocumentList = reDocumentList;
        this.shimmerBanner = shimmerBanner;
        this.tvNameFolder = tvNameFolder;
        this.tvRecover = tvRecover;
    }

    public abstract void setViewModel(@Nullable DocumentListViewModel viewmodel);
}
