package com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model

/** Images of one folder; bucketId is the folder's path. */
data class MediaFolder(
    val bucketId: String,
    val bucketDisplayName: String,
    val media: MutableList<MediaStoreImage>,
)
