/*
 * Tells DiffUtil how to compare two document lists. Rows are the same item when their documentIds
 * match, and their contents are unchanged when the two objects are equal by equals.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.document;

import androidx.recyclerview.widget.DiffUtil;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaDocument;

import kotlin.jvm.internal.Intrinsics;

public final class DiffCallBack extends DiffUtil.ItemCallback<MediaDocument> {
    @Override
    public boolean areContentsTheSame(MediaDocument oldItem, MediaDocument newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(MediaDocument oldItem, MediaDocument newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // When ids match but contents differ, DiffUtil updates the row in place instead of
        // removing and reinserting it.
        if (oldItem.getDocumentId() == newItem.getDocumentId()) {
            return true;
        }
        return false;
    }
}
