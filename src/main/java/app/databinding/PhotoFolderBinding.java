/*
 * Declares the views and the PhotoFolderViewModel variable of the photo-folder layout: a list, two
 * empty-state text views, a back button, a banner frame and a shimmer include. A concrete subclass
 * maps the views, passes them in and implements setViewModel. getViewModel returns the last model
 * stored, or null.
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

import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.photofolder.PhotoFolderViewModel;

public abstract class PhotoFolderBinding extends ViewDataBinding {

  @NonNull
  public final  ConstraintLayout rootLayout;

  @NonNull
  public final  ImageButton btnBack;

  @NonNull
  public final  FrameLayout frameBanner;

  @NonNull
  public final  TextView titleView;

  @NonNull
  public final  RecyclerView recyclerView;

  @NonNull
  public final  ShimmerBinding shimmerBanner;

  @NonNull
  public final  TextView nameView;

  /**
   * Protected so the subclass setter can store the model; the subclass reads it on each click and
   * in each binding pass.
   */
  protected PhotoFolderViewModel mViewModel;

  public PhotoFolderBinding(Object _bindingComponent, View _root,
    ConstraintLayout rootLayout, ImageButton btnBack, FrameLayout frameBanner, TextView titleView,
    RecyclerView recyclerView, ShimmerBinding shimmerBanner, TextView nameView) {
    // The count 1 pairs with the subclass's onFieldChange(), which tracks one LiveData as local field 0.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.frameBanner = frameBanner;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.shimmerBanner = shimmerBanner;
    this.nameView = nameView;
  }

  public abstract void setViewModel(@Nullable PhotoFolderViewModel viewModel);

  @Nullable
  public PhotoFolderViewModel getViewModel() {
    return mViewModel;
  }
}
