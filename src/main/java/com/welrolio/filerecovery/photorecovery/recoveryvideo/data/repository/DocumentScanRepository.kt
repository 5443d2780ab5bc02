/*
 * Collects documents under a path into one DocumentFolder per parent folder. The size stays in raw
 * bytes, and the date is formatted as text.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.data.repository

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.DocumentFolder
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaDocument
import utils.formatTime

class DocumentScanRepository {
    /** Adds the documents under path to folders, one DocumentFolder per parent folder. */
    fun scanFolderDocument(folders: MutableList<DocumentFolder>, path: String) {
        // Keyed by the parent's path. Insertion order matches the walk's order of first discovery.
        val byFolder = LinkedHashMap<String, DocumentFolder>()
        MediaFiles.scan(path, EXTENSIONS) { file, id ->
            val parent = file.parentFile!!
            byFolder.getOrPut(parent.path) { DocumentFolder(parent.path, parent.name, ArrayList()) }.media
                .add(MediaDocument(id, file.name, file.path, file.length(), formatTime(file.lastModified())))
        }
        // Only adds to folders; the list passed in is never cleared.
        folders.addAll(byFolder.values)
    }

    companion object {
        val EXTENSIONS = setOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt")
    }
}
