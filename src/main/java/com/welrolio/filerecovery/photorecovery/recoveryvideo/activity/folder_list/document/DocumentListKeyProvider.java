/*
 * Maps selection keys to rows of the adapter's current list, using each document's id as the key.
 * getKey reads the row at a position. getPosition walks the list from the start and returns -1
 * when no document has the key, so each lookup takes time linear in the list's length.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.document;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaDocument;

import androidx.recyclerview.selection.ItemKeyProvider;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentListKeyProvider extends ItemKeyProvider<Long> {
    private final DocumentListAdapter adapter;

    public DocumentListKeyProvider(DocumentListAdapter documentListAdapter) {
        super(ItemKeyProvider.SCOPE_CACHED);
        Intrinsics.checkNotNullParameter(documentListAdapter, "adapter");
        this.adapter = documentListAdapter;
    }

    @Override
    public Long getKey(int position) {
        return this.adapter.getCurrentList().get(position).getDocumentId();
    }

    public int getPosition(long key) {
        int index = 0;
        for (MediaDocument document : this.adapter.getCurrentList()) {
            if (document.getDocumentId() == key) {
                return index;
            }
            index++;
        }
        return -1;
    }

    @Override
    public int getPosition(Long key) {
        // The key is unboxed here, so a null key throws NullPointerException.
        return getPosition(key.longValue());
    }
}
