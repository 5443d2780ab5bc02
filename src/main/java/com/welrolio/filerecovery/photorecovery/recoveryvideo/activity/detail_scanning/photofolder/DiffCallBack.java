/*
 * Tells the list differ how to compare MediaFolder rows, treating two folders as the same item
 * only when they are equal as whole values.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.photofolder;

import androidx.recyclerview.widget.DiffUtil;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaFolder;

/**
 * Component used by [FolderPhotoAdapter] to prevent unnecessary re-render
 */
public final class DiffCallBack extends DiffUtil.ItemCallback<MediaFolder> {
    @Override
    public boolean areItemsTheSame(MediaFolder oldItem, MediaFolder newItem) {
        // Identity uses full equality, so a folder whose contents change counts as a removal plus
        // an insertion, not an in-place update. areContentsTheSame is then only reached for items
        // that are already equal.
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(MediaFolder oldItem, MediaFolder newItem) {
        return oldItem.equals(newItem);
    }
}
