/*
 * Declares the views of the photo-list layout and its PhotoListViewModel variable. The views are a
 * list, a select-all checkbox and text, a title, a selected-count text, a back button, a banner
 * frame and a shimmer include. A concrete subclass maps and passes in the views and implements
 * setViewModel. getViewModel returns the last model stored, or null.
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

import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.photo.PhotoListViewModel;

public abstract class PhotoListBinding extends ViewDataBinding {

  @NonNull
  public final  ConstraintLayout contentLayout;

  @NonNull
  public final  ImageButton backButton;

  @NonNull
  public final  CheckBox selectAllCheckBox;

  @NonNull
  public final  FrameLayout frameBanner;

  @NonNull
  public final  RecyclerView rePhotoList;

  @NonNull
  public final  ShimmerBinding shimmerBanner;

  @NonNull
  public final  TextView selectAllButton;

  @NonNull
  public final  TextView titleText;

  @NonNull
  public final  TextView selectedCountText;

  /**
   * Protected so the subclass setter can store the model; it is null until that setter runs.
   */
  protected PhotoListViewModel mViewModel;

  public PhotoListBinding(Object _bindingComponent, View _root,
    ConstraintLayout contentLayout, ImageButton backButton, CheckBox selectAllCheckBox, FrameLayout frameBanner,
    RecyclerView rePhotoList, ShimmerBinding shimmerBanner, TextView selectAllButton,
    TextView titleText, TextView selectedCountText) {
    // The count 1 reserves one local-field slot, numbered 0, for a value the subclass can observe.
    super(_bindingComponent, _root, 1);
    this.contentLayout = contentLayout;
    this.backButton = backButton;
    this.selectAllCheckBox = selectAllCheckBox;
    this.frameBanner = frameBanner;
    this.rePhotoList = rePhotoList;
    this.shimmerBanner = shimmerBanner;
    this.selectAllButton = selectAllButton;
    this.titleText = titleText;
    this.selectedCountText = selectedCountText;
  }

  public abstract void setViewModel(@Nullable PhotoListViewModel viewModel);

  @Nullable
  public PhotoListViewModel getViewModel() {
    return mViewModel;
  }
}
