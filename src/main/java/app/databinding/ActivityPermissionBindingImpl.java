/*
 * Binds the permission screen to a PermissionViewModel: the button caption and the switch's
 * checked and enabled state follow uiState.allPermissionGranted, and a click on the continue
 * button calls openActivityMain. Changes are tracked as bits in mDirtyFlags: 0x1 means uiState
 * emitted, 0x2 means a new model and 0x4 means a full refresh. setViewModel, invalidateAll and
 * onFieldChange mark these bits, and executeBindings later takes and clears them under the lock
 * before touching views. executeBindings also registers the model's uiState LiveData as local
 * field 0, which is how emissions come back through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.BR;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission.PermissionViewModel;

import app.callback.ClickHandler;

public final class ActivityPermissionBindingImpl extends ActivityPermissionBinding implements ClickHandler.Callback {

    /**
     * Maps layout view ids to slots 4 to 13 of the bindings array, so mapBindings can find views
     * that carry an id but no binding tag. Slots 0 to 3 are the tagged views: root, switch, button
     * and rootLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welrolio.filerecovery.photorecovery.recoveryvideo.R.id.shimmerBanner, 4);
        sViewsWithIds.put(com.welrolio.filerecovery.photorecovery.recoveryvideo.R.id.tvPermission, 5);
        sViewsWithIds.put(com.welrolio.filerecovery.photorecovery.recoveryvideo.R.id.imgPermission, 6);
        sViewsWithIds.put(com.welrolio.filerecovery.photorecovery.recoveryvideo.R.id.tvDescription, 7);
        sViewsWithIds.put(com.welrolio.filerecovery.photorecovery.recoveryvideo.R.id.viewBackgroundAccessFiles, 8);
        sViewsWithIds.put(com.welrolio.filerecovery.photorecovery.recoveryvideo.R.id.btnHand, 9);
        sViewsWithIds.put(com.welrolio.filerecovery.photorecovery.recoveryvideo.R.id.viewSwitchPermission, 10);
        sViewsWithIds.put(com.welrolio.filerecovery.photorecovery.recoveryvideo.R.id.loadingWaitAds, 11);
        sViewsWithIds.put(com.welrolio.filerecovery.photorecovery.recoveryvideo.R.id.guideLine, 12);
        sViewsWithIds.put(com.welrolio.filerecovery.photorecovery.recoveryvideo.R.id.frameBanner, 13);
    }
    /**
     * Built with this object as callback and id 1. onClick does not look at the id, so every click
     * it delivers leads to the same openActivityMain call.
     */
    @Nullable
    public final ClickHandler continueListener;
    // marked as dirty
    public long mDirtyFlags = -1L;

    public ActivityPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 14 slots, covering indexes 0 through 13 across the tagged and id-mapped views,
        // then passes the filled array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot order must match the base constructor's parameters. The shimmer slot holds the
        // included layout's root; ShimmerBinding.bind wraps it, and null is passed when that view
        // is absent.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[3],
                (Button) bindings[2],
                (ImageView) bindings[9],
                (FrameLayout) bindings[13],
                (LottieAnimationView) bindings[11],
                bindings[4] != null ? ShimmerBinding.bind((View) bindings[4]) : null,
                (SwitchCompat) bindings[1],
                (View) bindings[8],
                (View) bindings[10]);
        // bound views that have no field
        Guideline guideLine = (Guideline) bindings[12];
        LottieAnimationView imgPermission = (LottieAnimationView) bindings[6];
        TextView tvDescription = (TextView) bindings[7];
        TextView tvPermission = (TextView) bindings[5];
        // Clears the tags that mapBindings used to locate the four tagged views.
        this.rootLayout.setTag(null);
        this.btnContinue.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.switchPermission.setTag(null);
        setRootTag(root);
        continueListener = new ClickHandler(this, 1);
        synchronized(this) {
            // Only 0x4 is set, so the first executeBindings pass installs the continue listener and fills the
            // text and switch.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable PermissionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 0x2 makes the next executeBindings reread uiState from the new model. A null model is
            // allowed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the uiState LiveData registered in executeBindings, is the only
        // observable. Any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetUiState((androidx.lifecycle.LiveData<com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission.PermissionViewModel.UiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetUiState(androidx.lifecycle.LiveData<com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission.PermissionViewModel.UiState> ViewModelGetUiState, int fieldId) {
        // Only the whole-object notification (BR._all) marks 0x1. Returning true reports that a
        // rebind is needed, and other field ids report nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        // viewModel
        PermissionViewModel viewModel = mViewModel;
        // With no model set, the click is dropped.
        if (viewModel != null) {
            viewModel.openActivityMain();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the bits in one locked step, so any bit set while this pass runs is
            // kept for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        PermissionViewModel viewModel = mViewModel;
        // UiState
        PermissionViewModel.UiState uiState = null;
        // LiveData viewModelGetUiState
        LiveData<PermissionViewModel.UiState> viewModelGetUiState = null;
        // UiState.allPermissionGranted
        boolean uiStateAllPermissionGranted = false;
        // !UiState.allPermissionGranted
        boolean notUiStateAllPermissionGranted = false;

        // Any of the three bits causes a full reread, because an emission, a new model and the
        // refresh pass all feed the same values.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelGetUiState = viewModel.getUiState();
                }
            // Registers uiState as local field 0 so its emissions reach onFieldChange. With a null
            // model this passes null, and the earlier registration does not stay in force.
            updateLiveDataRegistration(0, viewModelGetUiState);

                if (viewModelGetUiState != null) {
                    // read viewModel.uiState.getValue()
                    uiState = viewModelGetUiState.getValue();
                }

                // A missing model, LiveData or value leaves allPermissionGranted false, so the
                // screen shows the not-granted state.
                if (uiState != null) {
                    // read UiState.allPermissionGranted
                    uiStateAllPermissionGranted = uiState.getAllPermissionGranted();
                }
            notUiStateAllPermissionGranted = !uiStateAllPermissionGranted;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            Button btnContinue = this.btnContinue;
            // Example: granted true gives title_btn_continue with a checked, disabled switch.
            // Granted false gives continue_without_permission with an unchecked, enabled switch.
            int stringResId = uiStateAllPermissionGranted ? com.welrolio.filerecovery.photorecovery.recoveryvideo.R.string.title_btn_continue : com.welrolio.filerecovery.photorecovery.recoveryvideo.R.string.continue_without_permission;
            String text = btnContinue.getResources().getString(stringResId);
            btnContinue.setText(text);

            SwitchCompat switchPermission = this.switchPermission;
            // Calls setChecked only when the state differs, so an unchanged value makes no call on
            // the switch.
            if (switchPermission.isChecked() != uiStateAllPermissionGranted) {
                switchPermission.setChecked(uiStateAllPermissionGranted);
            }
            this.switchPermission.setEnabled(notUiStateAllPermissionGranted);
        }
        // Attaches the listener only on a 0x4 pass, that is construction or invalidateAll, and not
        // on every uiState change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnContinue.setOnClickListener(continueListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4 rather than OR-ing it in. Because 0x4 lies inside the 0x7 mask, this
            // alone still redoes the text, the switch and the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only BR.viewModel and returns false for any other id without changing the
        // binding. A value that is not a PermissionViewModel fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PermissionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
