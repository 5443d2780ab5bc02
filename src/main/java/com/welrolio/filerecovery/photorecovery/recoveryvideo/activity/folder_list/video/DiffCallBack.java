/*
 * Tells ListAdapter how to diff MediaVideo lists, so a video whose id is unchanged but whose
 * fields changed is rebound in its place.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.video;

import androidx.recyclerview.widget.DiffUtil;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaVideo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Items are matched by id, contents by full equality.
 */
public final class DiffCallBack extends DiffUtil.ItemCallback<MediaVideo> {
    @Override
    public boolean areContentsTheSame(MediaVideo oldItem, MediaVideo newItem) {
        // Intrinsics.areEqual is a null-safe equals, the same as Kotlin ==.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(MediaVideo oldItem, MediaVideo newItem) {
        return oldItem.getId() == newItem.getId();
    }
}
