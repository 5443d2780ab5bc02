/*
 * Compares MediaDocument entries for list diffing; both checks use the same null-safe equals.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.documentfolder;

import androidx.recyclerview.widget.DiffUtil;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaDocument;

import kotlin.jvm.internal.Intrinsics;

public final class DiffCallBacks extends DiffUtil.ItemCallback<MediaDocument> {
    @Override
    public boolean areContentsTheSame(MediaDocument oldItem, MediaDocument newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(MediaDocument oldItem, MediaDocument newItem) {
        // Since identity means full equality, an edited document is diffed as removed and
        // re-added, never as changed.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
