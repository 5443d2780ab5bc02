/*
 * Click listener for a folder row: when the row is tapped, it passes that folder's bucket id to
 * the stored callback.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.photofolder;

import android.view.View;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaFolder;

import kotlin.jvm.functions.Function1;

public final class FolderClickListener implements View.OnClickListener {
    public final Function1 openListPhoto;
    public final MediaFolder mediaFolder;

    public FolderClickListener(MediaFolder mediaFolder, Function1 openListPhoto) {
        this.openListPhoto = openListPhoto;
        this.mediaFolder = mediaFolder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onClick(View view) {
        // Reads the bucket id from the MediaFolder captured at bind. A rebound row gets a new
        // listener, so this one never switches folders.
        openListPhoto.invoke(mediaFolder.getBucketId());
    }
}
