package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.audio;

import androidx.recyclerview.widget.DiffUtil;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaAudio;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both checks use the same comparison, so an item with changed contents is never reported as the
 * same item. DiffUtil then treats the change as a removal plus an insertion.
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
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
