/*
 * Robolectric tests of the home screen: the storage text taken from StatFs, the access gate on the
 * restore buttons, when the rating dialog is offered, and the recovered-files preview. The rating
 * checks are driven by the "data" preferences keys counts_home, counts and rated, written with
 * commit() before each home is built. The preview is fed through the repository from the
 * Hilt-generated AppComponent and read back from HomeViewModel's uiState.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.di.AppComponent
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.main.HomeViewModel
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.main.MainActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission_inapp.ControlCenterActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.scanning.begin.BeginScanActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.storagedetail.StorageDetailActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.entity.roomdb.recovered.RecoveredItem
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowStatFs
import ratingdialog.RatingDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Both are getters, so each read uses the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val data get() = app.getSharedPreferences("data", Context.MODE_PRIVATE)

    /**
     * The default intent has no extras. The rating test passes open=success to take the success
     * path.
     */
    private fun home(intent: Intent = Intent(app, MainActivity::class.java)) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    /**
     * Counts only dialogs still showing. Tests compare the count before and after, so dialogs from
     * earlier steps do not skew the result.
     */
    private fun ratingDialogs() = ShadowDialog.getShownDialogs().count { it is RatingDialog && it.isShowing }

    @Test
    fun storageTextComesFromStatFs() {
        // gb is the number of StatFs blocks in 1024^3 bytes, so the counts below are whole
        // gigabytes.
        val gb = 1024L * 1024 * 1024 / ShadowStatFs.BLOCK_SIZE
        // 64 GB in total with 16 GB free and available means 48 GB is used.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), (64 * gb).toInt(), (16 * gb).toInt(), (16 * gb).toInt())
        val home = home()
        assertEquals("48 GB / 64 GB", home.findViewById<TextView>(R.id.textTitle)!!.text.toString())
        // 48 / 64 = 0.75, shown as 75%.
        assertEquals("75%", home.findViewById<TextView>(R.id.percentText)!!.text.toString())
    }

    @Test
    fun restoreButtonOpensBeginScanWithAccessAndControlCenterWithout() {
        StorageAccess.root()
        StorageAccess.set(true)
        val home = home()
        home.findViewById<android.view.View>(R.id.btnRestoreAudio)!!.performClick()
        ShadowLooper.idleMainLooper()
        val scan = shadowOf(app).nextStartedActivity
        assertEquals(BeginScanActivity::class.java.name, scan.component!!.className)
        // The audio restore button sends KEY_FILE_TYPE 2.
        assertEquals(2, scan.getIntExtra("KEY_FILE_TYPE", -1))
        home.findViewById<android.view.View>(R.id.imageAd)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(StorageDetailActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        StorageAccess.set(false)
        // With access refused, the photo button opens the control center instead of the scan.
        home.findViewById<android.view.View>(R.id.btnRestorePhoto)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(ControlCenterActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun ratingDialogOnSuccessVisitsTwoFourSixUntilRatedAndOnBack() {
        val success = Intent(app, MainActivity::class.java).putExtra("open", "success")
        for (count in 1..7) {
            data.edit().putInt("counts_home", count).commit()
            val before = ratingDialogs()
            home(success)
            val shown = ratingDialogs() > before
            // The dialog is offered only when the stored count is 2, 4 or 6.
            assertEquals("counts_home=$count", count == 2 || count == 4 || count == 6, shown)
            // The counter grows only when no dialog is shown. For example, count 3 gives no dialog
            // and becomes 4, while count 4 shows the dialog and stays 4.
            assertEquals("counts_home=$count", if (shown) count else count + 1, data.getInt("counts_home", 0))
        }

        // Unrated: every resume after a pause offers the dialog, and so does Back, whose "later" counts an exit.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val unrated = controller.get()
        val before = ratingDialogs()
        controller.pause().resume()
        assertEquals(before + 1, ratingDialogs())
        // While unrated, Back shows the dialog instead of finishing.
        unrated.onBackPressed()
        assertEquals(before + 2, ratingDialogs())
        assertFalse(unrated.isFinishing)
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tvExit)!!.performClick()
        assertTrue(unrated.isFinishing)
        assertEquals(2, data.getInt("counts", 0))

        // Once rated, no dialog appears, but counts_home still grows from 4 to 5, and Back
        // finishes at once.
        data.edit().putBoolean("rated", true).putInt("counts_home", 4).commit()
        val dialogs = ratingDialogs()
        val rated = home(success)
        assertEquals(dialogs, ratingDialogs())
        assertEquals(5, data.getInt("counts_home", 0))
        rated.onBackPressed()
        assertTrue(rated.isFinishing)
    }

    @Test
    fun recoveredPreviewKeepsUpToFourFilesStillOnDisk() {
        val root = StorageAccess.root()
        StorageAccess.set(true)
        // Takes the repository from the Hilt-generated application component, so the rows go into
        // the same store the home screen reads.
        val repository = ((App.instance as GeneratedComponentManager<*>).generatedComponent() as AppComponent).recoveredRepository.get()
        // This path is never created on disk.
        val gone = File(root, "RestoredPhotos/gone.jpg").path
        // Five 10-byte files are written, creating the parent directory first.
        val kept = (1..5).map { File(root, "RestoredPhotos/p$it.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(10)) }.path }
        runBlocking {
            // Newest first: the missing file is the newest and must not take a preview slot.
            repository.addRecoveredItem(RecoveredItem(0, "gone.jpg", 100L, 10L, gone)).first()
            // The third value runs 10, 9, 8, 7, 6, so newest first means p1 through p5. first()
            // waits for each insert's first emission before the next insert starts.
            kept.forEachIndexed { i, path -> repository.addRecoveredItem(RecoveredItem(0, File(path).name, 10L - i, 10L, path)).first() }
        }

        val viewModel = ViewModelProvider(home())[HomeViewModel::class.java]
        // Waits until uiState holds a non-empty list, since the view model fills it
        // asynchronously.
        val shown = Ui.waitFor("recovered preview") {
            viewModel.uiState.value!!.recoveredList.map { it.filePath }.takeIf { it.isNotEmpty() }
        }
        // gone.jpg is skipped and the list is cut to four, so p1 to p4 are shown and p5 is
        // dropped.
        assertEquals(kept.take(4), shown)
    }
}
