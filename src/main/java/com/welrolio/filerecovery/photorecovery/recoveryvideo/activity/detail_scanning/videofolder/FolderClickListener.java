/*
 * Click handler for a folder row: it holds one folder and the open callback, and on click passes
 * the folder's bucket id to that callback through FolderViewHolder.onFolderClick.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.videofolder;

import android.view.View;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.VideoFolder;

import kotlin.jvm.functions.Function1;

public final class FolderClickListener implements android.view.View.OnClickListener {
    public final Function1 listener;
    public final VideoFolder folder;

    public FolderClickListener(VideoFolder folder, Function1 listener) {
        this.listener = listener;
        this.folder = folder;
    }

    /**
     * The clicked view is passed along but not used; only the stored folder decides the result.
     */
    @Override
    public final void onClick(View view) {
        FolderVideoAdapter.FolderViewHolder.onFolderClick(this.listener, this.folder, view);
    }
}
