/*
 * Forwards directly to DocumentScanRepository. The walk blocks the calling thread, and results are
 * appended to the list passed in.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.data.usecase

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.DocumentFolder
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.repository.DocumentScanRepository

class ScanDocumentUseCase(private val repository: DocumentScanRepository) {
    fun scanFolderDocument(folders: MutableList<DocumentFolder>, path: String) = repository.scanFolderDocument(folders, path)
}
