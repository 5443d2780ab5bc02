/*
 * Groups audio files under a path by parent folder. MediaFiles.scan walks the tree and hands each
 * match to the callback with a running id, which files it under its folder's entry.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.data.repository

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.AudioFolder
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaAudio
import utils.formatSize
import utils.formatTime

class AudioScanRepository {
    /** Adds the audio files under path to folders, one AudioFolder per parent folder. */
    fun scanFolderAudio(folders: MutableList<AudioFolder>, path: String) {
        // LinkedHashMap keeps folders in the order their first file was found.
        val byFolder = LinkedHashMap<String, AudioFolder>()
        MediaFiles.scan(path, EXTENSIONS) { file, id ->
            val parent = file.parentFile!!
            byFolder.getOrPut(parent.path) { AudioFolder(parent.path, parent.name, ArrayList()) }.media
                .add(MediaAudio(id, file.name, file.path, formatSize(file.length()), formatTime(file.lastModified())))
        }
        // Appends to the caller's list instead of replacing it, so earlier entries stay.
        folders.addAll(byFolder.values)
    }

    companion object {
        val EXTENSIONS = setOf("aac", "m4a", "mp3", "ogg", "wav", "wma", "flac")
    }
}
