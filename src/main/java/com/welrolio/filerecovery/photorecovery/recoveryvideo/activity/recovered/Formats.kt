package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered

import android.media.MediaMetadataRetriever
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import utils.SizeFormatter
import utils.SizeUnits

/** A byte count as the screens show it, e.g. 1536 -> "1.5 KB". */
fun formatSize(bytes: Long): String = SizeUnits.convert(bytes).let { SizeFormatter.format(it.first) + " " + it.second }

/** Epoch milliseconds as the photo lists show dates, e.g. "2024-05-01 10:30". */
fun formatTime(millis: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(millis))

/** A media file's duration, e.g. "03:25" or "1:02:03"; empty when it can't be read. */
fun readDuration(path: String): String {
    val retriever = MediaMetadataRetriever()
    return try {
        retriever.setDataSource(path)
        val seconds = (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L) / 1000
        if (seconds >= 3600) String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
        else String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    } catch (e: RuntimeException) {
        ""
    } finally {
        retriever.release()
    }
}
