/*
 * Shows a list of video folders, where each row has a title with a count and a nested horizontal
 * preview of up to four of the folder's newest videos. Each FolderViewHolder creates its own child
 * VideoAdapter lazily and reuses it when the holder is rebound. A click on the row, or on any
 * thumbnail in it, sends the folder's bucket id to the single openListVideo callback. Rows are
 * diffed with DiffCallBack, and thumbnails with DiffCallBackVideo.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.videofolder;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.databinding.RecyclerLayoutBinding;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaVideo;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.VideoFolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;
import java.util.List;

/**
 * Items arrive through submitList, and the ListAdapter base diffs them off the main thread before
 * onBindViewHolder reads them with getItem.
 */
public final class FolderVideoAdapter
        extends ListAdapter<VideoFolder, FolderVideoAdapter.FolderViewHolder> {

    public static final FolderVideoAdapter.Companion Companion =
            new FolderVideoAdapter.Companion(null);
    /**
     * Upper bound on the preview videos submitted to each row's child adapter.
     */
    public static final int LIMIT_VIDEO = 4;

    /**
     * Shared by every row. It receives a bucket id string both from folder clicks (passed into
     * bind) and from child thumbnail clicks (read directly in the lazy child adapter).
     */
    final Function1<String, Unit> openListVideo;

    /**
     * Owns one row's binding and one child adapter, which lives as long as the holder, so
     * recycling a holder to another folder reuses that adapter with a new list.
     */
    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerLayoutBinding binding;
        private final Lazy childMembersAdapter;

        public FolderViewHolder(RecyclerLayoutBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
            // The lambda runs on the first getChildMembersAdapter call, which is the first bind;
            // later binds get the same instance back.
            this.childMembersAdapter =
                    LazyKt.lazy(
                            new Function0<VideoAdapter>() {
                                @Override
                                public final VideoAdapter invoke() {
                                    return new VideoAdapter(
                                            new Function1<String, Unit>() {
                                                @Override
                                                public Unit invoke(String s) {
                                                    Intrinsics.checkNotNullParameter(
                                                            s, "it");
                                                    // Forwards the thumbnail's reported bucket id
                                                    // unchanged, so thumbnail clicks and row clicks open
                                                    // the same folder.
                                                    FolderVideoAdapter.this.openListVideo.invoke(
                                                            s);
                                                    return Unit.INSTANCE;
                                                }
                                            });
                                }
                            });
        }

        /**
         * Static entry point for FolderClickListener; it does nothing except delegate to
         * handleFolderClick.
         */
        public static void onFolderClick(Function1 openListVideo, VideoFolder videoFolder,
                View view) {
            handleFolderClick(openListVideo, videoFolder, view);
        }

        private static final void handleFolderClick(Function1 openListVideo,
                VideoFolder videoFolder, View view) {
            Intrinsics.checkNotNullParameter(openListVideo, "$openListVideo");
            Intrinsics.checkNotNullParameter(videoFolder, "$videoFolder");
            // Only the bucket id leaves the row; the callback never sees the folder object itself.
            openListVideo.invoke(videoFolder.getBucketId());
        }

        private final VideoAdapter getChildMembersAdapter() {
            return (VideoAdapter) this.childMembersAdapter.getValue();
        }

        /**
         * Must run on every rebind: it replaces the title, the click listener, the child's bucket
         * id and the child list, so no state from a recycled folder remains.
         */
        @SuppressLint({"SetTextI18n"})
        public final void bind(
                VideoFolder videoFolder,
                Function1<? super String, Unit> openListVideo) {
            Intrinsics.checkNotNullParameter(videoFolder, "videoFolder");
            Intrinsics.checkNotNullParameter(openListVideo, "openListVideo");
            String displayName = videoFolder.getDisplayName();

            // A folder without a name still shows a title instead of the text "null".
            if (displayName == null) {
                displayName = "Unknown";
            }

            // The count is the full media size, not the preview size: a folder "Camera" with 12
            // videos shows "Camera (12)" but only 4 thumbnails.
            this.binding.titleText.setText(displayName + " (" + videoFolder.getMedia().size() + ")");
            // A new listener is made on each bind, so it always holds the folder currently bound
            // rather than an earlier one.
            this.binding.contentLayout.setOnClickListener(new FolderClickListener(videoFolder, openListVideo));
            // set the bucket id for the adapter
            getChildMembersAdapter().setBucketID(videoFolder.getBucketId());
            // The bucket id is set before the list is submitted, so every thumbnail click reports
            // the folder now bound.
            this.binding.itemsList.setAdapter(getChildMembersAdapter());
            // newest videos first
            List<MediaVideo> videoMedia = CollectionsKt.sortedWith(videoFolder.getMedia(),
                    new Comparator() {
                        @Override
                        public final int compare(Object first, Object second) {
                            // Arguments are swapped (second before first), which gives descending
                            // order: dates 100, 300, 200 sort to 300, 200, 100.
                            return ComparisonsKt.compareValues(((MediaVideo) second).getDateAdded(),
                                    ((MediaVideo) first).getDateAdded());
                        }
                    });

            // sortedWith returns a new list, so the folder's own media order is unchanged. With 12
            // videos, the 4 newest are submitted; with 2, both are; with none, an empty list
            // clears the row.
            getChildMembersAdapter()
                    .submitList(CollectionsKt.take(videoMedia, LIMIT_VIDEO));
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * The callback is stored through an unchecked cast to Function1<String, Unit>; the cast has no
     * effect at runtime because generic types are erased.
     */
    public FolderVideoAdapter(Function1<? super String, Unit> openListVideo) {
        super(new DiffCallBack());
        this.openListVideo = (Function1<String, Unit>) openListVideo;
    }

    /**
     * Builds the row binding by hand: it looks up the required children in a fixed order
     * (imgArrow, recyclerVideo, tvFolderName). missingId always names the next lookup, so the
     * exception reports the first child that was not found.
     */
    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_folder_video, parent, false);
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException
        // before any lookup runs.
        ConstraintLayout layout = (ConstraintLayout) view;

        int missingId = R.id.imgArrow;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.imgArrow)) != null) {
            missingId = R.id.recyclerVideo;
            RecyclerView recyclerView =
                    ViewBindings.findChildViewById(view, R.id.recyclerVideo);
            if (recyclerView != null) {
                missingId = R.id.tvFolderName;
                TextView textView =
                        ViewBindings.findChildViewById(view, R.id.tvFolderName);
                if (textView != null) {
                    // imgArrow is only checked for presence; the root ConstraintLayout is passed
                    // for two of the binding's views.
                    RecyclerLayoutBinding binding = new RecyclerLayoutBinding(layout,
                            layout, recyclerView, textView);
                    return new FolderViewHolder(binding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it follows where a folder sits in the list rather than which
        // folder it is.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are recycled only for the same
        // position.
        return position;
    }

    @Override
    public void onBindViewHolder(FolderViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        VideoFolder item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        // The adapter-wide callback is passed in, and bind wires it into the row click listener.
        holder.bind(item, this.openListVideo);
    }
}
