package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R.Ids;

/**
 * Binding with no data expressions. n only clears the flags, and u never accepts a change.
 */
public final class RecoveredListBinding extends AbstractRecoveredListBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // Indices 1 and 2 come from ids. Index 0 is the root ConstraintLayout.
      ids.put(Ids.recyclerRecovered, 1);
      sViewsWithIds.put(Ids.tvEmpty, 2);
   }

   public RecoveredListBinding(@Nullable androidx.databinding.d_2 bindingComponent, @NonNull View root) {
      // The count 3 covers indices 0–2.
      Object[] views = ViewDataBinding.t(root, 3, sViewsWithIds);
      super(bindingComponent, root, (RecyclerView) views[1], (TextView) views[2]);
      this.mDirtyFlags = -1L;
      ((ConstraintLayout) views[0]).setTag(null);
      root.setTag(Ids.dataBinding, this);
      synchronized (this) {
         // Bit 2 is the only bit this class sets. It keeps q true until the first n runs.
         this.mDirtyFlags = 2L;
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
   public final void bindData() {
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
