/*
 * Fills Robolectric's external storage with seven files of known sizes and fakes the filesystem's
 * size, then opens the storage detail screen with storage access granted or refused and checks the
 * counts, sizes and usage it shows.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo

import android.app.Activity
import android.os.Environment
import android.widget.ProgressBar
import android.widget.TextView
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.storagedetail.StorageDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowStatFs
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StorageDetailTest {
    private fun put(path: String, bytes: Int) =
        File(StorageAccess.root(), path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(bytes)) }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    /** Files of every type, one photo in the gallery trash; 512 MB used of 4 GB plus the 12 KB of files. */
    private fun fillStorage() {
        put("DCIM/Camera/a.jpg", 1024)
        put("Pictures/b.png", 2048)
        put("DCIM/.RecycleBin/c.jpg", 1024)
        put("Movies/v.mp4", 4096)
        put("Music/s.mp3", 2048)
        put("Documents/d.pdf", 2048)
        put("Download/x.bin", 8192)
        // gb is one gigabyte in ShadowStatFs blocks; 4 * gb blocks with 4 * gb - gb / 2 - 3 free
        // leaves half a gigabyte plus three blocks in use, shown as 0.5 GB of 4 GB.
        val gb = 1024 * 1024 * 1024 / ShadowStatFs.BLOCK_SIZE
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 4 * gb, 4 * gb - gb / 2 - 3, 4 * gb - gb / 2 - 3)
    }

    @Test
    fun showsCountsAndSizesOfEachType() {
        fillStorage()
        StorageAccess.set(true)
        val screen = Robolectric.buildActivity(StorageDetailActivity::class.java).setup().get()
        // The counts appear after setup returns, so the test waits for the documents count before
        // reading the rest.
        Ui.waitFor("document count") { text(screen, R.id.documentsCountText) == "1 documents" }
        assertEquals("0.5 GB / 4 GB", text(screen, R.id.storageText))
        // 0.5 GB of 4 GB is 12.5 %, and the bar must hold 12.
        assertEquals(12, screen.findViewById<ProgressBar>(R.id.pbStorageDetail)!!.progress)
        // a.jpg, b.png and the trashed c.jpg all count as images, so the 4 KB is 1 + 2 + 1 KB,
        // trash copy included.
        assertEquals("3 images", text(screen, R.id.imagesCountText))
        assertEquals("4 KB", text(screen, R.id.imagesSizeText))
        assertEquals("1 videos", text(screen, R.id.videosCountText))
        assertEquals("4 KB", text(screen, R.id.videoSizeText))
        assertEquals("1 audio files", text(screen, R.id.audiosCountText))
        assertEquals("2 KB", text(screen, R.id.audiosSizeText))
        assertEquals("1 documents", text(screen, R.id.documentsCountText))
        assertEquals("2 KB", text(screen, R.id.documentsSizeText))
        // 3 images + 1 video + 1 audio + 1 document make 6, so x.bin under Download is in no
        // count.
        assertEquals("6 files", text(screen, R.id.allFileText))
        assertEquals("512 MB", text(screen, R.id.otherSizeText))
    }

    @Test
    fun withoutAccessNothingIsScanned() {
        fillStorage()
        StorageAccess.set(false)
        val screen = Robolectric.buildActivity(StorageDetailActivity::class.java).setup().get()
        // With no result to wait for, the test lets about half a second of real time and
        // main-looper work pass, long enough for a scan to show up if one ran.
        repeat(25) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        assertEquals("0 images", text(screen, R.id.imagesCountText))
        assertEquals("0 files", text(screen, R.id.allFileText))
    }
}
