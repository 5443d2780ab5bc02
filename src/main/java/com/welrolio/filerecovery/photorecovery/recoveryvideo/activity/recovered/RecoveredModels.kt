package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.entity.roomdb.recovered.RecoveredItem
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.RecoveredDataModel
import java.io.File

/** The rows whose file is still on disk, as the tabs list them. */
fun List<RecoveredItem>.toExistingModels(): List<RecoveredDataModel> =
    filter { File(it.filePath).exists() }.map {
        RecoveredDataModel(id = it.id, fileType = it.fileType, fileName = it.fileName, recoveredAt = it.recoveredAt, fileSize = it.fileSize, filePath = it.filePath)
    }
