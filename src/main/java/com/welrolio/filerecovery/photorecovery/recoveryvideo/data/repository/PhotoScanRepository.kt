/*
 * Collects images under a path into one MediaFolder per parent folder, with size and date already
 * formatted as text. MediaFiles.scan posts each match as scan progress.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.data.repository

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaFolder
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaStoreImage
import utils.formatSize
import utils.formatTime

class PhotoScanRepository {
    /** Adds the images under path to folders, one MediaFolder per parent folder. */
    fun scanFolderPhoto(folders: MutableList<MediaFolder>, path: String) {
        // Folders keep the order in which their first image was found.
        val byFolder = LinkedHashMap<String, MediaFolder>()
        MediaFiles.scan(path, EXTENSIONS) { file, id ->
            val parent = file.parentFile!!
            byFolder.getOrPut(parent.path) { MediaFolder(parent.path, parent.name, ArrayList()) }.media
                .add(MediaStoreImage(id, file.name, file.path, formatSize(file.length()), formatTime(file.lastModified())))
        }
        // Results are appended after whatever the list already held.
        folders.addAll(byFolder.values)
    }

    companion object {
        val EXTENSIONS = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif")
    }
}
