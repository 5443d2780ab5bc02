package com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model

/** A recovered file as the screens show it (a RecoveredItem row). */
data class RecoveredDataModel(
    val id: Int,
    val fileType: Int,
    val fileName: String,
    val recoveredAt: Long,
    val fileSize: Long,
    val filePath: String,
)
