/*
 * Holds the storage detail screen's views together with the StorageDetailViewModel they show. The
 * views are the root and content layouts, a back button, a banner frame, a seek bar, a shimmer
 * include, six texts and a divider. The superclass is told there is one observed field, and
 * subclasses supply setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.storagedetail.StorageDetailViewModel;

public abstract class StorageDetailBaseBinding extends ViewDataBinding {
    /**
     * The constructor does not set this field, so it stays null until something assigns it.
     */
    public StorageDetailViewModel viewModel;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final FrameLayout frameBanner;

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatSeekBar pbStorageDetail;

    /**
     * This is a binding of the included shimmer layout, not a View.
     */
    @NonNull
    public final ShimmerBinding shimmerBanner;

    /**
     * These share one type, so callers must pass them in the constructor's order. A swap still
     * compiles and binds the wrong view.
     */
    @NonNull
    public final TextView audiosCountText, documentsCountText, storageText, imagesCountText, allFileText, videosCountText;
    @NonNull
    public final View divider;

    public StorageDetailBaseBinding(
            Object _bindingComponent,
            View _root,
            ConstraintLayout rootLayout,
            ImageButton btnBack,
            FrameLayout frameBanner,
            ConstraintLayout contentLayout,
            AppCompatSeekBar pbStorageDetail,
            ShimmerBinding shimmerBanner,
            TextView audiosCountText,
            TextView documentsCountText,
            TextView storageText,
            TextView imagesCountText,
            TextView allFileText,
            TextView videosCountText,
            View divider
    ) {
        // The 1 is the count of observed local fields. The other base bindings in this package
        // pass 0.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.btnBack = btnBack;
        this.frameBanner = frameBanner;
        this.contentLayout = contentLayout;
        this.pbStorageDetail = pbStorageDetail;
        this.shimmerBanner = shimmerBanner;
        this.audiosCountText = audiosCountText;
        this.documentsCountText = documentsCountText;
        this.storageText = storageText;
        this.imagesCountText = imagesCountText;
        this.allFileText = allFileText;
        this.videosCountText = videosCountText;
        this.divider = divider;
    }

    /**
     * Left to subclasses; this class never assigns viewModel itself.
     */
    public abstract void setViewModel(@Nullable StorageDetailViewModel viewModel);
}
