package com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model

/** A found image; size and dateAdded are display texts ("1.5 MB", "2024-05-01 10:30"). */
data class MediaStoreImage(
    val id: Long,
    val displayName: String,
    val filePath: String,
    val size: String,
    val dateAdded: String,
) {
    var isChecked: Boolean = false
}
