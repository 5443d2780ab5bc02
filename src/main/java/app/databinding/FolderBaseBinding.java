/*
 * Holds the views of a folder layout (a root ConstraintLayout, a RecyclerView and a title
 * TextView), which a subclass finds in the inflated tree and hands in. The superclass is told
 * there are 0 observed fields, and subclasses must supply refreshBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FolderBaseBinding extends ViewDataBinding {
    public static final int NO_ID;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerDoc;
    @NonNull
    public final TextView folderTitle;

    static {
        NO_ID = 0;
    }

    public FolderBaseBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout
            , RecyclerView recyclerDoc
            , TextView titleView

    ) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.recyclerDoc = recyclerDoc;
        this.folderTitle = titleView;
    }

    /**
     * Left to subclasses; FolderBinding implements it as an empty method.
     */
    public abstract void refreshBindings();
}
