/*
 * Follows the app from its launcher intent. Each activity start that Robolectric records is built
 * by launch. show and print then dump it as an indented tree of visible views. After ten quiet
 * seconds, screenshot draws the screen still open to a PNG.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The README's start command (not part of the test suite): Robolectric hosts the app from its manifest, starts the
 * launcher activity, lets the app's own flow run until no screen opens another, then prints that screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("App: ${app.javaClass.name}")
        var controller = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        show(controller.get())
        // Counts consecutive one-second idles that started nothing; any new screen resets it to 0,
        // so the loop stops only after ten seconds of main-looper time with no start.
        var quiet = 0
        while (quiet < 10) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            // nextStartedActivity takes the recorded start off Robolectric's list, so each start
            // is launched once and null means nothing new.
            val next = shadowOf(app).nextStartedActivity
            if (next == null) { quiet++; continue }
            controller = launch(next)
            show(controller.get())
            quiet = 0
        }
        println("Waiting for the user: ${controller.get().javaClass.name}")
        screenshot(controller.get())
    }

    /**
     * Loads the class named in the intent's component and drives it through setup to a resumed,
     * visible activity; an intent without a component throws here.
     */
    private fun launch(intent: android.content.Intent): ActivityController<out Activity> =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()

    private fun show(activity: Activity) {
        println("Screen: ${activity.javaClass.name}")
        print(activity.window.decorView, 1)
    }

    private fun print(view: View, depth: Int) {
        // isShown is false when the view or any ancestor is hidden, so whole hidden subtrees are
        // skipped.
        if (!view.isShown) return
        // Only positive ids are looked up; an id with no resource entry prints no name instead of
        // failing.
        val id = if (view.id > 0) try { "#" + view.resources.getResourceEntryName(view.id) } catch (e: Exception) { "" } else ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + view.javaClass.simpleName + id + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }

    private fun screenshot(activity: Activity) {
        try {
            val root = activity.window.decorView
            // Zero sizes are raised to 1 because createBitmap rejects a zero width or height.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/screen.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
        } catch (e: Throwable) {
            println("No screenshot: $e")
        }
    }
}
