/*
 * Tells ListAdapter how to diff MediaStoreImage lists, so an image whose id is unchanged but whose
 * fields changed is rebound in its place.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.photo;

import androidx.recyclerview.widget.DiffUtil;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaStoreImage;

import kotlin.jvm.internal.Intrinsics;

/**
 * Items are matched by id, contents by full equality.
 */
public final class DiffCallBack extends DiffUtil.ItemCallback<MediaStoreImage> {
    @Override
    public boolean areContentsTheSame(MediaStoreImage oldItem, MediaStoreImage newItem) {
        // Intrinsics.areEqual is a null-safe equals, the same as Kotlin ==.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(MediaStoreImage oldItem, MediaStoreImage newItem) {
        return oldItem.getId() == newItem.getId();
    }
}
