package scanner

import android.content.Context
import android.media.MediaScannerConnection
import java.io.File

/** Asks the media scanner to index file. */
class MediaScanResult(context: Context, file: File) {
    init {
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
    }
}
