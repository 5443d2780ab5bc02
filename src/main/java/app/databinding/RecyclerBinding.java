package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List screen with an empty-state text. It has no observable fields, hence 0, and subclasses
 * implement refreshList.
 */
public abstract class RecyclerBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBinding(Object _bindingComponent, View _root, RecyclerView recyclerView2, TextView textView) {
        super(_root, 0, _bindingComponent);
        this.recyclerView = recyclerView2;
        this.emptyText = textView;
    }

    public abstract void refreshList();
}
