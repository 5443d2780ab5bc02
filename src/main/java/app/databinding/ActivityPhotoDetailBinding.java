/*
 * Holds the photo detail screen's views as final fields, each assigned once: back and
 * recovered-files buttons, the large image and three text labels. It also holds the
 * PhotoDetailViewModel that a subclass stores through setViewModel. Passing 1 to ViewDataBinding
 * reserves local field id 0, under which a subclass can register an observable or LiveData so that
 * its changes reach onFieldChange.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.photodetail.PhotoDetailViewModel;

/**
 * Base for the photo detail screen (activity_photo_detail), filled by PhotoDetailBinding.
 */
public abstract class ActivityPhotoDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final TextView btnRecoveredFiles;
    @NonNull
    public final ImageView imageViewPhotoDetail;
    @NonNull
    public final TextView tvNameFolder;
    @NonNull
    public final TextView tvPhotoSize;
    @NonNull
    public final TextView tvLastModified;
    protected PhotoDetailViewModel mViewModel;

    public ActivityPhotoDetailBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
            ImageButton btnBack, TextView btnRecoveredFiles, ImageView imageViewPhotoDetail,
            TextView tvNameFolder, TextView tvPhotoSize, TextView tvLastModified) {
        // A subclass must pass views in the parameter order. Swapping two TextViews such as
        // tvPhotoSize and tvLastModified still compiles, but each field then points at the other's
        // view.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.btnBack = btnBack;
        this.btnRecoveredFiles = btnRecoveredFiles;
        this.imageViewPhotoDetail = imageViewPhotoDetail;
        this.tvNameFolder = tvNameFolder;
        this.tvPhotoSize = tvPhotoSize;
        this.tvLastModified = tvLastModified;
    }

    public abstract void setViewModel(@Nullable PhotoDetailViewModel viewModel);

    @Nullable
    public PhotoDetailViewModel getViewModel() {
        return mViewModel;
    }
}
