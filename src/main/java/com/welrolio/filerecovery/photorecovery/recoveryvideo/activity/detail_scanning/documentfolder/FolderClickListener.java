/*
 * Click listener bound to one folder; it forwards the click, with that folder and its callback, to
 * FolderDocumentAdapter's static handler.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.documentfolder;

import android.view.View;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.DocumentFolder;

import kotlin.jvm.functions.Function1;

public final class FolderClickListener implements View.OnClickListener {
    public final Function1 listener;
    public final DocumentFolder folder;

    public FolderClickListener(DocumentFolder documentFolder, Function1 listener) {
        this.listener = listener;
        this.folder = documentFolder;
    }
	@Override
    public final void onClick(View v) {
        // The handler ignores the view and invokes the callback with the folder's bucketId as a
        // string.
        FolderDocumentAdapter.FolderDocumentViewHolder.handleFolderClick(this.listener, this.folder, v);
    }
}
