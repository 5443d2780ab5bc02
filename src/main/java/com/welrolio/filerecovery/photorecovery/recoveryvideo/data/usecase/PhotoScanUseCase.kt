/*
 * Forwards to PhotoScanRepository unchanged. The walk runs on the caller's thread and fills the
 * given list.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.data.usecase

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaFolder
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.repository.PhotoScanRepository

class PhotoScanUseCase(private val repository: PhotoScanRepository) {
    fun scanFolderPhoto(folders: MutableList<MediaFolder>, path: String) = repository.scanFolderPhoto(folders, path)
}
