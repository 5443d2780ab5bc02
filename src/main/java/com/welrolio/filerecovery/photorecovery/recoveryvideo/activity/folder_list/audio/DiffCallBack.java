package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.audio;

import androidx.recyclerview.widget.DiffUtil;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaAudio;

import ef.k_2;

/**
 * Both checks use the same comparison, so an item with changed contents is never reported as the
 * same item. DiffUtil then treats the change as a removal plus an insertion.
 */
public final class DiffCallBack extends DiffUtil.ItemCallback<MediaAudio> {
    @Override
    public boolean areContentsTheSame(MediaAudio oldItem, MediaAudio newItem) {
        k_2.f(oldItem, "oldItem");
        k_2.f(newItem, "newItem");
        return k_2.a(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(MediaAudio oldItem, MediaAudio newItem) {
        k_2.f(oldItem, "oldItem");
        k_2.f(newItem, "newItem");
        return k_2.a(oldItem, newItem);
    }
}
