package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for a list screen's RecyclerView and its empty-state text.
 */
public abstract class RecoveredListBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    public RecoveredListBaseBinding(Object _bindingComponent, View _root,
            RecyclerView recyclerView, TextView emptyText) {
        super(_root, 0, _bindingComponent);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    /**
     * RecoveredListScreenBinding implements this as an empty method.
     */
    public abstract void onBindingReady();
}
