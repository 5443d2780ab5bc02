/*
 * Supplies DiffUtil with the rules for comparing MediaVideo thumbnails, and VideoAdapter passes it
 * to its ListAdapter base. Both checks null-check their arguments and then compare the whole
 * objects with MediaVideo.equals.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.videofolder;

import androidx.recyclerview.widget.DiffUtil;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaVideo;

import kotlin.jvm.internal.Intrinsics;

public final class DiffCallBackVideo extends DiffUtil.ItemCallback<MediaVideo> {

    @Override
    public boolean areContentsTheSame(MediaVideo oldItem, MediaVideo newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    /**
     * Identity is plain equality, so any edited video counts as a new item: DiffUtil removes the
     * old row and inserts a new one instead of rebinding it.
     */
    @Override
    public boolean areItemsTheSame(MediaVideo oldItem, MediaVideo newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
