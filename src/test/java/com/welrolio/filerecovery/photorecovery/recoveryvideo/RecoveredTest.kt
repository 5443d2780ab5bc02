/*
 * Tests the recovered-files history screen against rows written through the app's
 * RecoveredRepository. The @Before step creates files, inserts one row per file and opens
 * RecoveredActivity, whose pager shows photo rows on page 0 and document rows on page 3. Tests
 * select rows by row id through a fragment's selection tracker, delete rows or change pages, and
 * tap rows with raw touch events. They then check the files on disk, the rows left in the database
 * and the screens started. The activity controller is destroyed after each test.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.deletefilescompleted.DeleteCompletedActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.deletefilesprocess.DeleteFilesProcessActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.pdfview.PdfViewerActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.photodetail.PhotoDetailActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.RecoveredActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.photo.RecoveredPhotoFragment
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.entity.roomdb.recovered.RecoveredItem
import enums.FileType
import utils.formatSize
import utils.formatTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RecoveredTest {
    private val app get() = RecoveryFixture.app
    private lateinit var controller: ActivityController<RecoveredActivity>
    private lateinit var photos: List<File>

    /** Two photos and a document with rows, plus a photo row whose file is gone; the history screen open. */
    @Before
    fun open() {
        StorageAccess.set(true)
        // Each file is 100 bytes, so the size text can be checked against formatSize(100).
        photos = listOf("a.jpg", "b.jpg").map { RecoveryFixture.write("Pictures/Rec/$it", ByteArray(100)) }
        val doc = RecoveryFixture.write("Documents/Rec/c.pdf", ByteArray(100))
        // gone.jpg only gets a row and is never written, so the photo page holds three photo rows
        // but must list two.
        val gone = File(photos[0].parentFile, "gone.jpg")
        val repo = RecoveryFixture.component().recoveredRepository.get()
        runBlocking {
            for ((file, type) in photos.map { it to FileType.PHOTO } + (doc to FileType.DOCUMENTS) + (gone to FileType.PHOTO))
                // The 1L and 100L come back later as the restored time and size text. first()
                // inside runBlocking waits for each add's first value before the screen is built.
                repo.addRecoveredItem(RecoveredItem(type.ordinal, file.name, 1L, 100L, file.path)).first()
        }
        controller = Robolectric.buildActivity(RecoveredActivity::class.java).setup()
        // Page 0 shows the two existing photos and page 3 shows the pdf.
        Ui.waitFor("history rows") { listed(0) == 2 && listed(3) == 1 }
    }

    @After
    fun close() {
        controller.destroy()
    }

    private fun recycler(tab: Int) =
        controller.get().pagerAdapter.getItem(tab).requireView().findViewById<RecyclerView>(R.id.recyclerRecovered)!!

    /**
     * -1 stands for no adapter yet; it never matches a count, so waitFor keeps polling.
     */
    private fun listed(tab: Int) = recycler(tab).adapter?.itemCount ?: -1

    /** A tap on the first row, away from its check box (top end). */
    private fun tapFirst(tab: Int) {
        val list = recycler(tab)
        val row = list.getChildAt(0)
        // Coordinates are in the list's own frame because the events go to the list itself. Four
        // pixels in from the bottom-left corner stays clear of the check box at the top end.
        val x = row.left + 4f
        val y = row.bottom - 4f
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        // Idling the main looper lets the click handler run and start the viewer.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun selectedPhotoIsDeletedWithItsRow() {
        val activity = controller.get()
        val fragment = activity.pagerAdapter.getItem(0) as RecoveredPhotoFragment
        val id = RecoveryFixture.rows().first { it.filePath == photos[0].path }.id
        // The tracker selects by row id as a Long, the same key findViewHolderForItemId uses
        // below.
        fragment.tracker.select(id.toLong())
        val delete = activity.findViewById<TextView>(R.id.textDeleteFiles)!!
        Ui.waitFor("delete button") { delete.visibility == View.VISIBLE }
        // The button counts the selection, so one selected row gives Delete (1).
        assertEquals("Delete (1)", delete.text.toString())

        delete.performClick()
        // The process screen is built from its intent; the completed screen is only checked as
        // started.
        Ui.next<DeleteFilesProcessActivity>()
        Ui.started(DeleteCompletedActivity::class.java)
        assertFalse(photos[0].exists())
        // Leaving out gone.jpg, the remaining rows must be the kept photo, by path, then the
        // document, by name, in that order.
        assertEquals(listOf(photos[1].path, "c.pdf"), RecoveryFixture.rows().filter { it.fileName != "gone.jpg" }
            .map { if (it.fileType == FileType.PHOTO.ordinal) it.filePath else it.fileName })

        controller.pause().resume()
        // After the screen resumes, page 0 is expected to drop to one photo row.
        Ui.waitFor("one photo row") { listed(0) == 1 }
        // the kept photo's row is found by its own id
        val kept = RecoveryFixture.rows().first { it.filePath == photos[1].path }.id.toLong()
        // findViewHolderForItemId finds the row only if the adapter reports the row id as its item
        // id.
        Ui.waitFor("kept photo's row") { recycler(0).findViewHolderForItemId(kept) }
    }

    @Test
    fun swipingToAnotherPageClearsTheSelection() {
        val activity = controller.get()
        val fragment = activity.pagerAdapter.getItem(0) as RecoveredPhotoFragment
        fragment.tracker.select(RecoveryFixture.rows().first { it.filePath == photos[0].path }.id.toLong())
        val delete = activity.findViewById<TextView>(R.id.textDeleteFiles)!!
        Ui.waitFor("delete button") { delete.visibility == View.VISIBLE }
        // Moving the pager to the document page must hide the delete button and clear page 0's
        // selection.
        activity.findViewById<ViewPager>(R.id.viewPager)!!.currentItem = 3
        Ui.waitFor("delete button hidden") { delete.visibility == View.GONE }
        assertFalse(fragment.tracker.hasSelection())
    }

    @Test
    fun itemsShowTheirFileAndOpenTheirViewers() {
        val doc = recycler(3).getChildAt(0)
        // The document row shows the size and time stored in @Before, formatted by the same utils
        // functions.
        assertEquals(formatSize(100L), doc.findViewById<TextView>(R.id.textFileSize)!!.text.toString())
        assertEquals(formatTime(1L), doc.findViewById<TextView>(R.id.textRestoredAt)!!.text.toString())
        tapFirst(0)
        val detail = Ui.next<PhotoDetailActivity>()
        // Opened from history, the photo viewer hides its recover button, unlike when opened from
        // a scan list.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.btnRecoveredFiles)!!.visibility)
        tapFirst(3)
        Ui.next<PdfViewerActivity>()
    }
}
