/*
 * Shows one folder's preview thumbnails inside a FolderVideoAdapter row. The parent sets the
 * folder's bucket id with setBucketID before submitting the list. Every thumbnail click then sends
 * that same bucket id to onItemClick, so a tap on a preview opens the whole folder, not one video.
 * Items are diffed with DiffCallBackVideo.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.videofolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractVideoItemBinding;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaVideo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VideoAdapter
        extends ListAdapter<MediaVideo, VideoAdapter.VideoViewHolder> {
    private Function1<? super String, Unit> onItemClick;
    /**
     * Starts empty until the parent row binds. A click before setBucketID is called reports the
     * empty string.
     */
    private String bucketID = "";
    /**
     * Set to the parent's measured width whenever a holder is created; this is 0 if the parent has
     * not been measured yet.
     */
    private int parentWidth;

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        private final AbstractVideoItemBinding binding;

        public VideoViewHolder(AbstractVideoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static void onVideoClick(VideoAdapter adapter, View view) {
            handleVideoClick(adapter, view);
        }

        /**
         * The view is ignored and the bound MediaVideo is not consulted; the adapter's current
         * bucket id is the only value sent.
         */
        private static final void handleVideoClick(VideoAdapter adapter, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            adapter.onItemClick.invoke(adapter.getBucketID());
        }

        public final void bind(MediaVideo media) {
            Intrinsics.checkNotNullParameter(media, "media");
            // Data binding fills the item_video layout from this MediaVideo.
            this.binding.setVideo(media);
            // The listener reads the bucket id at click time, not at bind time, so it follows the
            // value after any later setBucketID.
            this.itemView.setOnClickListener(v -> onVideoClick(VideoAdapter.this, v));
        }

        public final AbstractVideoItemBinding getBinding() {
            return this.binding;
        }
    }

    public VideoAdapter(Function1<? super String, Unit> onItemClick) {
        super(new DiffCallBackVideo());
        this.onItemClick = onItemClick;
    }

    public final String getBucketID() {
        return this.bucketID;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type equals the position, so holders are recycled only within the same
        // position.
        return position;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.parentWidth = parent.getMeasuredWidth();
        AbstractVideoItemBinding binding =
                DataBindingUtil
                        .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_video,
                                parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026     false,\n            )");
        return new VideoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        MediaVideo item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }

    /**
     * Setting a null id fails at once, so getBucketID never returns null.
     */
    public final void setBucketID(String bucketID) {
        Intrinsics.checkNotNullParameter(bucketID, "<set-?>");
        this.bucketID = bucketID;
    }
}
