/*
 * Declares the views and the AudioListViewModel variable of an audio-list layout. A concrete
 * subclass maps the views from the layout, passes them to this constructor and implements
 * setViewModel. The view fields are final and set once.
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

import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.audio.AudioListViewModel;

public abstract class AudioListBinding extends ViewDataBinding {

  @NonNull
  public final  ConstraintLayout rootLayout;

  @NonNull
  public final  ImageButton btnBack;

  @NonNull
  public final  CheckBox selectAllCheckBox;

  @NonNull
  public final  FrameLayout frameBanner;

  @NonNull
  public final  RecyclerView recyclerVideos;

  @NonNull
  public final  ShimmerBinding shimmerBanner;

  @NonNull
  public final  TextView nameView;

  @NonNull
  public final  TextView subtitleView;

  /**
   * Protected so the subclass setter can store the model; it is read by getViewModel and, at click
   * time, by the subclass.
   */
  protected AudioListViewModel mViewModel;

  public AudioListBinding(Object _bindingComponent, View _root,
    ConstraintLayout rootLayout, ImageButton btnBack, CheckBox selectAllCheckBox, FrameLayout frameBanner,
    RecyclerView recyclerVideos, ShimmerBinding shimmerBanner, TextView nameView,
    TextView subtitleView) {
    // The count 0 pairs with the subclass's onFieldChange(), which always returns false.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.selectAllCheckBox = selectAllCheckBox;
    this.frameBanner = frameBanner;
    this.recyclerVideos = recyclerVideos;
    this.shimmerBanner = shimmerBanner;
    this.nameView = nameView;
    this.subtitleView = subtitleView;
  }

  public abstract void setViewModel(@Nullable AudioListViewModel viewModel);

  /**
   * Returns null until setViewModel has been called, otherwise the last model stored.
   */
  @Nullable
  public AudioListViewModel getViewModel() {
    return mViewModel;
  }
}
