/*
 * Binds an audio-folder layout to an AudioFolderViewModel. It shows either the folder list or an
 * empty-state pair of text views, and sends taps on the empty-state view to the model's
 * retryAgain. Views are located once by mapBindings. After that, each change sets a bit in
 * mDirtyFlags and requests a rebind, and executeBindings uses up the bits in one pass.
 * setViewModel sets 0x2, an update from the observed uiState LiveData sets 0x1 through
 * onFieldChange, and construction or invalidateAll sets 0x4, which also attaches the click
 * listener. Flag reads and writes happen under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ViewBindingAdapters;
import app.callback.ClickHandler;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.BR;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.audiofolder.AudioFolderViewModel;
import com.google.android.material.appbar.AppBarLayout;

public final class AudioFolderDetailBinding extends ActivityAudioFolderBinding implements ClickHandler.Callback {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  @Nullable
  public final ClickHandler mCallback;

  /**
   * Starts with every bit set; the constructor narrows it to 0x4 before the first pass.
   */
  public long mDirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shimmerBanner, 5);
    sViewsWithIds.put(R.id.toolbarFake, 6);
    sViewsWithIds.put(R.id.btnBack, 7);
    sViewsWithIds.put(R.id.txtTitle, 8);
    sViewsWithIds.put(R.id.frameBanner, 9);
  }

  public AudioFolderDetailBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 10 covers slots 0 to 9, so the highest mapped index, 9, fits in the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  // Receives the views already mapped from the layout
  private AudioFolderDetailBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Slot 5 is an included layout, wrapped in its own ShimmerBinding only when mapBindings found
    // it.
    super(root, (FrameLayout) bindings[9], (ImageButton) bindings[7], (TextView) bindings[2],
        (TextView) bindings[3], (ConstraintLayout) bindings[4], (RecyclerView) bindings[1],
        bindings[5] != null ? ShimmerBinding.bind((View) bindings[5]) : null, bindingComponent);
    final AppBarLayout toolbarFake = (AppBarLayout) bindings[6];
    final TextView txtTitle = (TextView) bindings[8];
    // Clears the tags mapBindings used to find these views, now that the fields hold them.
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    final ConstraintLayout rootView = (ConstraintLayout) bindings[0];
    rootView.setTag(null);
    this.rvFolder.setTag(null);
    this.nameView.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Id 1 is the only click source; onClick below does not read it.
    mCallback = new ClickHandler(this, 1);
    synchronized(this) {
          // Replaces the -1 initializer so only the setup bit is pending; the first executeBindings() pass then
          // attaches the click listener.
          mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final void setViewModel(@Nullable AudioFolderViewModel viewModel) {
    // The field is written before the bit is set, so the pending pass reads the new model.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells observers of the binding's own viewModel property that it changed; the views
    // themselves change only in executeBindings.
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  @Override
  public final void onClick(int sourceId) {
    // viewModel
    AudioFolderViewModel viewModel = this.mViewModel;


    // The model is read at click time, so a tap before any model is set does nothing.
    if (viewModel != null) {


      viewModel.retryAgain();
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the pending bits under the lock. A change that arrives during the pass sets
    // new bits and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // viewModel.uiState
    LiveData<AudioFolderViewModel.UiState> viewModelUiState = null;
    // viewModel.uiState.getValue().isEmptyFolder
    boolean viewModelUiStateIsEmptyFolder = false;
    // viewModel.uiState.getValue()
    AudioFolderViewModel.UiState viewModelUiStateGetValue = null;
    // recycleViewVisible
    boolean recycleViewVisible = false;
    // viewModel
    AudioFolderViewModel viewModel = this.mViewModel;

    // The mask 0x7 covers all three triggers, so a new model, a uiState update and a full
    // invalidate each recompute visibility.
    if ((dirtyFlags & 0x7L) != 0) {





        if (viewModel != null) {


            viewModelUiState = viewModel.getUiState();
        }

        // Moves the LiveData observer in slot 0 to the current uiState and drops the one for an
        // earlier model; with a null model nothing is observed. Updates arrive only while the
        // binding has a lifecycle owner.
        updateLiveDataRegistration(0, viewModelUiState);


        if (viewModelUiState != null) {
          // read viewModel.uiState.getValue()
          viewModelUiStateGetValue = viewModelUiState.getValue();
        }


        // With no model, no LiveData or no value yet, isEmptyFolder stays false, so the list gets
        // true and the empty-state views get false. Example: a value with isEmptyFolder true gives
        // titleView and nameView true and rvFolder false.
        if (viewModelUiStateGetValue != null) {
          // read viewModel.uiState.getValue().isEmptyFolder
          viewModelUiStateIsEmptyFolder = viewModelUiStateGetValue.isEmptyFolder();
        }
        // read !viewModel.uiState.getValue().isEmptyFolder
        recycleViewVisible = !viewModelUiStateIsEmptyFolder;
    }
    if ((dirtyFlags & 0x7L) != 0) {

      ViewBindingAdapters.setVisible(this.titleView, viewModelUiStateIsEmptyFolder);
      ViewBindingAdapters.setVisible(this.rvFolder, recycleViewVisible);
      ViewBindingAdapters.setVisible(this.nameView, viewModelUiStateIsEmptyFolder);
    }
    // Only 0x4 attaches the listener, so this runs on the first pass and after invalidateAll, not
    // on model or state changes.
    if ((dirtyFlags & 0x4L) != 0) {

      this.nameView.setOnClickListener(mCallback);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any pending bit counts, including the setup bit.
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Slot 0, the uiState LiveData, is the only observed field.
    if (localFieldId != 0) {
      return false;
    }
    // LiveData updates arrive as BR._all. Returning true makes the library request a rebind, and
    // that pass reads the new value because 0x1 lies inside the 0x7 mask.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          changed = true;
      }
    }
    return changed;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x4 alone already drives every block in executeBindings.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false, so the caller learns this layout has no such variable; a value
    // of the wrong type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((AudioFolderViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
