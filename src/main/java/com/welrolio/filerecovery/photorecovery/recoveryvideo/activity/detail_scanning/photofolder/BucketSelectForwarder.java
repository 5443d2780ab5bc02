package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.photofolder;

import core.UnitValue;

import functions.UnaryFunction;

/**
 * Forwards a bucket id from a child preview click to the parent adapter's openListPhoto callback.
 */
final class BucketSelectForwarder implements UnaryFunction<String, UnitValue> {
    final FolderPhotoAdapter folderAdapter;

    BucketSelectForwarder(FolderPhotoAdapter folderAdapter) {
        this.folderAdapter = folderAdapter;
    }

    @Override
    public UnitValue invoke(String bucketId) {
        folderAdapter.openListPhoto.invoke(bucketId);
        return UnitValue.INSTANCE;
    }
}
