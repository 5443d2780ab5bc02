/*
 * Attaches the recovered-video fragment layout to its recycler and empty-text views. Apart from
 * the view lookup, its only state is the dirty flag that tells the data binding framework whether
 * a pass is pending. The constructor and invalidateAll set bit 2 and request a rebind, and the
 * next executeBindings brings hasPendingBindings back to false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;

/**
 * Binding with no data expressions. executeBindings only clears the flags, and onFieldChange never accepts a change.
 */
public final class FragmentRecoveredVideoBindingImpl extends FragmentRecoveredVideoBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // Slot 0 is the root layout, so mapBindings needs 3 slots.
      ids.put(R.id.recyclerRecovered, 1);
      sViewsWithIds.put(R.id.tvEmpty, 2);
   }

   public FragmentRecoveredVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
   }

   private FragmentRecoveredVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
      super(bindingComponent, root, (RecyclerView) views[1], (TextView) views[2]);
      this.mDirtyFlags = -1L;
      ((ConstraintLayout) views[0]).setTag(null);
      setRootTag(root);
      synchronized (this) {
         // Bit 2 is the only bit this class sets. It keeps hasPendingBindings true until the first executeBindings runs.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void bindData() {
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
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
      // Returns true for every id but stores nothing, so this method never reports an unknown
      // variable.
      boolean variableSet = true;
      return variableSet;
   }
}
