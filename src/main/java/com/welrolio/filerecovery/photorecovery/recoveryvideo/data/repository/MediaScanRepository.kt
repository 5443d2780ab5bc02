package com.welrolio.filerecovery.photorecovery.recoveryvideo.data.repository

import android.os.Environment
import android.os.StatFs
import enums.FileType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MediaScanRepository {
    /** A file found on storage and its size. */
    data class StorageFile(val path: String, val bytes: Long)

    /** Used and total bytes of the primary external storage. */
    fun scanMemoryStorage(): Pair<Long, Long> {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        return Pair(stat.totalBytes - stat.availableBytes, stat.totalBytes)
    }

    /** The files of that type on external storage outside hidden folders, as one list. */
    fun scanStorage(fileType: FileType): Flow<List<StorageFile>> = flow {
        val extensions = when (fileType) {
            FileType.PHOTO -> PhotoScanRepository.EXTENSIONS
            FileType.VIDEO -> VideoScanRepository.EXTENSIONS
            FileType.AUDIO -> AudioScanRepository.EXTENSIONS
            FileType.DOCUMENTS -> DocumentScanRepository.EXTENSIONS
        }
        emit(find(Environment.getExternalStorageDirectory(), extensions, false))
    }.flowOn(Dispatchers.IO)

    /** The images under one folder (empty when it doesn't exist), as one list. */
    fun scanPhotoManually(path: String): Flow<List<StorageFile>> = flow {
        emit(find(File(path), PhotoScanRepository.EXTENSIONS, true))
    }.flowOn(Dispatchers.IO)

    private fun find(root: File, extensions: Set<String>, includeHidden: Boolean) =
        MediaFiles.walk(root, extensions, includeHidden).map { StorageFile(it.path, it.length()) }.toList()
}
