package com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model

/** A found audio file; data is its path, size and dateAdded are display texts. */
data class MediaAudio(
    val id: Long,
    val displayName: String,
    val data: String,
    val size: String,
    val dateAdded: String,
) {
    var isChecked: Boolean = false
}
