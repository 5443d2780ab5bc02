/*
 * Builds the child PhotoFolderAdapter for one folder row. Its click callback goes through a
 * BucketSelectForwarder, so a tap inside the preview reaches the outer adapter's openListPhoto.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.photofolder;

import kotlin.jvm.functions.Function0;

final class ChildAdapterProvider implements Function0<PhotoFolderAdapter> {
    final FolderPhotoAdapter folderAdapter;

    ChildAdapterProvider(FolderPhotoAdapter folderAdapter) {
        this.folderAdapter = folderAdapter;
    }

    @Override
    public final PhotoFolderAdapter invoke() {
        // A new adapter is made on every call, but the Lazy in FolderViewHolder makes only one
        // call per holder.
        return new PhotoFolderAdapter(new BucketSelectForwarder(folderAdapter));
    }
}
