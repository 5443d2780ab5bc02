package com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model

/** A found video; size, dateAdded and duration ("01:05") are display texts. */
data class MediaVideo(
    val id: Long,
    val fileName: String,
    val path: String,
    val size: String,
    val dateAdded: String,
    val duration: String,
) {
    var isChecked: Boolean = false
}
