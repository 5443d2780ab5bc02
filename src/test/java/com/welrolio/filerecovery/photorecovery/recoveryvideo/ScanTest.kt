/*
 * Tests the scanning flow in three ways. Four scanning view models, reached through
 * BeginScanActivity's view model store, must each report the files of their own type as folder
 * JSON. The begin screen must hand off to the scan-complete screen and from there to the photo
 * folder screen, and without access it must open the control center instead. The end of the file
 * holds helpers that all these test files use: View.tree flattens a view hierarchy, and Ui
 * captures launch intents, polls the main looper, drains the started-activity queue and sends taps
 * through a window.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.photofolder.PhotoFolderActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.viewmodelscaning.AudioScanningViewModel
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.viewmodelscaning.DocumentScanningViewModel
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.viewmodelscaning.PhotoScanningViewModel
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.viewmodelscaning.VideoScanningViewModel
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission_inapp.ControlCenterActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.scanning.begin.BeginScanActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.scanning.complete.ScanCompleteActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.AudioFolder
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.DocumentFolder
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaFolder
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.VideoFolder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ScanTest {
    private val gson = Gson()
    /**
     * The anonymous TypeToken subclass keeps T's full generic type, such as List<MediaFolder>, for
     * Gson; a plain class literal would lose the type argument.
     */
    private inline fun <reified T> parse(json: String): T = gson.fromJson(json, object : TypeToken<T>() {}.type)

    @Test
    fun eachScannerFindsItsFilesInNormalAndHiddenFoldersAndPostsProgress() {
        StorageAccess.set(true)
        val root = StorageAccess.root()
        val normal = File(root, "Files").apply { mkdirs() }
        // A dot folder under Android checks that hidden folders are scanned too.
        val hidden = File(root, "Android/.trash").apply { mkdirs() }
        val exts = listOf("jpg", "mp4", "mp3", "pdf")
        // each scanner's normal folder also holds the other three types, which it must leave out
        exts.forEach { File(normal, "a.$it").writeText("x"); File(hidden, "b.${it.uppercase()}").writeText("x") }

        val begin = Robolectric.buildActivity(BeginScanActivity::class.java, Ui.intentOf { BeginScanActivity.launch(it, 0) }).setup().get()
        val vms = ViewModelProvider(begin)
        // Fails with a timeout after 10 s if the flow emits nothing.
        fun <E> await(flow: kotlinx.coroutines.flow.Flow<E>) = runBlocking { withTimeout(10_000) { flow.first() } }
        // Each entry fetches its view model from the begin screen's store only when run, and turns
        // the ScanFolder event into a map from bucket id to file names.
        val scans: List<() -> Map<String, List<String>>> = listOf(
            { parse<List<MediaFolder>>((await(vms[PhotoScanningViewModel::class.java].onEvent) as PhotoScanningViewModel.Event.ScanFolder).json)
                .associate { f -> f.bucketId to f.media.map { it.displayName } } },
            { parse<List<VideoFolder>>((await(vms[VideoScanningViewModel::class.java].onEvent) as VideoScanningViewModel.Event.ScanFolder).videoFoldersJson)
                .associate { f -> f.bucketId to f.media.map { it.fileName } } },
            { parse<List<AudioFolder>>((await(vms[AudioScanningViewModel::class.java].onEvent) as AudioScanningViewModel.Event.ScanFolder).audioFoldersJson)
                .associate { f -> f.bucketId to f.media.map { it.displayName } } },
            { parse<List<DocumentFolder>>((await(vms[DocumentScanningViewModel::class.java].onEvent) as DocumentScanningViewModel.Event.ScanFolder).folderJson)
                .associate { f -> f.bucketId to f.media.map { it.fileName } } },
        )
        scans.forEachIndexed { i, scan ->
            val ext = exts[i]
            // The bucket id is the folder path, and each folder must list only the one file of the
            // scanner's type.
            assertEquals(ext, mapOf(normal.path to listOf("a.$ext"), hidden.path to listOf("b.${ext.uppercase()}")), scan())
            ShadowLooper.idleMainLooper()
            val title = App.instance.scanningTitleState.value!!
            // The shared count keeps rising across scanners by two files each: 2 after photos,
            // then 4, 6, and 8 after documents.
            assertEquals(ext, 2 * (i + 1), title.count)
            assertTrue(title.path, title.path == normal.path || title.path == hidden.path)
        }
    }

    @Test
    fun beginScanThenScanCompleteThenFolderScreen() {
        StorageAccess.set(true)
        // One png in a dot folder under DCIM is the only photo to find.
        File(StorageAccess.root(), "DCIM/.thumbnails").apply { mkdirs() }.resolve("p.png").writeText("x")
        val begin = Robolectric.buildActivity(BeginScanActivity::class.java, Ui.intentOf { BeginScanActivity.launch(it, 0) }).setup().get()

        // Clicking the animation starts the photo scan.
        begin.binding.lottieLoading.performClick()
        assertEquals(View.GONE, begin.binding.tvClickToScan.visibility)
        assertEquals(View.VISIBLE, begin.binding.typeLabel.visibility)
        assertEquals(begin.getString(R.string.photo), begin.binding.typeLabel.text.toString())
        val complete = Ui.started(ScanCompleteActivity::class.java)
        assertTrue(begin.isFinishing)
        // When the scan ends, the shared scanning title is cleared and the load count is zero.
        assertNull(App.instance.scanningTitleState.value)
        assertEquals(0, App.instance.loadCount)

        // The scan-complete screen is built from the intent the begin screen started.
        val done = Robolectric.buildActivity(ScanCompleteActivity::class.java, complete).setup().get()
        assertEquals("1", done.binding.tvCountFile.text.toString())
        done.binding.btnOpen.performClick()
        val folder = Robolectric.buildActivity(PhotoFolderActivity::class.java, Ui.started(PhotoFolderActivity::class.java)).setup().get()
        val rows = Ui.waitRows(folder.window.decorView, 1)
        // The folder row shows the folder name followed by its file count in brackets.
        assertTrue(rows.getChildAt(0).tree().any { it is TextView && it.text.toString() == ".thumbnails (1)" })
    }

    @Test
    fun beginScanWithoutAccessOpensTheControlCenter() {
        StorageAccess.root()
        StorageAccess.set(false)
        // Launched with type 2 while access is off, the begin screen must open
        // ControlCenterActivity and finish itself.
        val begin = Robolectric.buildActivity(BeginScanActivity::class.java, Ui.intentOf { BeginScanActivity.launch(it, 2) }).setup().get()
        Ui.started(ControlCenterActivity::class.java)
        assertTrue(begin.isFinishing)
    }
}

/** All views under this one, itself first, depth first. */
internal fun View.tree(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).tree() } } ?: emptyList())

/**
 * Ui works on Robolectric's single main looper and on the application's started-activity queue,
 * which every test in these files shares.
 */
internal object Ui {
    /** The intent a screen's launch(context, ...) starts. */
    fun intentOf(launch: (android.content.Context) -> Unit): Intent {
        var started: Intent? = null
        // The wrapper swallows startActivity, so launch builds its intent without starting
        // anything; if launch starts several, the last one is kept.
        launch(object : android.content.ContextWrapper(RuntimeEnvironment.getApplication()) {
            override fun startActivity(intent: Intent) { started = intent }
        })
        // Throws if launch started nothing.
        return started!!
    }

    /** Runs the main looper (clock moving 50 ms a step, up to 10 s) until cond gives neither null nor false. */
    fun <T> waitFor(what: String, cond: () -> T?): T {
        // 200 steps of 50 ms looper time give the 10 s limit; the 20 ms real sleep gives
        // background threads time to work between steps.
        repeat(200) {
            // false counts as not yet, so a Boolean condition is returned only as true; any other
            // non-null value is returned as it is.
            cond()?.takeIf { it != false }?.let { return it }
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        }
        // Kotlin sees fail as returning normally, so the throw lets the function end without a
        // value of T.
        fail("timed out waiting for $what"); throw AssertionError()
    }

    /** The next started activity of class cls (others started before it are skipped). */
    fun started(cls: Class<*>, from: String = ""): Intent = waitFor("${cls.simpleName} from $from") {
        // Each pull removes an activity from the queue, so activities of other classes started
        // earlier are lost to later checks. An empty queue ends the sequence, and waitFor tries
        // again.
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .firstOrNull { it.component?.className == cls.name }
    }

    /** The next started activity of class T, created from its intent. */
    inline fun <reified T : android.app.Activity> next(): T =
        Robolectric.buildActivity(T::class.java, started(T::class.java)).setup().get()

    /** The screen's first (outer) RecyclerView once it shows n rows. */
    fun waitRows(root: View, n: Int): RecyclerView = waitFor("$n rows") {
        // Requiring childCount as well means all n rows are laid out as views, not merely held by
        // the adapter.
        root.tree().filterIsInstance<RecyclerView>().firstOrNull()?.takeIf { it.adapter?.itemCount == n && it.childCount == n }
    }

    /** A finger tap at window point (x, y), sent through the window as a user's would be. */
    fun tapAt(root: View, x: Float, y: Float) {
        val t = android.os.SystemClock.uptimeMillis()
        // The event goes to the root view, so x and y are window coordinates, as
        // getGlobalVisibleRect gives them.
        root.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // The up comes 20 ms after the down, short enough to count as a tap rather than a long
        // press.
        root.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0))
        // Advancing the looper 50 ms lets posted click handlers run.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
    }

    fun tap(v: View) {
        // Taps the centre of the view's visible part; a view that is not on screen gives an empty
        // rect.
        val r = android.graphics.Rect().also { v.getGlobalVisibleRect(it) }
        tapAt(v, r.exactCenterX(), r.exactCenterY())
    }
}
