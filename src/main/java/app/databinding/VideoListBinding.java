/*
 * Connects the video list layout to a VideoListViewModel. The constructor maps the layout's views
 * into the base class fields. executeBindings, run after requestRebind, attaches one click
 * listener to selectedCountText. A click goes through mCallback to onClick, which calls
 * recoverList() on whatever view model is set at that moment, so the model may be set before or
 * after the first bind. mDirtyFlags is shared between the setters and executeBindings under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickHandler;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.BR;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.video.VideoListViewModel;

/**
 * Binds the video list screen. Its only binding is the selectedCountText click, which calls
 * recoverList(). Dirty bits: 0x1 view model set, 0x2 one-time setup.
 */
public final class VideoListBinding extends ActivityVideoListBinding implements ClickHandler.Callback {
  /**
   * Maps a view id to its slot in the twelve-entry bindings array; slots 0, 1 and 2 are not listed
   * here.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  @Nullable
  public final ClickHandler mCallback;

  /**
   * Starts at -1, every bit set, but the constructor's invalidateAll call replaces it with 0x2
   * before any bind runs.
   */
  public long mDirtyFlags = -1;

  static {
    // Slots 3 to 11 come from these ids, as in the audio list layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shimmerBanner, 3);
    sViewsWithIds.put(R.id.btnBack, 5);
    sViewsWithIds.put(R.id.tvNameFolder, 6);
    sViewsWithIds.put(R.id.checkboxSelectAll, 8);
    sViewsWithIds.put(R.id.textSelectAll, 9);
    sViewsWithIds.put(R.id.recyclerVideos, 10);
    sViewsWithIds.put(R.id.frameBanner, 11);
  }

  public VideoListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the length of the bindings array, which must exceed the largest slot used, 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private VideoListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Slot 3 is an included layout, so it is wrapped with ShimmerBinding.bind and left null when
    // the layout has no view there; the other slots are cast straight to their view types.
    super(bindingComponent, root, (ConstraintLayout) bindings[2], (ImageButton) bindings[5],
        (CheckBox) bindings[8], (FrameLayout) bindings[11], (RecyclerView) bindings[10],
        bindings[3] != null ? ShimmerBinding.bind((View) bindings[3]) : null,
        (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[1]);
    // The root and the bound views have their tags cleared once mapBindings has used them to
    // locate the views.
    this.rootLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.selectedCountText.setTag(null);
    setRootTag(root);
    // mCallback must exist before invalidateAll, because the first executeBindings hands it to
    // setOnClickListener; the id 1 is ignored by onClick.
    mCallback = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost, since
      // executeBindings acts only on 0x2.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false so the caller knows the variable is not part of this layout; for
    // BR.viewModel (8) the value is cast, so an object of another type throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((VideoListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VideoListViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x1 alone leads to no view change in executeBindings, because the view model is read
      // at click time instead.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  @Override
  public final void onClick(int sourceId) {
    VideoListViewModel viewModel = mViewModel;
    // A click before any view model is set does nothing.
    if (viewModel != null) {
      viewModel.recoverList();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock keeps any flag set during this pass for the next one.
      // For example, right after construction the flags are 0x2, so the listener is attached once
      // and the flags become 0; a later setViewModel makes them 0x1, and the next pass changes no
      // views.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.selectedCountText.setOnClickListener(mCallback);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so no field change ever asks for a rebind.
    return false;
  }
}
