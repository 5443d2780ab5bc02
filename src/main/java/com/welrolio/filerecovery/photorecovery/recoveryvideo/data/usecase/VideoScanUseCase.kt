/*
 * Forwards to VideoScanRepository unchanged. The walk, including reading each video's duration,
 * blocks the calling thread.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.data.usecase

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.VideoFolder
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.repository.VideoScanRepository

class VideoScanUseCase(private val repository: VideoScanRepository) {
    fun scanFolderVideo(folders: MutableList<VideoFolder>, path: String) = repository.scanFolderVideo(folders, path)
}
