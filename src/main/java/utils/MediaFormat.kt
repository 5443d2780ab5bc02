package utils

import android.media.MediaMetadataRetriever
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A byte count as the screens show it, e.g. 1536 -> "1.5 KB". */
fun formatSize(bytes: Long): String = SizeUnits.convert(bytes).let { SizeFormatter.format(it.first) + " " + it.second }

/** Epoch milliseconds as "yyyy-MM-dd HH:mm", which also sorts as text. */
fun formatTime(millis: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(Date(millis))

/** A media file's duration, e.g. "03:25" or "1:02:03"; "00:00" when it can't be read. */
fun readDuration(path: String): String {
    val millis = try {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(path)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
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
