package com.welrolio.filerecovery.photorecovery.recoveryvideo.data.repository

import com.welrolio.filerecovery.photorecovery.recoveryvideo.App
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.scanning.begin.UpdateScanningTitle
import java.io.File

/** The file walk shared by the scan repositories. */
internal object MediaFiles {
    /** Files under root with one of the extensions (lower case); hidden folders only when includeHidden. */
    fun walk(root: File, extensions: Set<String>, includeHidden: Boolean): Sequence<File> =
        root.walkTopDown()
            .onEnter { includeHidden || it == root || !it.name.startsWith(".") }
            .filter { it.isFile && it.extension.lowercase() in extensions }

    /** Scanner walk, hidden folders included; each file found is counted and posted as scan progress. */
    fun scan(root: String, extensions: Set<String>, onFile: (file: File, id: Long) -> Unit) {
        var id = 0L
        walk(File(root), extensions, true).forEach { file ->
            App.instance.loadCount++
            App.instance.scanningTitleState.postValue(UpdateScanningTitle(App.instance.loadCount, file.parent ?: root))
            onFile(file, id++)
        }
    }
}
