/*
 * Shows one folder's preview images in a nested list, binding each MediaStoreImage into its item
 * layout. It holds the folder's bucket id, which the parent row sets on every bind. A tap on any
 * image reports that id through onItemClick, by way of ObjectClickDispatcher and handleItemClick,
 * so the tapped image itself is not reported.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.photofolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaStoreImage;

import kotlin.Unit;

import app.databinding.ItemMediaImageBinding;

import kotlin.jvm.functions.Function1;

public final class PhotoFolderAdapter extends ListAdapter<MediaStoreImage, PhotoFolderAdapter.PhotoViewHolder> {

    private String bucketID;
    private int parentWidth;
    private Function1<? super String, Unit> onItemClick;

    public PhotoFolderAdapter(Function1<? super String, Unit> onItemClick) {
        super(new DiffCallBackPhoto());
        this.onItemClick = onItemClick;
        bucketID = "";
    }

    public final String getBucketID() {
        return bucketID;
    }

    public final void setBucketID(String bucketID) {
        // Called by the parent row on each bind, before the image list is submitted.
        this.bucketID = bucketID;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // As in the parent adapter, each position is its own view type, so holders are only reused
        // at the same position.
        return position;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parentWidth = parent.getMeasuredWidth();
        ItemMediaImageBinding binding = ItemMediaImageBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new PhotoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    // Any photo click opens the whole bucket
    static void handleItemClick(PhotoFolderAdapter adapter, View view) {
        // The id is read at click time, so it reflects the latest setBucketID even for listeners
        // created on earlier binds.
        adapter.onItemClick.invoke(adapter.getBucketID());
    }

    public final class PhotoViewHolder extends RecyclerView.ViewHolder {
        private final ItemMediaImageBinding binding;

        public PhotoViewHolder(ItemMediaImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(MediaStoreImage media) {
            // Sets the layout's data-binding variable, leaving the layout's own binding
            // expressions to display the image.
            binding.setImage(media);

            // A fresh listener on every bind. Action 0 routes the click to handleItemClick on this
            // adapter.
            itemView.setOnClickListener(new ObjectClickDispatcher(PhotoFolderAdapter.this, 0));
        }

        public final ItemMediaImageBinding getBinding() {
            return binding;
        }
    }
}
