package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder for the folder item views, not a ViewDataBinding. The constructor's rootView is
 * stored as rootLayout.
 */
public final class FolderItemBinding2 {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;

    public FolderItemBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView titleView
    ) {
        this.rootLayout = rootView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
