package com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model

/** Audio files of one folder; bucketId is the folder's path. */
data class AudioFolder(
    val bucketId: String,
    val bucketName: String,
    val media: MutableList<MediaAudio>,
)
