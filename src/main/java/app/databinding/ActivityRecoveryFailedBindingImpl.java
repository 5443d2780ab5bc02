/*
 * Connects the recovery-failed layout's views to fields without binding any data. Four views go to
 * the base class, three more are only cast, and executeBindings merely clears the dirty bits.
 * setVariable reports success for every id yet stores nothing, and onFieldChange rejects every
 * change, so after the first pass only invalidateAll marks it pending again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Recovery-failed binding with no data expressions. Only mDirtyFlags is tracked.
 */
public final class ActivityRecoveryFailedBindingImpl extends ActivityRecoveryFailedBinding {
   /**
    * Assigns array slots 1 to 6 to views found by id. Slot 0 is the root layout.
    */
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.toolbarFake, 1);
      sViewsWithIds.put(R.id.imgToolBar, 2);
      sViewsWithIds.put(R.id.imgState, 3);
      sViewsWithIds.put(R.id.tvState, 4);
      sViewsWithIds.put(R.id.textRecoveredTotalSize, 5);
      sViewsWithIds.put(R.id.btnOk, 6);
   }

   public ActivityRecoveryFailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // 7 slots cover index 0 and the six ids above.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
   }

   private ActivityRecoveryFailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
      // Slot order differs from argument order: okButton is slot 6 (btnOk), toolbarImage is slot 2
      // (imgToolBar), rootLayout is slot 0 and totalSizeText is slot 5.
      super(bindingComponent, root, (TextView) views[6], (ImageButton) views[2], (ConstraintLayout) views[0], (TextView) views[5]);
      // The state image, app bar and state text are only cast. Nothing in this class touches them
      // afterwards.
      ImageView stateImage = (ImageView) views[3];
      AppBarLayout appBar = (AppBarLayout) views[1];
      TextView stateText = (TextView) views[4];
      this.mDirtyFlags = -1L;
      this.rootLayout.setTag(null);
      setRootTag(root);
      synchronized (this) {
         // Here bit 1 is the initial-bind bit, unlike 4 in the bindings that have a view model. It
         // keeps hasPendingBindings true until executeBindings clears it.
         this.mDirtyFlags = 1L;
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
         mDirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      return variableSet;
   }
}
