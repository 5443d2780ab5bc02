/*
 * Drives the four file-list screens (photo, video, audio, document) through one script, with each
 * screen described by a Screen entry. open() writes real files, puts a two-folder JSON into the
 * matching App live data and launches the screen on one folder. The tests then tap rows and check
 * boxes with real touch events, read the recovery count from the screen's text and check the
 * intents the screen starts. Started intents come from Robolectric's queue through Ui, so a test
 * must consume every activity it expects before asserting that nothing more was started.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.widget.CompoundButton
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.audio.AudioListActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.document.DocumentListActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.photo.PhotoListActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.video.VideoListActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.pdfview.PdfViewerActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission.PermissionActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.photodetail.PhotoDetailActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.playvideo.PlayVideoActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovering_status.recovering.RecoveringActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.AudioFolder
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.DocumentFolder
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaAudio
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaDocument
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaFolder
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaStoreImage
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaVideo
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.VideoFolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ListTest {
    /** One list screen: launch, the App field its JSON sits in, and its JSON for files (each with its date) in one folder. */
    class Screen(
        val type: Int, val cls: Class<out Activity>, val launch: (Context, String) -> Unit, val json: () -> MutableLiveData<String>,
        val ext: String, val folder: (String, List<Pair<File, String>>) -> Any,
    )

    /**
     * Every folder is named Pics; only its bucket id, the folder path, tells folders apart, and
     * item ids come from the list index. Documents carry a numeric size where the others carry a
     * text size.
     */
    private val screens = listOf(
        Screen(0, PhotoListActivity::class.java, { c, b -> PhotoListActivity.launch(c, b) }, { App.instance.photoFoldersJson }, "jpg") { b, f ->
            MediaFolder(b, "Pics", f.mapIndexed { i, (file, d) -> MediaStoreImage(i.toLong(), file.name, file.path, "1 KB", d) }.toMutableList())
        },
        Screen(1, VideoListActivity::class.java, { c, b -> VideoListActivity.launch(c, b) }, { App.instance.videoFoldersJson }, "mp4") { b, f ->
            VideoFolder(b, "Pics", f.mapIndexed { i, (file, d) -> MediaVideo(i.toLong(), file.name, file.path, "1 KB", d, "00:01") }.toMutableList())
        },
        Screen(2, AudioListActivity::class.java, { c, b -> AudioListActivity.launch(c, b) }, { App.instance.audioFoldersJson }, "mp3") { b, f ->
            AudioFolder(b, "Pics", f.mapIndexed { i, (file, d) -> MediaAudio(i.toLong(), file.name, file.path, "1 KB", d) }.toMutableList())
        },
        Screen(3, DocumentListActivity::class.java, { c, b -> DocumentListActivity.launch(c, b) }, { App.instance.documentFoldersJson }, "pdf") { b, f ->
            DocumentFolder(b, "Pics", f.mapIndexed { i, (file, d) -> MediaDocument(i.toLong(), file.name, file.path, 1L, d) }.toMutableList())
        },
    )

    /** Writes the files under a folder of external storage, puts the folder's JSON in App and opens the list on it. */
    private fun open(s: Screen, names: List<String>): Pair<Activity, RecyclerView> {
        // The type number in the folder name keeps each screen's files apart when one test loops
        // over all four screens.
        val dir = File(StorageAccess.root(), "Pics${s.type}").apply { mkdirs() }
        // the dates of names[i] rise with i, listed out of order
        val files = names.mapIndexed { i, n -> File(dir, n).apply { writeText("x") } to "2024-01-0${i + 1} 10:00" }
        // another folder comes first in the JSON; the list shows only the one it was opened on
        val other = s.folder("${dir.path}-other", listOf(File(dir, "other.${s.ext}") to "2030-01-01 10:00"))
        // Folder order in the JSON is files 1, 2, 0. With names a, bb, c that gives bb, c, a,
        // while the dates rise a, bb, c. A screen sorting newest first therefore shows c, bb, a,
        // which the first test asserts.
        s.json().value = Gson().toJson(listOf(other, s.folder(dir.path, files.drop(1) + files.take(1))))
        // Ui.intentOf captures the intent the screen's own launch() builds, so the activity starts
        // with exactly the extras the app would pass.
        val activity = Robolectric.buildActivity(s.cls, Ui.intentOf { s.launch(it, dir.path) }).setup().get()
        // Waiting for exactly names.size rows also proves the other folder's item was left out,
        // since it would add one more row.
        return activity to Ui.waitRows(activity.window.decorView, names.size)
    }

    /**
     * Each model keeps its name under a different property, so list contents are compared through
     * this mapping.
     */
    private fun name(o: Any?) = when (o) {
        is MediaStoreImage -> o.displayName
        is MediaVideo -> o.fileName
        is MediaAudio -> o.displayName
        is MediaDocument -> o.fileName
        else -> o.toString()
    }

    /**
     * Returns the row's first check box; the !! fails the test if position i has no view holder
     * because it is not laid out.
     */
    private fun RecyclerView.box(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView.tree().filterIsInstance<CompoundButton>().first()

    @Test
    fun eachListSelectsByTapAndSelectAllAndRecoversExactlyTheSelection() {
        StorageAccess.set(true)
        for (s in screens) {
            val names = listOf("a", "bb", "c").map { "$it.${s.ext}" }
            val (activity, rv) = open(s, names)
            assertEquals(s.cls.simpleName, names.reversed(), (rv.adapter as ListAdapter<*, *>).currentList.map(::name))

            // Waits for the text that R.string.recovery formats with n and returns that view; the
            // same view is the recover button clicked below.
            fun counted(n: Int) = Ui.waitFor("${s.cls.simpleName} counting $n") {
                activity.window.decorView.tree().firstOrNull { it is TextView && it.text.toString() == activity.getString(R.string.recovery, n) }
            }
            // Rows 0 and 1 are c and bb in the newest-first list.
            Ui.tap(rv.box(0)); Ui.tap(rv.box(1))
            counted(2)
            // The select-all box is the only check box outside the list.
            val all = activity.window.decorView.tree().filterIsInstance<CompoundButton>().first { it !in rv.tree() }
            // photo and video also take select-all from a tap on the "Select all" label
            val label = activity.window.decorView.tree().firstOrNull {
                it is TextView && it !is CompoundButton && it.hasOnClickListeners() && it.text.toString() == activity.getString(R.string.text_select_all)
            }
            // Photo and video must have the clickable label; audio and document must not.
            assertEquals(s.cls.simpleName, s.type <= 1, label != null)
            (label ?: all).performClick()
            counted(3)
            // Deselecting row 0 (c) leaves bb and a, so the count drops from 3 to 2 and select-all
            // must uncheck itself.
            Ui.tap(rv.box(0))
            val recover = counted(2)
            assertFalse(s.cls.simpleName, all.isChecked)

            recover.performClick()
            val recovering = Ui.started(RecoveringActivity::class.java)
            val dir = File(StorageAccess.root(), "Pics${s.type}")
            // a and bb are exactly the two still selected; sorting both sides makes the order
            // irrelevant.
            assertEquals(s.cls.simpleName, names.take(2).map { File(dir, it).path }.sorted(), recovering.getStringArrayListExtra("KEY_PATHS")!!.sorted())
            assertEquals(s.cls.simpleName, s.type, recovering.getIntExtra("KEY_FILE_TYPE", -1))
        }
    }

    @Test
    fun tappingAnItemOpensItsViewer() {
        StorageAccess.set(true)
        // Audio opens in the video player. A .docx on the document screen goes out through
        // ACTION_VIEW instead of an in-app viewer.
        val cases = listOf(
            Triple(screens[0], "p.jpg", PhotoDetailActivity::class.java.name),
            Triple(screens[1], "v.mp4", PlayVideoActivity::class.java.name),
            Triple(screens[2], "s.mp3", PlayVideoActivity::class.java.name),
            Triple(screens[3], "d.pdf", PdfViewerActivity::class.java.name),
            Triple(screens[3], "d.docx", Intent.ACTION_VIEW),
        )
        for ((s, file, expected) in cases) {
            val (_, rv) = open(s, listOf(file))
            val row = rv.getChildAt(0)
            val r = Rect().also { row.getGlobalVisibleRect(it) }
            val box = Rect().also { rv.box(0).getGlobalVisibleRect(it) }
            // Picks the first of three points in the row (centre, near top-left, near
            // bottom-right) that falls outside the check box, so the tap hits the row and not the
            // box.
            val (x, y) = listOf(r.exactCenterX() to r.exactCenterY(), r.left + 3f to r.top + 3f, r.right - 3f to r.bottom - 3f)
                .first { (x, y) -> !box.contains(x.toInt(), y.toInt()) }
            // a quick second tap on the same row opens nothing more
            repeat(2) { Ui.tapAt(row, x, y) }
            // Only one launch is read here; the assertNull at the end proves the second tap
            // started nothing.
            val opened = Ui.waitFor("$file opened") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            if (expected == Intent.ACTION_VIEW) {
                assertEquals(file, expected, opened.action)
                // The file reaches the outside viewer as a content URI from the app's
                // FileProvider, whose authority is the package name plus .fileprovider.
                assertEquals(file, App.instance.packageName + ".fileprovider", opened.data!!.authority)
                assertTrue(file, opened.data!!.path!!.endsWith("/$file"))
            } else {
                assertEquals(file, expected, opened.component!!.className)
                val path = File(StorageAccess.root(), "Pics${s.type}/$file").path
                // Passes if any extra, under whatever key, holds the full file path.
                assertTrue(file, opened.extras!!.keySet().any { opened.extras!!.getString(it) == path })
                // Opened from a scan list, the photo viewer must be told to show its recover
                // button.
                if (s.type == 0) assertTrue(opened.getBooleanExtra("KEY_RECOVERY_BUTTON_VISIBLE", false))
            }
            assertNull(file, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        }
    }

    @Test
    fun listsWithoutAccessAskForIt() {
        StorageAccess.root()
        StorageAccess.set(false)
        for (s in screens) {
            // An empty JSON leaves the screen with no folder data.
            s.json().value = ""
            // With access off, the test expects PermissionActivity to be started for each screen,
            // whatever folder path is passed.
            Robolectric.buildActivity(s.cls, Ui.intentOf { s.launch(it, "/x") }).setup()
            Ui.started(PermissionActivity::class.java)
        }
    }
}
