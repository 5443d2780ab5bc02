/*
 * Runs the recovery screen end to end. Files written under the storage root are passed to
 * RecoveringActivity, which copies them into the app's Pictures folder, records a row for each
 * copy and then starts a success or failure screen. RecoveryFixture holds the helpers that the
 * history and viewer tests share, reaching the app's Hilt component through App.instance to read
 * rows. The last test uses a named pipe so that a stop can be sent while a copy is still blocked.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo

import android.app.Activity
import android.app.Application
import android.os.Environment
import android.widget.TextView
import app.di.AppComponent
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovering_status.failed.RecoveryFailedActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovering_status.recovering.RecoveringActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovering_status.success.RecoverySuccessActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.entity.roomdb.recovered.RecoveredItem
import dagger.hilt.internal.GeneratedComponentManager
import enums.FileType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import utils.formatSize
import java.io.File

/** Shared by the recovery, history and viewer tests. */
object RecoveryFixture {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * App.instance is cast to Hilt's generated component manager to reach the app's own
     * AppComponent and the repository it provides.
     */
    fun component(): AppComponent =
        (App.instance as GeneratedComponentManager<*>).generatedComponent() as AppComponent

    /**
     * Blocks the test thread until the repository's flow emits its first list of rows.
     */
    fun rows(): List<RecoveredItem> = runBlocking { component().recoveredRepository.get().getAllRecoveredFiles().first() }

    /**
     * Creates any missing parent folders before writing, so relative may name new nested folders.
     */
    fun write(relative: String, bytes: ByteArray): File =
        File(StorageAccess.root(), relative).apply { parentFile!!.mkdirs(); writeBytes(bytes) }

    /** A started activity to launch screens from, as the app does. */
    fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
}

@RunWith(RobolectricTestRunner::class)
class RecoveryTest {
    private val app get() = RecoveryFixture.app
    /**
     * Recovered photos are expected here: the public Pictures folder, in a subfolder named after
     * the app.
     */
    private val photoFolder get() =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), app.getString(R.string.app_name))

    @Before
    fun grant() = StorageAccess.set(true)

    private fun recover(paths: List<String>): RecoveringActivity {
        // Every recovery in this class passes PHOTO as the file type.
        RecoveringActivity.launch(RecoveryFixture.host(), paths, FileType.PHOTO.ordinal)
        return Ui.next()
    }

    @Test
    fun recoveryCopiesRecordsAndReportsWithoutOverwriting() {
        // p1, p2 and p3 are 1000, 2000 and 3000 bytes, each filled with a different byte pattern
        // so that a mixed-up copy would not match.
        val sources = (1..3).map { RecoveryFixture.write("DCIM/.thumb/p$it.jpg", ByteArray(1000 * it) { b -> (b + it).toByte() }) }
        val activity = recover(sources.map { it.path })
        Ui.waitFor("recovery") { activity.isFinishing }

        for (source in sources) assertArrayEquals(source.readBytes(), File(photoFolder, source.name).readBytes())
        val rows = RecoveryFixture.rows()
        assertEquals(sources.map { File(photoFolder, it.name).path }.toSet(), rows.map { it.filePath }.toSet())
        assertTrue(rows.all { it.fileType == FileType.PHOTO.ordinal })
        // After all three copies the counter shows done over total.
        assertEquals("3/3", activity.findViewById<TextView>(R.id.tvRecovery)!!.text.toString())
        val success = Ui.next<RecoverySuccessActivity>()
        // The success screen sums the sizes: 1000 + 2000 + 3000 = 6000, shown through formatSize.
        assertEquals(formatSize(6000), success.findViewById<TextView>(R.id.textRecoveredTotalSize)!!.text.toString())

        // The same name again lands beside the first copy, which keeps its bytes.
        val first = File(photoFolder, "p1.jpg").readBytes()
        sources[0].writeBytes(byteArrayOf(9, 9, 9))
        val again = recover(listOf(sources[0].path))
        Ui.waitFor("second recovery") { again.isFinishing }
        assertArrayEquals(first, File(photoFolder, "p1.jpg").readBytes())
        // A name already taken gets " (1)" before the extension; the first copy keeps its bytes
        // and a fourth row is added.
        assertArrayEquals(byteArrayOf(9, 9, 9), File(photoFolder, "p1 (1).jpg").readBytes())
        assertEquals(4, RecoveryFixture.rows().size)
    }

    @Test
    fun missingSourceEndsOnFailureScreen() {
        // The source was never written, so its copy cannot succeed.
        val activity = recover(listOf(File(StorageAccess.root(), "gone.jpg").path))
        Ui.waitFor("recovery") { activity.isFinishing }
        Ui.next<RecoveryFailedActivity>()
        // A failed copy must leave no row behind.
        assertTrue(RecoveryFixture.rows().isEmpty())
    }

    @Test
    fun stopMidwayRemovesCopiesAndRows() {
        val a = RecoveryFixture.write("a.jpg", ByteArray(500) { 1 })
        // A named pipe holds the second copy until the test writes into it, so the stop lands mid-run.
        val pipe = File(StorageAccess.root(), "b.jpg")
        // mkfifo runs as an external program, and exit status 0 means the pipe was made. Reading a
        // FIFO blocks until something writes into it.
        assertEquals(0, ProcessBuilder("mkfifo", pipe.path).start().waitFor())
        val c = RecoveryFixture.write("c.jpg", ByteArray(500) { 3 })
        val activity = recover(listOf(a.path, pipe.path, c.path))
        // The first row means a.jpg is done and the copy of the pipe has begun.
        Ui.waitFor("first row") { RecoveryFixture.rows().size == 1 }

        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        // Back opens a confirm dialog, and tvYes is the button clicked to confirm it.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvYes)!!.performClick()
        ShadowLooper.idleMainLooper()
        // Writing to the pipe only after the stop is confirmed releases the blocked copy, so the
        // stop lands while b is still in progress.
        pipe.writeBytes(ByteArray(500) { 2 })
        Ui.waitFor("stop") { activity.isFinishing }

        // Stopping undoes the whole run: even a.jpg, already copied and recorded, must be gone.
        assertTrue(RecoveryFixture.rows().isEmpty())
        assertFalse(File(photoFolder, "a.jpg").exists())
        assertFalse(File(photoFolder, "b.jpg").exists())
        assertFalse(File(photoFolder, "c.jpg").exists())
        // No success or failure screen may follow a stop.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
