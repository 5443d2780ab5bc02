/*
 * Base binding that exposes a RecyclerView and a TextView as final fields set once by a subclass,
 * with no observable field slots, and declares onBindingReady() for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentRecoveredPhotoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerRecovered;

    @NonNull
    public final TextView tvEmpty;

    /**
     * Stores recyclerView as recyclerRecovered and emptyText as tvEmpty, so subclasses must pass
     * them in that order.
     */
    public FragmentRecoveredPhotoBinding(Object _bindingComponent, View _root,
            RecyclerView recyclerView, TextView emptyText) {
        super(_bindingComponent, _root, 0);
        this.recyclerRecovered = recyclerView;
        this.tvEmpty = emptyText;
    }

    /**
     * FragmentRecoveredPhotoBindingImpl implements this as an empty method.
     */
    public abstract void onBindingReady();
}
