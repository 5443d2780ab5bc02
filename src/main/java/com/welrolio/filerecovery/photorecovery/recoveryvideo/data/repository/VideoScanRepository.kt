package com.welrolio.filerecovery.photorecovery.recoveryvideo.data.repository

import android.media.MediaMetadataRetriever
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaVideo
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.VideoFolder
import java.io.File
import java.util.Locale

class VideoScanRepository {
    /** Adds the videos under path to folders, one VideoFolder per parent folder. */
    fun scanFolderVideo(folders: MutableList<VideoFolder>, path: String) {
        val byFolder = LinkedHashMap<String, VideoFolder>()
        MediaFiles.scan(path, EXTENSIONS) { file, id ->
            val parent = file.parentFile!!
            byFolder.getOrPut(parent.path) { VideoFolder(parent.path, parent.name, ArrayList()) }.media
                .add(MediaVideo(id, file.name, file.path, MediaFiles.size(file), MediaFiles.date(file), duration(file)))
        }
        folders.addAll(byFolder.values)
    }

    /** "mm:ss" (or "h:mm:ss") read from the file; "00:00" when it can't be read. */
    private fun duration(file: File): String {
        val millis = try {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(file.path)
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
            } finally {
                retriever.release()
            }
        } catch (e: Exception) {
            0L
        }
        val seconds = millis / 1000
        return if (seconds >= 3600) String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
        else String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }

    companion object {
        val EXTENSIONS = setOf("mp4", "mkv", "avi", "mov", "3gp", "webm", "flv", "wmv", "m4v")
    }
}
