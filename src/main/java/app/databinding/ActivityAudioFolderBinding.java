/*
 * Declares the audio folder screen's views and an AudioFolderViewModel variable as final fields,
 * each set once in the constructor, and leaves storing that variable to a subclass through
 * setViewModel. Passing 1 to ViewDataBinding reserves one observed-field slot, which a subclass
 * can use to watch data from the view model.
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

import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.audiofolder.AudioFolderViewModel;

/**
 * Base for the audio folder screen (activity_audio_folder), filled by AudioFolderDetailBinding.
 */
public abstract class ActivityAudioFolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ImageButton btnBack;
  @NonNull
  public final FrameLayout frameBanner;
  @NonNull
  public final RecyclerView rvFolder;
  @NonNull
  public final ShimmerBinding shimmerBanner;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView nameView;
  protected AudioFolderViewModel mViewModel;

  /**
   * Unlike the other bases, this takes the root view first and the binding component last. super
   * still receives them in its own order.
   */
  public ActivityAudioFolderBinding(View _root, FrameLayout frameBanner, ImageButton btnBack,
      TextView titleView, TextView nameView, ConstraintLayout rootLayout,
      RecyclerView rvFolder, ShimmerBinding shimmerBanner, Object _bindingComponent) {
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.frameBanner = frameBanner;
    this.rvFolder = rvFolder;
    this.shimmerBanner = shimmerBanner;
    this.titleView = titleView;
    this.nameView = nameView;
  }

  public abstract void setViewModel(@Nullable AudioFolderViewModel viewModel);

  @Nullable
  public AudioFolderViewModel getViewModel() {
    // Returns the field as a subclass stored it. The field starts null until one assigns it.
    return mViewModel;
  }
}
