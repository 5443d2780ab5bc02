/*
 * Binds a back button, a switch and a status text to a ControlCenterViewModel. Calling
 * setViewModel() or a change in the uiState LiveData sets a dirty bit and requests a rebind.
 * executeBindings() then reads uiState, re-registers that LiveData under local id 0, and derives
 * the switch state and the back button and status text visibility from getAllPermissionGranted().
 * Clicks reach onClick(int) and go to whatever view model is current at that moment. The listeners
 * are attached only on a pass that carries bit 4, which the constructor and invalidateAll() set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.ads.ViewBindingAdapters;
import app.callback.ClickHandler;
import com.airbnb.lottie.LottieAnimationView;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.BR;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission_inapp.ControlCenterViewModel;

public final class ControlCenterBindingImpl extends ControlCenterBinding implements ClickHandler.Callback {
    /**
     * Slots 0 through 4 are not listed here; mapBindings fills them from the views' binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Built once in the constructor and attached to statusText on each pass that carries bit 4.
     */
    @Nullable
    public final ClickHandler navigateListener;

    /**
     * Built once in the constructor and attached to backButton on each pass that carries bit 4.
     */
    @Nullable
    public final ClickHandler backListener;

    /**
     * Dirty bits: 1 means the uiState LiveData changed, 2 means a new viewModel was set, and 4
     * means the first pass after construction. executeBindings() checks all three with the mask 7.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.shimmerBanner, 5);
        sViewsWithIds.put(R.id.toolbarFake, 6);
        sViewsWithIds.put(R.id.txtTitle, 7);
        sViewsWithIds.put(R.id.imgPermission, 8);
        sViewsWithIds.put(R.id.tvDescription, 9);
        sViewsWithIds.put(R.id.viewBackgroundAccessFiles, 10);
        sViewsWithIds.put(R.id.btnHand, 11);
        sViewsWithIds.put(R.id.viewSwitchPermission, 12);
        sViewsWithIds.put(R.id.guideLine, 13);
        sViewsWithIds.put(R.id.frameBanner, 14);
    }

    public ControlCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 15 covers slots 0 through 14, the last being frameBanner.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ControlCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ConstraintLayout) bindings[4],
                (ImageButton) bindings[1],
                (ImageView) bindings[11],
                (FrameLayout) bindings[14],
                (ConstraintLayout) bindings[0],
                bindings[5] != null
                        ? ShimmerBinding.bind((View) bindings[5]) : null,
                (SwitchCompat) bindings[3],
                (TextView) bindings[2],
                (View) bindings[10],
                (View) bindings[12]);
        // Mapped views without a field; only their types are checked
        Guideline guideLine = (Guideline) bindings[13];
        LottieAnimationView imgPermission = (LottieAnimationView) bindings[8];
        ConstraintLayout toolbarFake = (ConstraintLayout) bindings[6];
        TextView tvDescription = (TextView) bindings[9];
        TextView txtTitle = (TextView) bindings[7];
        // Clears the tags that marked the tagged views for mapping after their slots are read.
        rootLayout.setTag(null);
        this.backButton.setTag(null);
        contentLayout.setTag(null);
        toggleSwitch.setTag(null);
        statusText.setTag(null);
        setRootTag(root);

        // The ids 2 and 1 match the case labels in onClick(int). Because onClick reads
        // this.viewModel at click time, a view model set after construction still receives clicks.
        this.navigateListener = new ClickHandler(this, 2);
        this.backListener = new ClickHandler(this, 1);
        synchronized (this) {
            // Only bit 4 is set here, so the first pass in executeBindings() attaches the click listeners.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable ControlCenterViewModel viewModel) {
        // The field is written before the dirty bit is set, so the pass that follows reads the new
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 forces executeBindings() to re-read uiState from the new viewModel.
            this.mDirtyFlags = this.mDirtyFlags | 2L;
        }
        // Tells observers of this binding that the viewModel property changed, then schedules a
        // pass.
        this.notifyPropertyChanged(BR.viewModel);
        this.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot that executeBindings() registers with
        // updateLiveDataRegistration(0, ...). Any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelUiState((LiveData<ControlCenterViewModel.UiState>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelUiState(LiveData<ControlCenterViewModel.UiState> uiState, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets bit 1 and reports the change as handled; any other field id
            // returns false and leaves the flags alone.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            case 1: {
                // Back button click
                final ControlCenterViewModel vm = this.viewModel;
                // With no view model set, the click does nothing.
                if (vm != null) {
                    vm.onBackClick();
                }
                break;
            }
            case 2: {
                // Status text click
                final ControlCenterViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.navigation();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        final ControlCenterViewModel vm = this.viewModel;

        ControlCenterViewModel.UiState uiState = null;
        LiveData<ControlCenterViewModel.UiState> viewModelUiStateObservable;
        // The mask 7 covers bits 1, 2 and 4, so any pending reason makes the pass re-read uiState
        // from the current model.
        if ((dirtyFlags & 7L) != 0) {
            viewModelUiStateObservable = null;
            if (vm != null) {
                viewModelUiStateObservable = vm.getUiState();
            }
            // Registering under id 0 moves observation to the current LiveData, or drops it when
            // that is null. Later changes return through onFieldChange(0, ...).
            this.updateLiveDataRegistration(0, viewModelUiStateObservable);

            if (viewModelUiStateObservable != null) {
                uiState = viewModelUiStateObservable.getValue();
            } else {
                uiState = null;
            }
        }

        boolean allPermissionGranted = false;
        boolean isBackButtonEnabled = false;
        // For example, getAllPermissionGranted() returning true gives allPermissionGranted true
        // and isBackButtonEnabled false. A null model, LiveData or value leaves
        // allPermissionGranted false and isBackButtonEnabled true.
        if ((dirtyFlags & 7L) != 0) {
            if (uiState != null) {
                allPermissionGranted = uiState.getAllPermissionGranted();
            }
            isBackButtonEnabled = !allPermissionGranted;
        }

        if ((dirtyFlags & 7L) != 0) {
            ViewBindingAdapters.setVisible(this.backButton, isBackButtonEnabled);
            // setChecked runs only when the switch differs from the derived state.
            if (toggleSwitch.isChecked() != allPermissionGranted) {
                toggleSwitch.setChecked(allPermissionGranted);
            }
            // Once every permission is granted, the switch is checked and disabled, so the user
            // can no longer toggle it.
            this.toggleSwitch.setEnabled(isBackButtonEnabled);
            ViewBindingAdapters.setVisible(this.statusText, allPermissionGranted);
        }

        // Set click listeners only once
        if ((dirtyFlags & 4L) != 0) {
            // The constructor and invalidateAll() both set bit 4, so the same two listeners are
            // attached again after each invalidateAll().
            this.backButton.setOnClickListener(this.backListener);
            this.statusText.setOnClickListener(this.navigateListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone still matches mask 7, so the pass both re-reads uiState and reattaches
            // the listeners.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false to report that it was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((ControlCenterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
