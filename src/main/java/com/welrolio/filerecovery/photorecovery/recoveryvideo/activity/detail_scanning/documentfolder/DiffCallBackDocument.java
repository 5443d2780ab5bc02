/*
 * Compares DocumentFolder entries for list diffing, using null-safe equals for both checks.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.documentfolder;

import androidx.recyclerview.widget.DiffUtil;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.DocumentFolder;

import kotlin.jvm.internal.Intrinsics;

public final class DiffCallBackDocument extends DiffUtil.ItemCallback<DocumentFolder> {
    @Override
    public boolean areContentsTheSame(DocumentFolder oldItem, DocumentFolder newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(DocumentFolder oldItem, DocumentFolder newItem) {
        // With full equality here, a changed folder shows up as a removal plus an insertion, not
        // as an update.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
