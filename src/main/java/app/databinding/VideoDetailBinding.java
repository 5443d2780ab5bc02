/*
 * Abstract binding for a video detail screen: it exposes the back button, root layout and four
 * text views for name, size, last modified time and duration, and keeps a view model that
 * subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.videodetail.VideoDetailViewModel;

public abstract class VideoDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView fileNameText;

    @NonNull
    public final TextView fileSizeText;

    @NonNull
    public final TextView lastModifiedText;

    @NonNull
    public final TextView videoDurationText;

    protected VideoDetailViewModel mViewModel;

    public VideoDetailBinding(Object _bindingComponent, View _root, ImageButton backButton,
            ConstraintLayout rootLayout, TextView fileNameText, TextView fileSizeText,
            TextView lastModifiedText, TextView videoDurationText) {
        // Reserves one local field slot for a subclass to register an observable in.
        super(_bindingComponent, _root, 1);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.fileNameText = fileNameText;
        this.fileSizeText = fileSizeText;
        this.lastModifiedText = lastModifiedText;
        this.videoDurationText = videoDurationText;
    }

    public abstract void setViewModel(@Nullable VideoDetailViewModel viewModel);

    /**
     * Returns mViewModel as it stands; this class never assigns it, so it is null until a subclass
     * does.
     */
    @Nullable
    public VideoDetailViewModel getViewModel() {
        return mViewModel;
    }
}
