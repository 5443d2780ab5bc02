/*
 * Finds a folder item's photo RecyclerView and folder-name TextView inside an item_folder_photo
 * view and keeps them with the root. inflate creates the view without attaching it, adds it to the
 * parent if asked, then hands it to bind. bind looks each child up by id and throws a
 * NullPointerException naming the first id it can't find, so a returned binding always has all
 * three views.
 */
package app.databinding;

import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;

/**
 * Plain holder for the folder item views, not a ViewDataBinding. The constructor's rootView is
 * stored as rootLayout.
 */
public final class ItemFolderPhotoBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;

    public ItemFolderPhotoBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView titleView
    ) {
        this.rootLayout = rootView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    @NonNull
    public static ItemFolderPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root, which bind needs; attaching
        // with true would return the parent instead.
        View root = inflater.inflate(R.layout.item_folder_photo, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFolderPhotoBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the error names the missing view, e.g.
        // tvFolderName when only the RecyclerView is found.
        int id = R.id.recyclerPhoto;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.tvFolderName;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                // The cast assumes the layout root is a ConstraintLayout; any other root type
                // throws ClassCastException.
                return new ItemFolderPhotoBinding((ConstraintLayout) rootView, recyclerView, titleView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
