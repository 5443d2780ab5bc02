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

/**
 * Base for the photo list screen. Holds the layout's views, including sizeView, and the view model
 * passed to setViewModel.
 */
public abstract class PhotoListBinding extends ViewDataBinding {

  @NonNull
  public final  ConstraintLayout rootLayout;

  @NonNull
  public final  ImageButton btnBack;

  @NonNull
  public final  CheckBox checkBox;

  @NonNull
  public final  FrameLayout frameLayout;

  @NonNull
  public final  RecyclerView recyclerView;

  @NonNull
  public final  ShimmerBinding toolbarBinding;

  @NonNull
  public final  TextView nameView;

  @NonNull
  public final  TextView subtitleView;

  @NonNull
  public final  TextView sizeView;

  public PhotoListViewModel viewModel;

  public PhotoListBinding(Object _bindingComponent, View _root,
    ConstraintLayout rootLayout, ImageButton btnBack, CheckBox checkBox, FrameLayout frameLayout,
    RecyclerView recyclerView, ShimmerBinding toolbarBinding, TextView nameView,
    TextView subtitleView, TextView sizeView) {
    // The count 1 means one observed local field in the subclass; the audio list base passes 0
    // instead.
    super(_root, 1, _bindingComponent);
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.checkBox = checkBox;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.toolbarBinding = toolbarBinding;
    this.nameView = nameView;
    this.subtitleView = subtitleView;
    this.sizeView = sizeView;
  }

  /**
   * Implementations store the model for the next binding pass.
   */
  public abstract void setViewModel(@Nullable PhotoListViewModel viewModel);
}
