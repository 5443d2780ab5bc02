/*
 * Collects videos under a path into one VideoFolder per parent folder. It also reads each file's
 * duration, which opens every video during the walk.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.data.repository

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaVideo
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.VideoFolder
import utils.readDuration
import utils.formatSize
import utils.formatTime

class VideoScanRepository {
    /** Adds the videos under path to folders, one VideoFolder per parent folder. */
    fun scanFolderVideo(folders: MutableList<VideoFolder>, path: String) {
        // Keyed by parent path, so folders stay in discovery order.
        val byFolder = LinkedHashMap<String, VideoFolder>()
        MediaFiles.scan(path, EXTENSIONS) { file, id ->
            val parent = file.parentFile!!
            // readDuration gives "00:00" for files whose duration can't be read, so a damaged
            // video is still listed.
            byFolder.getOrPut(parent.path) { VideoFolder(parent.path, parent.name, ArrayList()) }.media
                .add(MediaVideo(id, file.name, file.path, formatSize(file.length()), formatTime(file.lastModified()), readDuration(file.path)))
        }
        // Appended to the caller's list without clearing it.
        folders.addAll(byFolder.values)
    }

    companion object {
        val EXTENSIONS = setOf("mp4", "mkv", "avi", "mov", "3gp", "webm", "flv", "wmv", "m4v")
    }
}
