/*
 * Connects the document list layout to a DocumentListViewModel. The only binding is a click
 * listener on subtitleText that calls the view model's recoverList. Dirty bit 0x2 stands for a
 * full rebind and 0x1 for a new view model. executeBindings acts only on 0x2, installing the
 * shared ClickHandler. The view model is read at click time, so setVm needs no view update to take
 * effect. ClickHandler calls back into onClick with the id 1 given at construction.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickHandler;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.BR;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.document.DocumentListViewModel;
import com.google.android.material.appbar.AppBarLayout;

public final class DocumentListBindingImpl extends DocumentListBinding implements ClickHandler.Callback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 11 are found by id. Slots 1 and 2 (subtitleText and clToolBar) are not listed
        // here and are located by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmerBanner, 3);
        sViewsWithIds.put(R.id.toolBarFake, 4);
        sViewsWithIds.put(R.id.btnBack, 5);
        sViewsWithIds.put(R.id.tvNameFolder, 6);
        sViewsWithIds.put(R.id.viewSelectAll, 7);
        sViewsWithIds.put(R.id.checkboxSelectAll, 8);
        sViewsWithIds.put(R.id.textSelectAll, 9);
        sViewsWithIds.put(R.id.reDocumentList, 10);
        sViewsWithIds.put(R.id.frameBanner, 11);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * A single listener, created once in the constructor and reused on every pass, that forwards
     * clicks to onClick.
     */
    @Nullable
    public final ClickHandler mRecoverListener;

    public DocumentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, two tagged views and nine ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private DocumentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is an included layout, wrapped in ShimmerBinding only when it is present.
        // bindings[1] is passed as subtitleText and bindings[6] as titleText.
        super(bindingComponent, root, (ConstraintLayout) bindings[2], (ImageButton) bindings[5], (CheckBox) bindings[8],
                (FrameLayout) bindings[11], (RecyclerView) bindings[10],
                bindings[3] != null ? ShimmerBinding.bind((View) bindings[3]) : null,
                (TextView) bindings[6], (TextView) bindings[1]);
        TextView textSelectAll = (TextView) bindings[9];
        AppBarLayout toolBarFake = (AppBarLayout) bindings[4];
        ConstraintLayout viewSelectAll = (ConstraintLayout) bindings[7];
        // Clears the binding tags that were used to find these views.
        clToolBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        subtitleText.setTag(null);
        setRootTag(root);
        // Created before the first rebind so executeBindings has a listener to install.
        mRecoverListener = new ClickHandler(this, 1);
        synchronized(this) {
            // Starting at 0x2 makes the first pass attach the click listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public final void setVm(@Nullable DocumentListViewModel viewModel) {
        this.mVm = viewModel;
        synchronized(this) {
            // Bit 0x1 is set, but executeBindings ignores it, so no view changes. onClick picks up
            // the new model on the next click.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that vm changed.
        notifyPropertyChanged(BR.vm);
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
    public final void executeBindings() {
        long flag = 0;
        synchronized(this) {
            flag = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction flag is 0x2, so the listener is set. After only setVm, flag
        // is 0x1, and 0x1 & 0x2 is 0, so nothing runs.
        if ((flag & 0x2L) != 0) {

            subtitleText.setOnClickListener(mRecoverListener);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public final void onClick(int _internalCallbackViewId) {
        // Read from the field on each click, so a view model set after binding is used. A click
        // with no view model does nothing.
        DocumentListViewModel viewModel = this.mVm;



        if (viewModel != null) {



            viewModel.recoverList();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets to 0x2 only and drops any pending 0x1, which has no effect in executeBindings
            // anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, so the caller knows the variable does not belong to this
        // layout.
        if (BR.vm == variableId) {
            setVm((DocumentListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
