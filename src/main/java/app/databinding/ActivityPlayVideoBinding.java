/*
 * Declares the view holder for the video player screen. It keeps final references to the back and
 * detail buttons, the media3 PlayerView, the root ConstraintLayout and the title text, plus a slot
 * for the view model. The subclass supplies the view lookups, setViewModel and releasePlayer.
 * getViewModel only reads the protected field that the subclass's setter writes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.playvideo.PlayVideoViewModel;

/**
 * Views of the video player screen. Its one variable, viewModel, is bound to no view, and it
 * watches no fields, hence the 0 passed below.
 */
public abstract class ActivityPlayVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageButton videoDetailButton;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
     * model is set.
     */
    protected PlayVideoViewModel mViewModel;

    public ActivityPlayVideoBinding(Object _bindingComponent, View _root, ImageButton backButton, ImageButton videoDetailButton, ConstraintLayout rootLayout, PlayerView playerView, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.videoDetailButton = videoDetailButton;
        this.rootLayout = rootLayout;
        this.playerView = playerView;
        this.titleText = titleText;
    }

    public abstract void releasePlayer();

    public abstract void setViewModel(@Nullable PlayVideoViewModel viewModel);

    @Nullable
    public PlayVideoViewModel getViewModel() {
        return mViewModel;
    }
}
