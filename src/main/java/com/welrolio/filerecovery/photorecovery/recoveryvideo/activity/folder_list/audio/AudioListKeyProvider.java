/*
 * Maps selection keys to rows of the adapter's current list and back, using each MediaAudio id
 * boxed as a Long. getKey reads the row at an index. getPosition scans from the start and returns
 * -1 when no item has the key.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.audio;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaAudio;

import androidx.recyclerview.selection.ItemKeyProvider;

import kotlin.jvm.internal.Intrinsics;

public final class AudioListKeyProvider extends ItemKeyProvider<Long> {
    private final AudioListAdapter adapter;

    public AudioListKeyProvider(AudioListAdapter audioListAdapter) {
        // SCOPE_CACHED limits key requests to rows that are bound or recently cached, not the
        // whole list.
        super(ItemKeyProvider.SCOPE_CACHED);
        Intrinsics.checkNotNullParameter(audioListAdapter, "adapter");
        this.adapter = audioListAdapter;
    }

    @Override
    public Long getKey(int position) {
        return Long.valueOf(this.adapter.getCurrentList().get(position).getId());
    }

    public int getPosition(long key) {
        int index = 0;
        for (MediaAudio audio : this.adapter.getCurrentList()) {
            if (audio.getId() == key) {
                return index;
            }
            index++;
        }
        return -1;
    }

    @Override
    public int getPosition(Long key) {
        return getPosition(key.longValue());
    }
}
