/*
 * Maps the confirmation dialog layout and fills the yes and no fields. The layout has no variables
 * or expressions, so a binding pass only clears the pending flag. Construction and invalidateAll
 * both set the single bit 0x1 and request a rebind.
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

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;

public final class ConfirmDialogBindingImpl extends ConfirmDialogBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvYes, 2);
    sViewsWithIds.put(R.id.tvNo, 3);
  }

  /**
   * All bits are set until the constructor replaces the value with 0x1.
   */
  public long mDirtyFlags = -1;

  public ConfirmDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Receives the views already mapped from the layout
  private ConfirmDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // The no view comes from slot 3 (tvNo) and the yes view from slot 2 (tvYes), which matches the
    // base constructor's order of no, then yes.
    super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[2]);
    final TextView titleView = (TextView) bindings[1];
    final ConstraintLayout O = (ConstraintLayout) bindings[0];
    // Clears the binding tag on the root layout once it is mapped.
    O.setTag(null);
    setRootTag(root);
    synchronized(this) {
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // There is nothing to bind; the pass only clears pending bits so hasPendingBindings() reports false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change is ever reported.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough, since a pass does no view work in any case.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
