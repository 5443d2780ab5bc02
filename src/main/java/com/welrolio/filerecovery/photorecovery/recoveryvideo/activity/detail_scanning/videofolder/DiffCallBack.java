/*
 * Supplies DiffUtil with the rules for comparing VideoFolder rows, and FolderVideoAdapter passes
 * it to its ListAdapter base. Both checks use whole-object equality, so the result depends
 * entirely on VideoFolder.equals.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.videofolder;

import androidx.recyclerview.widget.DiffUtil;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.VideoFolder;

import kotlin.jvm.internal.Intrinsics;

public final class DiffCallBack extends DiffUtil.ItemCallback<VideoFolder> {
    @Override
    public boolean areContentsTheSame(VideoFolder oldItem, VideoFolder newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    /**
     * Identity uses the same equality as content, so a folder whose data changed counts as a
     * different item and is diffed as a remove plus an insert, not as an in-place change.
     */
    @Override
    public boolean areItemsTheSame(VideoFolder oldItem, VideoFolder newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
