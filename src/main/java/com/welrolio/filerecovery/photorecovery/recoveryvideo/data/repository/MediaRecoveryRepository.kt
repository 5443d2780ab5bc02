/*
 * Copies a found file into the app's folder under the public directory for its FileType. It
 * reports the result as a one-shot flow that runs on the IO dispatcher. freeFile picks a name that
 * no existing file in that folder uses. The emitted RecoveredItem is only built here; storing it
 * is up to the collector.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.data.repository

import android.content.Context
import android.os.Environment
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.entity.roomdb.recovered.RecoveredItem
import enums.FileType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MediaRecoveryRepository(private val context: Context) {
    /**
     * Copies the file into the app's folder for its type in public storage (e.g. Pictures/<app name>), never over an
     * earlier copy: "a.jpg" becomes "a (1).jpg", "a (2).jpg"... Emits the row to record and the bytes copied.
     */
    fun saveToGallery(path: String, fileType: FileType): Flow<Pair<RecoveredItem, Long>> = flow {
        val source = File(path)
        // The when covers all four FileType values with no else, so adding a type won't compile
        // until it gets a directory.
        val directory = when (fileType) {
            FileType.PHOTO -> Environment.DIRECTORY_PICTURES
            FileType.VIDEO -> Environment.DIRECTORY_MOVIES
            FileType.AUDIO -> Environment.DIRECTORY_MUSIC
            FileType.DOCUMENTS -> Environment.DIRECTORY_DOCUMENTS
        }
        val folder = File(Environment.getExternalStoragePublicDirectory(directory), context.getString(R.string.app_name))
        // The result is ignored; an already existing folder is fine.
        folder.mkdirs()
        val target = freeFile(folder, source.name)
        // copyTo returns the bytes written, so the recorded size is what was copied. Both streams
        // close even when the copy throws, and the exception then ends the flow.
        val bytes = source.inputStream().use { input -> target.outputStream().use { input.copyTo(it) } }
        // Stores fileType.ordinal, which FileType.getFileIcon reads back.
        emit(Pair(RecoveredItem(fileType.ordinal, target.name, System.currentTimeMillis(), bytes, target.path), bytes))
    }.flowOn(Dispatchers.IO)

    private fun freeFile(folder: File, name: String): File {
        // Splits at the last dot: "clip.tar.gz" gives base "clip.tar" and extension ".gz". "notes"
        // has no dot, so it becomes "notes (1)".
        val base = if (name.contains('.')) name.substringBeforeLast('.') else name
        val extension = if (name.contains('.')) "." + name.substringAfterLast('.') else ""
        var file = File(folder, name)
        var n = 1
        // n starts at 1 and rises until a name is free.
        while (file.exists()) file = File(folder, "$base (${n++})$extension")
        return file
    }
}
