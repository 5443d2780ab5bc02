/*
 * Plain holder for four views of a layout with a list and a title; it is not a ViewDataBinding, so
 * it has no dirty flags or rebinds.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLayoutBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final TextView titleText;

    /**
     * The rootView argument is stored as rootLayout; nothing is checked or tagged.
     */
    public RecyclerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
                                  @NonNull RecyclerView itemsList, @NonNull TextView titleText) {
        this.rootLayout = rootView;
        this.contentLayout = contentLayout;
        this.itemsList = itemsList;
        this.titleText = titleText;
    }
}
