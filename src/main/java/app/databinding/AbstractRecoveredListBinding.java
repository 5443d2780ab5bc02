package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the recovered list: a RecyclerView plus an empty-state text, with no data-bound
 * fields.
 */
public abstract class AbstractRecoveredListBinding extends ViewDataBinding {
   @NonNull
   public final TextView emptyText;
   @NonNull
   public final RecyclerView recyclerView;

   public AbstractRecoveredListBinding(Object bindingComponent, View root, RecyclerView recyclerView, TextView emptyText) {
      // The 0 matches RecoveredListBinding.u, which accepts no field.
      super(root, 0, bindingComponent);
      this.recyclerView = recyclerView;
      this.emptyText = emptyText;
   }

   public abstract void bindData();
}
