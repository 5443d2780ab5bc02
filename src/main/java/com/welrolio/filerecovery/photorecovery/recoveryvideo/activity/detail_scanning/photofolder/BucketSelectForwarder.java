/*
 * Adapts the child photo adapter's click callback by passing each bucket id straight to the owning
 * FolderPhotoAdapter's openListPhoto function and returning Unit.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.photofolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class BucketSelectForwarder implements Function1<String, Unit> {
    final FolderPhotoAdapter folderAdapter;

    BucketSelectForwarder(FolderPhotoAdapter folderAdapter) {
        this.folderAdapter = folderAdapter;
    }

    @Override
    public Unit invoke(String bucketId) {
        folderAdapter.openListPhoto.invoke(bucketId);
        return Unit.INSTANCE;
    }
}
