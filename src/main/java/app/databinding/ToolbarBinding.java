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

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R.Ids;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Toolbar binding with no data expressions. Only mDirtyFlags is tracked.
 */
public final class ToolbarBinding extends AbstractToolbarBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // Indices 1–6 come from ids. Index 0 is the root ConstraintLayout, the only view whose tag
      // is cleared.
      ids.put(Ids.toolbarFake, 1);
      sViewsWithIds.put(Ids.imgToolBar, 2);
      sViewsWithIds.put(Ids.imgState, 3);
      sViewsWithIds.put(Ids.tvState, 4);
      sViewsWithIds.put(Ids.textRecoveredTotalSize, 5);
      sViewsWithIds.put(Ids.btnOk, 6);
   }

   public ToolbarBinding(@Nullable androidx.databinding.d_2 bindingComponent, @NonNull View root) {
      // The count 7 covers indices 0–6.
      Object[] views = ViewDataBinding.t(root, 7, sViewsWithIds);
      TextView okText = (TextView) views[6];
      ImageView stateImage = (ImageView) views[3];
      ImageButton toolbarButton = (ImageButton) views[2];
      ConstraintLayout layout = (ConstraintLayout) views[0];
      TextView totalSize = (TextView) views[5];
      AppBarLayout appBar = (AppBarLayout) views[1];
      TextView stateText = (TextView) views[4];
      // Arguments follow the base constructor's order: OK text, image button, layout, total size.
      super(bindingComponent, root, okText, toolbarButton, layout, totalSize);
      this.mDirtyFlags = -1L;
      this.rootLayout.setTag(null);
      root.setTag(Ids.dataBinding, this);
      synchronized (this) {
         // Here bit 1 is the initial-bind bit, unlike 4 in the bindings that have a view model. It
         // keeps q true until n clears it.
         this.mDirtyFlags = 1L;
      }

      this.w();
   }

   @Override
   public final boolean q() {
      synchronized (this) {
         boolean pending;
         if (this.mDirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }

         return pending;
      }
   }

   @Override
   public final void n() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean u(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
