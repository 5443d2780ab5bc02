/*
 * Declares typed handles for the video-folder screen (back button, banner frame, video list, empty
 * message, retry text, root layout and a nested shimmer binding) plus the slot for its
 * VideoFolderViewModel. The constructor takes the root view first and the binding component last,
 * so callers must pass arguments in exactly that sequence. Fields are final and set once.
 * mViewModel is written by the subclass's setViewModel and returned by getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.videofolder.VideoFolderViewModel;

public abstract class ActivityVideoFolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final FrameLayout frameBanner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerBinding shimmerBanner;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvRetry;

  /**
   * Stays null until setViewModel is called.
   */
  protected VideoFolderViewModel mViewModel;

  public ActivityVideoFolderBinding(View _root, FrameLayout frameBanner, ImageButton btnBack,
      TextView tvEmptyMessage, TextView tvRetry, ConstraintLayout rootLayout,
      RecyclerView recyclerView, ShimmerBinding shimmerBanner, Object _bindingComponent) {
    // The 1 passed up is one more than the highest local field id, 0, which the subclass's onFieldChange
    // handles.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.frameBanner = frameBanner;
    this.recyclerView = recyclerView;
    this.shimmerBanner = shimmerBanner;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvRetry = tvRetry;
  }

  public abstract void setViewModel(@Nullable VideoFolderViewModel viewModel);

  @Nullable
  public VideoFolderViewModel getViewModel() {
    return mViewModel;
  }
}
