package com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model

/** Documents of one folder; bucketId is the folder's path. */
data class DocumentFolder(
    val bucketId: String,
    val bucketDisplayName: String,
    val media: MutableList<MediaDocument>,
)
