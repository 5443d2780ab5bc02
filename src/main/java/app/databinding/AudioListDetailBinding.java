/*
 * Binds the audio-list layout by mapping its views into the AudioListBinding fields. Taps on
 * subtitleView call recoverList on the current AudioListViewModel. No view displays model data, so
 * executeBindings only attaches that listener, when the 0x2 setup bit is set at construction or by
 * invalidateAll. setViewModel records bit 0x1 but nothing reads it, and no observable fields are
 * tracked.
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

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.BR;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.audio.AudioListViewModel;
import com.google.android.material.appbar.AppBarLayout;

public final class AudioListDetailBinding extends AudioListBinding implements ClickHandler.Callback {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  @Nullable
  public final ClickHandler mCallback;

  public long mDirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shimmerBanner, 3);
    sViewsWithIds.put(R.id.toolBarFake, 4);
    sViewsWithIds.put(R.id.btnBack, 5);
    sViewsWithIds.put(R.id.tvNameFolder, 6);
    sViewsWithIds.put(R.id.viewSelectAll, 7);
    sViewsWithIds.put(R.id.checkboxSelectAll, 8);
    sViewsWithIds.put(R.id.textSelectAll, 9);
    sViewsWithIds.put(R.id.recyclerVideos, 10);
    sViewsWithIds.put(R.id.frameBanner, 11);
  }

  public AudioListDetailBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 12 leaves room for the highest mapped slot, 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  // Receives the views already mapped from the layout
  private AudioListDetailBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // The constructor argument order differs from the slot order: the checkbox comes from slot 8,
    // the folder-name text from slot 6 and subtitleView from slot 1.
    super(bindingComponent, root, (ConstraintLayout) bindings[2], (ImageButton) bindings[5],
        (CheckBox) bindings[8], (FrameLayout) bindings[11], (RecyclerView) bindings[10],
        bindings[3] != null ? ShimmerBinding.bind((View) bindings[3]) : null,
        (TextView) bindings[6], (TextView) bindings[1]);
    final TextView textSelectAll = (TextView) bindings[9];
    final AppBarLayout toolBarFake = (AppBarLayout) bindings[4];
    final ConstraintLayout viewSelectAll = (ConstraintLayout) bindings[7];
    // Clears the binding tags left on these views once the fields hold them.
    this.rootLayout.setTag(null);
    final ConstraintLayout rootView = (ConstraintLayout) bindings[0];
    rootView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    // The binding itself is the callback, with click source 1.
    mCallback = new ClickHandler(this, 1);
    synchronized(this) {
          // Only the setup bit is pending, so the first executeBindings() pass attaches the click listener.
          mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * No view reads the view model, so the 0x1 bit makes executeBindings() do nothing. onClick reads the field at
   * click time, so a new model still takes effect.
   */
  @Override
  public final void setViewModel(@Nullable AudioListViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  @Override
  public final void onClick(int sourceId) {
    // viewModel
    AudioListViewModel viewModel = AudioListDetailBinding.this.mViewModel;


    // A tap before any model is set does nothing.
    if (viewModel != null) {


      viewModel.recoverList();
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Reads and zeroes the bits together under the lock, so a bit set during the pass triggers
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the setup bit matters here; a pass triggered by setViewModel alone finds it clear and
    // changes no view.
    if ((dirtyFlags & 0x2L) != 0) {

      this.subtitleView.setOnClickListener(mCallback);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No LiveData or observable is registered, so there is never a change to report.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Resets to the setup bit only, which attaches the click listener again on the next pass.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false; a value of another type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((AudioListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
