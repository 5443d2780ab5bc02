package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.audio;

import androidx.recyclerview.widget.DiffUtil;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaAudio;

import kotlin.jvm.internal.Intrinsics;

/**
 * Items are the same when their ids match; an item whose contents changed is then updated in
 * place rather than removed and inserted again.
 */
public final class DiffCallBack extends DiffUtil.ItemCallback<MediaAudio> {
    @Override
    public boolean areContentsTheSame(MediaAudio oldItem, MediaAudio newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(MediaAudio oldItem, MediaAudio newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.getId() == newItem.getId();
    }
}
