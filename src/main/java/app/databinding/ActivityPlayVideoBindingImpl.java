/*
 * Concrete binding for the video player screen. The constructor looks up six views by slot, hands
 * five of them to the parent and queues one rebind pass. Dirty state lives in mDirtyFlags under
 * the instance lock: the constructor and invalidateAll set it, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view. setVariable routes the viewModel id to
 * setViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.BR;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.playvideo.PlayVideoViewModel;

/**
 * No bound variables and no watched fields. The initial bit 0x2 only makes the first pass run, and that
 * pass just clears the flags.
 */
public final class ActivityPlayVideoBindingImpl extends ActivityPlayVideoBinding {
    /**
     * Maps layout ids to slots in the array that mapBindings fills. Slot 0 is the root and slots 1
     * to 5 are the listed ids, which gives the array length of 6 used below.
     */
    @Nullable
    public static final SparseIntArray viewIndexes;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.toolBarFake, 1);
        viewIndexes.put(R.id.btnBack, 2);
        viewIndexes.put(R.id.tvNameFolder, 3);
        viewIndexes.put(R.id.buttonVideoDetail, 4);
        viewIndexes.put(R.id.playerView, 5);
    }

    public ActivityPlayVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexes));
    }

    private ActivityPlayVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageButton) bindings[2], (ImageButton) bindings[4], (ConstraintLayout) bindings[0], (PlayerView) bindings[5], (TextView) bindings[3]);
        // Starts at -1, with every bit set, while the object is built; the synchronized write
        // below then narrows it to the single initial bit.
        this.mDirtyFlags = -1;
        // Drops the layout tag that mapBindings used to find the root view; setRootTag then
        // attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void releasePlayer() {
    }

    @Override
    public final void setViewModel(@Nullable PlayVideoViewModel viewModel) {
        // Only stores the model. No view reads it, so no dirty bit is set and no rebind is
        // requested.
        this.mViewModel = viewModel;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PlayVideoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
