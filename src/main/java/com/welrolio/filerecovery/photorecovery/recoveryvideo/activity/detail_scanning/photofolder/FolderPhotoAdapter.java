/*
 * Shows a list of media folders. Each row has a title with the folder name and item count, plus a
 * nested list that previews up to LIMIT_IMAGE of its newest images. Each row holder lazily owns
 * one child PhotoFolderAdapter. On bind, the holder sets the child's bucket id, attaches it, and
 * submits the sorted, trimmed image list. A tap on the row or on any preview image ends in
 * openListPhoto with the folder's bucket id. Image taps reach it through ChildAdapterProvider and
 * BucketSelectForwarder.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.photofolder;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaFolder;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaStoreImage;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.databinding.ItemFolderPhotoBinding;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class FolderPhotoAdapter extends ListAdapter<MediaFolder, FolderPhotoAdapter.FolderViewHolder> {
    /**
     * Maximum preview images per row. A folder with 10 images submits its 4 newest; a folder with
     * 2 submits both.
     */
    public static final int LIMIT_IMAGE = 4;
    public static final Companion Companion = new Companion();
    final Function1<String, Unit> openListPhoto;

    @SuppressWarnings("unchecked")
    public FolderPhotoAdapter(Function1<? super String, Unit> openListPhoto) {
        super(new DiffCallBack());
        // The unchecked cast only narrows the wildcard. The function is still only called with
        // String bucket ids.
        this.openListPhoto = (Function1<String, Unit>) openListPhoto;
    }

    @Override
    public long getItemId(int position) {
        // Ids follow position, so a folder's id changes when rows shift.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder, together with its child adapter, is
        // only reused for the same position.
        return position;
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFolderPhotoBinding binding =
                ItemFolderPhotoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FolderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(FolderViewHolder holder, int position) {
        holder.bind(getItem(position), openListPhoto);
    }

    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        private final ItemFolderPhotoBinding binding;
        /**
         * Lazy, so the child adapter is built on first bind and then kept and reused for the
         * holder's whole life.
         */
        private final Lazy<PhotoFolderAdapter> childMembersAdapter;

        public FolderViewHolder(ItemFolderPhotoBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
            childMembersAdapter = LazyKt.lazy(new ChildAdapterProvider(FolderPhotoAdapter.this));
        }

        private PhotoFolderAdapter getChildMembersAdapter() {
            return childMembersAdapter.getValue();
        }

        @SuppressLint("SetTextI18n")
        @SuppressWarnings({"unchecked", "rawtypes"})
        public final void bind(MediaFolder mediaFolder, Function1<? super String, Unit> openListPhoto) {
            // Shows the total image count, for example "Camera (12)", even though at most
            // LIMIT_IMAGE previews are displayed.
            binding.titleView.setText(mediaFolder.getBucketDisplayName() + " (" + mediaFolder.getMedia().size() + ")");
            itemView.setOnClickListener(new FolderClickListener(mediaFolder, openListPhoto));
            // Set before images become clickable, because the child's click handler reports this
            // id rather than the id of the tapped image.
            getChildMembersAdapter().setBucketID(mediaFolder.getBucketId());
            binding.recyclerView.setAdapter(getChildMembersAdapter());
            // Newest images first, only the first few are previewed
            Iterable<MediaStoreImage> media = mediaFolder.getMedia();
            // sortedWith returns a new sorted list and leaves the folder's own media order
            // untouched.
            List list = CollectionsKt.sortedWith(media, new DateAddedComparator<MediaStoreImage>());
            // take returns the first LIMIT_IMAGE items, or all of them if there are fewer. An
            // empty folder submits an empty list.
            getChildMembersAdapter().submitList(CollectionsKt.take(list, LIMIT_IMAGE));
        }
    }

    public static final class Companion {
        private Companion() {}
    }
}
