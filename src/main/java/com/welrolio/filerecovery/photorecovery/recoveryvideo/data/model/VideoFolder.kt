package com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model

/** Videos of one folder; bucketId is the folder's path. */
data class VideoFolder(
    val bucketId: String,
    val displayName: String,
    val media: MutableList<MediaVideo>,
)
