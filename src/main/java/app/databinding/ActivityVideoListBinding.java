/*
 * Holds the views of a video list layout as final fields, which a concrete subclass passes in
 * through the constructor. It also keeps a VideoListViewModel that the subclass stores through
 * setViewModel and getViewModel reads back.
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

import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.video.VideoListViewModel;

/**
 * Base for the video list screen (activity_video_list), filled by VideoListBinding.
 */
public abstract class ActivityVideoListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ImageButton backButton;
  @NonNull
  public final CheckBox selectAllCheckBox;
  @NonNull
  public final FrameLayout frameBanner;
  @NonNull
  public final RecyclerView recyclerVideos;
  /**
   * This is a nested binding for an included layout, not a plain View, so its own views are
   * reached through its fields.
   */
  @NonNull
  public final ShimmerBinding shimmerBanner;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView textSelectAll;
  @NonNull
  public final TextView selectedCountText;
  /**
   * Stays null until a subclass assigns it, so getViewModel can return null.
   */
  protected VideoListViewModel mViewModel;

  public ActivityVideoListBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageButton backButton, CheckBox selectAllCheckBox,
      FrameLayout frameBanner, RecyclerView recyclerVideos, ShimmerBinding shimmerBanner,
      TextView titleText, TextView textSelectAll, TextView selectedCountText) {
    // The 0 is the count of observable field slots, so this base registers no fields for change
    // tracking.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.selectAllCheckBox = selectAllCheckBox;
    this.frameBanner = frameBanner;
    this.recyclerVideos = recyclerVideos;
    this.shimmerBanner = shimmerBanner;
    this.titleText = titleText;
    this.textSelectAll = textSelectAll;
    this.selectedCountText = selectedCountText;
  }

  public abstract void setViewModel(@Nullable VideoListViewModel viewModel);

  @Nullable
  public VideoListViewModel getViewModel() {
    // Returns what was last stored, or null if nothing was.
    return mViewModel;
  }
}
