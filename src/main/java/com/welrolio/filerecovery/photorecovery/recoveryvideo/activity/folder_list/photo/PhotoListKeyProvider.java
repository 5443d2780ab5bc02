/*
 * Converts between list positions and photo ids for the selection library, reading the adapter's
 * current list on every call so keys follow the latest submitted list.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.photo;

import androidx.recyclerview.selection.ItemKeyProvider;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaStoreImage;

/**
 * Keys are the item ids from the adapter's current list.
 */
public final class PhotoListKeyProvider extends ItemKeyProvider<Long> {
    private final PhotoListAdapter adapter;

    public PhotoListKeyProvider(PhotoListAdapter adapter) {
        // SCOPE_CACHED means keys are requested only for items that are currently bound or
        // recently cached, not for the whole list.
        super(ItemKeyProvider.SCOPE_CACHED);
        this.adapter = adapter;
    }

    @Override
    public Long getKey(int position) {
        return this.adapter.getCurrentList().get(position).getId();
    }

    @Override
    public int getPosition(Long key) {
        int index = 0;
        for (MediaStoreImage item : this.adapter.getCurrentList()) {
            if (item.getId() == key) {
                return index;
            }
            index++;
        }
        // -1 is RecyclerView.NO_POSITION, returned when no item in the current list has the key.
        return -1;
    }
}
