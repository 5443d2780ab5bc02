package com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model

/** A found document; size in bytes, date a display text. */
data class MediaDocument(
    val documentId: Long,
    val fileName: String,
    val path: String,
    val size: Long,
    val date: String,
) {
    var checked: Boolean = false
}
