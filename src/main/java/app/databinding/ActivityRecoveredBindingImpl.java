/*
 * Wraps the recovered-files layout in a data binding that has no variables and observes no fields.
 * The public constructor has ViewDataBinding.mapBindings fill twelve slots, using sViewsWithIds
 * for the views it finds by id. It then hands the array to the private constructor, which casts
 * the slots into the parent's fields. Each bind pass only resets mDirtyFlags, so
 * hasPendingBindings() becomes false after the first executeBindings() and again after each
 * invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Recovered-files screen binding with no variables. Its views are wired once in the constructor, and executeBindings()
 * only clears the flags.
 */
public final class ActivityRecoveredBindingImpl extends ActivityRecoveredBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed here, so
     * mapBindings fills them from the views' binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, with every bit set, until the constructor narrows it to 2. Any non-zero value
     * means a pass is still pending.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.shimmerBanner, 2);
        sViewsWithIds.put(R.id.toolBarFake, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.tvNameFolder, 5);
        sViewsWithIds.put(R.id.textDeleteFiles, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.textEmptyFolder, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
        sViewsWithIds.put(R.id.loadingView, 10);
        sViewsWithIds.put(R.id.frameBanner, 11);
    }

    public ActivityRecoveredBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 12 covers slots 0 through 11, so frameBanner at slot 11 is the highest index
        // that fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    /**
     * Takes the filled slots from mapBindings; when slot 2 holds no view, the shimmer binding is
     * passed as null instead of failing.
     */
    private ActivityRecoveredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // textDeleteFiles comes from slot 6. Slot 8 (textEmptyFolder) is only type-checked
        // below.
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (ImageButton)
                bindings[4], (FrameLayout)
                bindings[11], (LinearLayout)
                bindings[10], (ConstraintLayout)
                bindings[0],
                bindings[2] != null
                        ? ShimmerBinding.bind((View) bindings[2]) : null, (TabLayout)
                bindings[7], (TextView) bindings[6], (ViewPager)
                bindings[9]);
        // Mapped views without a field; only their types are checked
        TextView textEmptyFolder = (TextView) bindings[8];
        AppBarLayout toolBarFake = (AppBarLayout) bindings[3];
        TextView tvNameFolder = (TextView) bindings[5];
        // Clears the tags that marked these two views for mapping once their slots are read.
        this.container.setTag(null);
        this.emptyContainer.setTag(null);
        // Records this binding on the root view, so a later lookup through the data binding
        // library on the same root finds it.
        setRootTag(root);
        synchronized (this) {
            // Bit 2 marks the first pass pending. executeBindings() clears it without touching any view.
            this.mDirtyFlags = 2L;
        }

        // Schedules the first pass, which ends in executeBindings() clearing bit 2.
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so every change report is declined.
        return false;
    }

    @Override
    public final void onBindingReady() {
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the same bit as the constructor, so hasPendingBindings() stays true until the
            // scheduled pass runs.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }
}
