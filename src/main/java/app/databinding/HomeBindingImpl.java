/*
 * Binds the home layout to a HomeViewModel. Its UiState LiveData drives the percent text, the
 * circular progress bar and the title text, and a debounced click on the ad image calls
 * openStorageDetail. mDirtyFlags, guarded by the instance lock, holds bit 0x1 for a UiState
 * change, 0x2 for a new view model and 0x4 for a full refresh. setViewModel, onFieldChange and
 * invalidateAll raise bits and request a rebind. executeBindings then takes and clears the flags
 * and does only the work those bits select.
 */
package app.databinding;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBindings;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import clicks.DebouncedClick;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.BR;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.main.HomeViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;

public final class HomeBindingImpl extends HomeBinding implements ClickHandler.Callback {

    @Nullable
    public static final SparseIntArray sViewIds;

    /**
     * Starts with every bit set. The constructor replaces it with 4, so the first pass both reads
     * the view model and attaches the click listener.
     */
    public long mDirtyFlags = -1L;

    /**
     * Filled from slot 2. It is the one view this class keeps itself instead of passing it to the
     * superclass constructor.
     */
    @NonNull
    public final TextView percentText;

    /**
     * Created with this object as its ClickHandler.Callback and id 1. The ad image's listener
     * forwards clicks to it.
     */
    @Nullable
    public final ClickHandler clickHandler;

    static {
        // Slots 7 to 20 are keyed by view id and must stay below the count of 21 given to mapBindings.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.shimmerBanner, 7);
        sViewIds.put(R.id.nav, 8);
        sViewIds.put(R.id.header, 9);
        sViewIds.put(R.id.btnMenu, 10);
        sViewIds.put(R.id.tvFileRecovery, 11);
        sViewIds.put(R.id.storageView, 12);
        sViewIds.put(R.id.imgAvailableStorage, 13);
        sViewIds.put(R.id.tvAvailableStorage, 14);
        sViewIds.put(R.id.btnRestorePhoto, 15);
        sViewIds.put(R.id.btnRestoreVideo, 16);
        sViewIds.put(R.id.btnRestoreAudio, 17);
        sViewIds.put(R.id.btnRestoreOtherFile, 18);
        sViewIds.put(R.id.btnRecoveredFiles, 19);
        sViewIds.put(R.id.frameBanner, 20);
    }

    public HomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array has to exist before the superclass constructor runs, so it is built here
        // and passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewIds));
    }

    private HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects, in that constructor's parameter
        // order. Slots 7 and 8 are includes, wrapped by ShimmerBinding.bind and bindMenuButtons,
        // and each becomes null when its slot is empty.
        super(bindingComponent, root
                , (ConstraintLayout) bindings[5]
                , (ImageButton) bindings[10]
                , (Button) bindings[19]
                , (Button) bindings[17]
                , (Button) bindings[18]
                , (Button) bindings[15]
                , (Button) bindings[16]
                , (DrawerLayout) bindings[0]
                , (FrameLayout) bindings[20]
                , (ImageView) bindings[4]
                , bindMenuButtons(bindings[8])
                , (NavigationView) bindings[6]
                , (ProgressBar) bindings[1]
                , bindings[7] != null ? ShimmerBinding.bind((View) bindings[7]) : null
                , (TextView) bindings[3]
        );
        // Clears the tags of the views in slots 0 to 6, which are the slots not found by id,
        // before the root tag is set.
        this.rootLayout.setTag(null);
        this.drawerLayout.setTag(null);
        this.imageAd.setTag(null);
        this.percentText = (TextView) bindings[2];
        this.percentText.setTag(null);
        this.navigationView.setTag(null);
        this.circularProgressbar.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        clickHandler = new ClickHandler(this, 1);
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // Schedules the first pass, which runs executeBindings with the 0x4 bit set.
        requestRebind();
    }

    // Binds the included navigation header; every required child view must be present.
    @Nullable
    private static MenuButtonsBinding bindMenuButtons(@Nullable Object included) {
        if (included == null) {
            return null;
        }
        View navView = (View) included;
        // missingId always holds the id about to be looked up, so when a lookup fails it names
        // that view. For example, if btnLanguage and btnPolicy are found but btnRate is not,
        // missingId is btnRate when the exception is built.
        int missingId = R.id.btnLanguage;
        Button btnLanguage = ViewBindings.findChildViewById(navView, R.id.btnLanguage);
        if (btnLanguage != null) {
            missingId = R.id.btnPolicy;
            Button btnPolicy = ViewBindings.findChildViewById(navView, R.id.btnPolicy);
            if (btnPolicy != null) {
                missingId = R.id.btnRate;
                Button btnRate = ViewBindings.findChildViewById(navView, R.id.btnRate);
                if (btnRate != null) {
                    missingId = R.id.btnReturnToHome;
                    ImageButton btnReturnToHome = ViewBindings.findChildViewById(navView, R.id.btnReturnToHome);
                    if (btnReturnToHome != null) {
                        missingId = R.id.btnShare;
                        Button btnShare = ViewBindings.findChildViewById(navView, R.id.btnShare);
                        if (btnShare != null) {
                            missingId = R.id.btnStorageDetail;
                            Button btnStorageDetail = ViewBindings.findChildViewById(navView, R.id.btnStorageDetail);
                            if (btnStorageDetail != null) {
                                missingId = R.id.imgLogo;
                                // imgLogo must be present, but it is not passed to
                                // MenuButtonsBinding.
                                if ((ShapeableImageView) ViewBindings.findChildViewById(navView, R.id.imgLogo) != null) {
                                    return new MenuButtonsBinding(btnLanguage, btnPolicy, btnRate, btnReturnToHome,
                                            btnShare, btnStorageDetail);
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(navView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // therefore sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel homeViewModel = this.homeViewModel;
        java.lang.String homeViewModelUiStatePercentStringJavaLangString = null;
        java.lang.String homeViewModelUiStateStorageJavaLangString = null;
        int homeViewModelUiStatePercent = 0;
        LiveData<HomeViewModel.UiState> homeViewModelUiStateGetValue = null;
        HomeViewModel.UiState homeViewModelUiStateValue = null;

        // Any of the three bits forces a fresh read, since a new view model, a new UiState value
        // or a full refresh can each change what is shown. With no view model or no current value,
        // the strings stay null and the percent stays 0, so the views are cleared.
        if ((dirtyFlags & 0x7L) != 0) {

            if (homeViewModel != null) {
                // read homeViewModel.getUiState()
                homeViewModelUiStateGetValue = homeViewModel.getUiState();
            }
            // Registers the LiveData as observed field 0, so its changes reach onFieldChange.
            // Called with null, it drops the earlier registration.
            updateLiveDataRegistration(0, homeViewModelUiStateGetValue);

            if (homeViewModelUiStateGetValue != null) {
                // read homeViewModel.getUiState().getValue()
                homeViewModelUiStateValue = homeViewModelUiStateGetValue.getValue();
            }

            if (homeViewModelUiStateValue != null) {
                homeViewModelUiStatePercent = homeViewModelUiStateValue.getPercent();
                // read homeViewModel.getUiState().getValue().getStorage()
                homeViewModelUiStateStorageJavaLangString = homeViewModelUiStateValue.getStorage();
                // read homeViewModel.getUiState().getValue().getPercentString()
                homeViewModelUiStatePercentStringJavaLangString = homeViewModelUiStateValue.getPercentString();
            }
        }
        // Only bit 0x4, set by the constructor and invalidateAll, attaches the listener.
        // setViewModel and UiState changes leave the existing listener in place.
        if ((dirtyFlags & 0x4L) != 0) {
            View view = this.imageAd;
            ClickHandler clickHandler = this.clickHandler;
            // walk the context wrappers up to the hosting lifecycle owner
            Context context = view.getContext();
            // Stops at the first LifecycleOwner. If the chain ends at a non-wrapper context that
            // is not a LifecycleOwner, the cast below throws ClassCastException.
            while (!(context instanceof LifecycleOwner) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) context);
            Function1<View, Unit> action = v -> {
                clickHandler.onClick(v);
                return Unit.INSTANCE;
            };
            Ref.ObjectRef holder = new Ref.ObjectRef<>();
            // clicks within 800 ms of each other are ignored
            DebouncedClick debouncedClick = new DebouncedClick(holder, scope, action, 800L);
            view.setOnClickListener(debouncedClick::invoke);
        }
        // Example: a UiState with percent 40 sets the progress bar to 40 and writes its percent
        // string and storage string into the two text views.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.percentText, homeViewModelUiStatePercentStringJavaLangString);
            this.circularProgressbar.setProgress(homeViewModelUiStatePercent);
            TextViewBindingAdapter.setText(this.textTitle, homeViewModelUiStateStorageJavaLangString);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // sourceId is not checked, so every id routed here opens the storage detail. With no view
        // model, the click does nothing.
        HomeViewModel homeViewModel = this.homeViewModel;
        if (homeViewModel != null) {
            homeViewModel.openStorageDetail();
        }
    }

    @Override
    public final void setViewModel(@Nullable HomeViewModel homeViewModel) {
        // Bit 0x2 makes executeBindings reread UiState without rebuilding the click listener.
        this.homeViewModel = homeViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the UiState LiveData registered in executeBindings, is handled. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelUiState((LiveData<HomeViewModel.UiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewModelUiState(LiveData<HomeViewModel.UiState> homeViewModelUiState
, int fieldId) {
        // Only BR._all marks the binding dirty with 0x1. Returning true tells the caller that a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets the flags to 4, dropping bits 0x1 and 0x2. Because 4 falls within the mask
            // 0x7, the next pass still reads UiState as well as reattaching the click listener.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
