/*
 * Each test grants storage access first in grant and writes a file under external storage. It
 * starts one viewer screen through that screen's launch helper from a RecoveryFixture host and
 * takes the started activity from Ui.next. It then checks what the screen shows or what it starts
 * next.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.media3.ui.PlayerView
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.pdfview.PdfViewerActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.photodetail.PhotoDetailActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.playvideo.PlayVideoActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovering_status.recovering.RecoveringActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.videodetail.VideoDetailInformationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import utils.formatSize
import utils.formatTime

@RunWith(RobolectricTestRunner::class)
class ViewerTest {
    /**
     * Read from RecoveryFixture on each use; its recorded starts show which screen the detail
     * screen opens.
     */
    private val app get() = RecoveryFixture.app

    @Before
    fun grant() = StorageAccess.set(true)

    private fun text(view: View?) = (view as TextView).text.toString()

    @Test
    fun photoDetailShowsFileAndRecoversIt() {
        val file = RecoveryFixture.write("DCIM/x.jpg", ByteArray(2048))
        PhotoDetailActivity.launch(RecoveryFixture.host(), file.name, formatSize(file.length()), file.path, formatTime(file.lastModified()), true)
        val detail = Ui.next<PhotoDetailActivity>()
        // Lets posted main-thread work run so the labels are filled before they are read.
        ShadowLooper.idleMainLooper()
        assertEquals(file.name, text(detail.findViewById(R.id.tvNameFolder)))
        // The file is 2048 zero bytes, so the size label must equal formatSize(2048).
        assertEquals(formatSize(2048), text(detail.findViewById(R.id.tvPhotoSize)))

        val recover = detail.findViewById<View>(R.id.btnRecoveredFiles)!!
        assertEquals(View.VISIBLE, recover.visibility)
        recover.performClick()
        ShadowLooper.idleMainLooper()
        // Recovering starts RecoveringActivity with the paths under KEY_PATHS, here only this
        // file's path.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(RecoveringActivity::class.java.name, intent.component!!.className)
        assertEquals(listOf(file.path), intent.getStringArrayListExtra("KEY_PATHS"))
    }

    @Test
    fun playerPlaysFileAndReplaysFromStartAfterEnd() {
        val file = RecoveryFixture.write("Movies/v.mp4", ByteArray(64))
        PlayVideoActivity.launch(RecoveryFixture.host(), file.path, file.name)
        val screen = Ui.next<PlayVideoActivity>()
        val player = screen.findViewById<PlayerView>(R.id.playerView)!!.player!!
        assertEquals(Uri.fromFile(file), player.currentMediaItem!!.localConfiguration!!.uri)

        val play = screen.findViewById<View>(R.id.exo_play)!!
        // Seek to 2 s, pause, then play: a play that does not follow the end keeps the position at
        // 2000 ms.
        player.seekTo(2000)
        screen.findViewById<View>(R.id.exo_pause)!!.performClick()
        play.performClick()
        assertEquals(2000, player.currentPosition)
        // Marks playback as ended through the view model, so the next play click must restart at
        // 0, set playWhenReady and hide the play button.
        screen.viewModel.updateEndedVideoState(true)
        play.performClick()
        assertEquals(0, player.currentPosition)
        assertTrue(player.playWhenReady)
        assertEquals(View.GONE, play.visibility)
    }

    @Test
    fun videoInformationShowsDuration() {
        val file = RecoveryFixture.write("Movies/d.mp4", ByteArray(64))
        // Metadata for this path gives 125000 ms, that is 2 min 5 s, so the screen must show
        // 02:05.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(file.path), MediaMetadataRetriever.METADATA_KEY_DURATION, "125000")
        VideoDetailInformationActivity.launch(RecoveryFixture.host(), file.path)
        val info = Ui.next<VideoDetailInformationActivity>()
        Ui.waitFor("duration") { text(info.findViewById(R.id.videoDurationText)) == "02:05" }
        assertEquals(file.name, text(info.findViewById(R.id.fileNameText)))
    }

    @Test
    fun pdfScreenOpensWithFileNameAsTitle() {
        // Only a PDF header line is written, which is enough for the file to be opened and handed
        // on.
        val file = RecoveryFixture.write("Documents/r.pdf", "%PDF-1.4\n".toByteArray())
        PdfViewerActivity.launch(RecoveryFixture.host(), file.path, file.name)
        val pdf = Ui.next<PdfViewerActivity>()
        assertEquals(file.name, text(pdf.findViewById(R.id.titleText)))
        // The file was opened and handed to the renderer, whose native code can't load here
        // (a path that doesn't reach the view fails earlier, with FileNotFoundException).
        val error = Ui.waitFor("PDF error callback") { ShadowLog.getLogsForTag("PdfViewerActivity").firstOrNull() }.throwable
        assertTrue(error.toString(), error is UnsatisfiedLinkError && error.message!!.contains("nativeOpenDocument"))
        // The renderer failure is only logged, and the screen stays open.
        assertFalse(pdf.isFinishing)
    }
}
