/*
 * Robolectric tests of the four folder screens, run from one table so each check repeats for
 * photo, video, audio and document. A screen reads its folders from a JSON string in a
 * MutableLiveData field on App, and the test writes Gson-encoded model lists there before opening
 * it. The first test checks folder titles with counts, a preview strip showing the newest files up
 * to a per-screen limit, and that tapping a folder or a preview opens the list screen for that
 * bucket. The second checks the empty state, and that retry starts a scan when access is granted
 * or asks PermissionActivity first.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.audiofolder.AudioFolderActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.documentfolder.DocumentFolderActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.photofolder.PhotoFolderActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.videofolder.VideoFolderActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.audio.AudioListActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.document.DocumentListActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.photo.PhotoListActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.video.VideoListActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission.PermissionActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.scanning.begin.BeginScanActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.AudioFolder
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.DocumentFolder
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaAudio
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaDocument
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaFolder
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaStoreImage
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaVideo
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.VideoFolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FolderTest {
    /** One folder screen: its class and launch, the App field its JSON sits in, its list screen and preview size. */
    class Screen(
        val type: Int, val cls: Class<out Activity>, val launch: (Context) -> Unit, val json: () -> MutableLiveData<String>,
        val list: Class<*>, val previews: Int, val folders: (String, List<Pair<String, String>>) -> List<Any>,
    )

    /**
     * type is the value expected back as KEY_TYPE and KEY_FILE_TYPE. previews is 4 for media and 3
     * for documents. Each folders lambda builds one "Camera" folder for bucket b, using the file
     * index as the id.
     */
    private val screens = listOf(
        Screen(0, PhotoFolderActivity::class.java, { PhotoFolderActivity.launch(it) }, { App.instance.photoFoldersJson }, PhotoListActivity::class.java, 4) { b, f ->
            listOf(MediaFolder(b, "Camera", f.mapIndexed { i, (n, d) -> MediaStoreImage(i.toLong(), n, "$b/$n", "1 KB", d) }.toMutableList()))
        },
        Screen(1, VideoFolderActivity::class.java, { VideoFolderActivity.launch(it) }, { App.instance.videoFoldersJson }, VideoListActivity::class.java, 4) { b, f ->
            listOf(VideoFolder(b, "Camera", f.mapIndexed { i, (n, d) -> MediaVideo(i.toLong(), n, "$b/$n", "1 KB", d, "00:01") }.toMutableList()))
        },
        Screen(2, AudioFolderActivity::class.java, { AudioFolderActivity.launch(it) }, { App.instance.audioFoldersJson }, AudioListActivity::class.java, 4) { b, f ->
            listOf(AudioFolder(b, "Camera", f.mapIndexed { i, (n, d) -> MediaAudio(i.toLong(), n, "$b/$n", "1 KB", d) }.toMutableList()))
        },
        Screen(3, DocumentFolderActivity::class.java, { DocumentFolderActivity.launch(it) }, { App.instance.documentFoldersJson }, DocumentListActivity::class.java, 3) { b, f ->
            listOf(DocumentFolder(b, "Camera", f.mapIndexed { i, (n, d) -> MediaDocument(i.toLong(), n, "$b/$n", 1L, d) }.toMutableList()))
        },
    )

    /**
     * Opens the screen with the intent Ui.intentOf makes from its launch function, then runs it
     * through setup.
     */
    private fun open(s: Screen) = Robolectric.buildActivity(s.cls, Ui.intentOf(s.launch)).setup().get()

    /**
     * Picks the text each model type is compared by. Any other item, such as MediaAudio, is
     * compared by toString().
     */
    private fun name(o: Any?) = when (o) {
        is MediaStoreImage -> o.displayName
        is MediaVideo -> o.fileName
        is MediaDocument -> o.fileName
        else -> o.toString()
    }

    @Test
    fun eachScreenShowsItsFoldersWithNewestPreviewsAndOpensTheTappedFolder() {
        StorageAccess.set(true)
        val bucket = "/storage/emulated/0/DCIM/Camera"
        // The dates are deliberately out of order. Sorted newest first they run f5 (May), f4, f3,
        // f2, f1.
        val files = listOf("f3" to "2024-01-03 10:00", "f1" to "2024-01-01 10:00", "f5" to "2024-05-01 09:00",
            "f2" to "2024-01-02 08:00", "f4" to "2024-01-04 10:00")
        for (s in screens) {
            // Two folders are written: the main bucket with all five files and a "-old" bucket
            // with one. Their rows are expected in that order.
            s.json().value = Gson().toJson(s.folders(bucket, files) + s.folders("$bucket-old", files.take(1)))
            val activity = open(s)
            // Waits until the folder list shows two rows before reading them.
            val rows = Ui.waitRows(activity.window.decorView, 2)
            val row = rows.getChildAt(0)
            assertTrue(s.cls.simpleName, row.tree().any { it is TextView && it.text.toString() == "Camera (5)" })
            assertTrue(s.cls.simpleName, rows.getChildAt(1).tree().any { it is TextView && it.text.toString() == "Camera (1)" })

            val preview = Ui.waitFor("previews of ${s.cls.simpleName}") {
                // Waits until the first nested RecyclerView in the row has exactly previews
                // children, so the check does not read a strip that is still loading.
                row.tree().drop(1).filterIsInstance<RecyclerView>().firstOrNull()?.takeIf { it.childCount == s.previews }
            }
            // If the strip uses a ListAdapter, its submitted list is read as models. Otherwise the
            // texts of its TextViews are read.
            val shown = (preview.adapter as? ListAdapter<*, *>)?.currentList?.map(::name)
                ?: preview.tree().filterIsInstance<TextView>().map { it.text.toString() }
            // Worked case: with 4 previews the strip must be f5, f4, f3, f2, and with 3 it must be
            // f5, f4, f3. f1, the oldest, is never shown.
            assertEquals(s.cls.simpleName, listOf("f5", "f4", "f3", "f2").take(s.previews), shown)

            // Both the folder row and its first preview tile must open the list screen with the
            // main folder's bucket.
            for (target in listOf<View>(row, preview.getChildAt(0))) {
                target.performClick()
                val list = Ui.started(s.list)
                assertEquals(s.cls.simpleName, bucket, list.getStringExtra("KEY_BUCKET_ID"))
            }
        }
    }

    @Test
    fun emptyScanShowsRetryWhichRescansWithAccessOrAsksForItFirst() {
        for (s in screens) {
            for (granted in listOf(true, false)) {
                StorageAccess.root()
                StorageAccess.set(granted)
                // An empty string stands for a scan that found nothing, and it must bring up the
                // empty-folder text and the retry button.
                s.json().value = ""
                val activity = open(s)
                val views = activity.window.decorView.tree()
                // Both texts are found by their string resources, so the check does not depend on
                // the layout's view ids.
                val empty = views.first { it is TextView && it.text.toString() == activity.getString(R.string.text_empty_folder) }
                val retry = views.first { it is TextView && it.text.toString() == activity.getString(R.string.text_try_again) }
                assertTrue(s.cls.simpleName, empty.isShown && retry.isShown)

                retry.performClick()
                if (!granted) {
                    // The request is waited for, because the retry click may start it only after
                    // posted work runs.
                    val ask = Ui.waitFor("permission request") { shadowOf(activity).nextStartedActivityForResult }
                    assertEquals(PermissionActivity::class.java.name, ask.intent.component!!.className)
                    assertEquals(s.cls.simpleName, s.type, ask.intent.getIntExtra(PermissionActivity.KEY_TYPE, -1))
                    // Sends RESULT_OK back to the folder screen, after which it must start the
                    // scan as it does when access is already granted.
                    shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK, Intent())
                }
                val scan = Ui.started(BeginScanActivity::class.java, "${s.cls.simpleName} granted=$granted")
                assertEquals(s.cls.simpleName, s.type, scan.getIntExtra("KEY_FILE_TYPE", -1))
                // Starting the scan also closes the folder screen, whichever branch was taken.
                assertTrue(s.cls.simpleName, activity.isFinishing)
            }
        }
    }
}
