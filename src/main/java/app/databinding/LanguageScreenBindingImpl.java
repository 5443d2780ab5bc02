/*
 * Builds the language screen binding by locating seven views in one pass and handing four of them
 * to the base class; it declares no variables, so each rebind only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;
import com.netpro.libads.NativeAdsLargeView;

public final class LanguageScreenBindingImpl extends LanguageScreenBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Slots 1 and 2 are located but not kept; slots 3 to 6 feed the base constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbarFake, 1);
        viewsWithIds.put(R.id.tvLanguage, 2);
        viewsWithIds.put(R.id.btnNext, 3);
        viewsWithIds.put(R.id.loadingWaitAds, 4);
        viewsWithIds.put(R.id.rvLanguage, 5);
        viewsWithIds.put(R.id.nativeAdsLanguage, 6);
    }

    public long dirtyFlags = -1L;

    public LanguageScreenBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Seven slots: the root at 0 plus the six id-mapped views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, viewsWithIds));
    }

    private LanguageScreenBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot order follows the base constructor's parameters, not the map: 3 button, 4
        // animation, 6 ad view, 5 list.
        super(component, root, (TextView) bindings[3], (LottieAnimationView) bindings[4],
                (NativeAdsLargeView) bindings[6], (RecyclerView) bindings[5]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's binding tag and then calling setRootTag lets the library find this
        // binding from the root view.
        constraintLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // A single initial bit makes hasPendingBindings() report pending work until the first executeBindings() clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view reads a variable, so there is nothing to write; clearing the flag is the whole
        // pass.
        synchronized (this) {
            this.dirtyFlags = 0;
            return;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
