package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.photofolder;

import functions.NullaryFunction;

/**
 * Builds one child PhotoFolderAdapter whose clicks are forwarded to the given folder adapter's
 * callback.
 */
final class ChildAdapterProvider implements NullaryFunction<PhotoFolderAdapter> {
    final FolderPhotoAdapter folderAdapter;

    ChildAdapterProvider(FolderPhotoAdapter folderAdapter) {
        this.folderAdapter = folderAdapter;
    }

    @Override
    public final PhotoFolderAdapter invoke() {
        return new PhotoFolderAdapter(new BucketSelectForwarder(folderAdapter));
    }
}
