/*
 * Compares MediaStoreImage entries for PhotoFolderAdapter's list differ. It uses equals for both
 * item identity and content, so any changed field is reported as a different item rather than as
 * an update to the same one.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.photofolder;

import androidx.recyclerview.widget.DiffUtil;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaStoreImage;

public final class DiffCallBackPhoto extends DiffUtil.ItemCallback<MediaStoreImage> {
    @Override
    public boolean areItemsTheSame(MediaStoreImage oldItem, MediaStoreImage newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(MediaStoreImage oldItem, MediaStoreImage newItem) {
        return oldItem.equals(newItem);
    }
}
