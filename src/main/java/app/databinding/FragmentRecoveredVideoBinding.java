/*
 * Base for the recovered-video fragment binding, holding the recycler and empty-text views.
 * Subclasses implement the no-argument bindData, which FragmentRecoveredVideoBindingImpl leaves
 * empty.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentRecoveredVideoBinding extends ViewDataBinding {
   @NonNull
   public final TextView tvEmpty;
   @NonNull
   public final RecyclerView recyclerRecovered;

   public FragmentRecoveredVideoBinding(Object bindingComponent, View root, RecyclerView recyclerView, TextView emptyText) {
      // The 0 matches FragmentRecoveredVideoBindingImpl.onFieldChange, which accepts no field.
      super(bindingComponent, root, 0);
      this.recyclerRecovered = recyclerView;
      this.tvEmpty = emptyText;
   }

   /**
    * Called without arguments, so it cannot receive data through this binding.
    */
   public abstract void bindData();
}
