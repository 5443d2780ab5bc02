/*
 * Forwards to AudioScanRepository unchanged. The scan blocks the calling thread and appends its
 * results to the list it is given.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.data.usecase

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.AudioFolder
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.repository.AudioScanRepository

class AudioScanUseCase(private val repository: AudioScanRepository) {
    fun scanFolderAudio(folders: MutableList<AudioFolder>, path: String) = repository.scanFolderAudio(folders, path)
}
