/*
 * Checks under Robolectric that the manifest's launcher entry is the splash screen, that the
 * splash shows its logo, banner frame and app name, and that it starts the language screen once
 * three seconds of main-looper time pass.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo

import android.widget.TextView
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.language.LanguageActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @Test
    fun launcherShowsSplashThenLanguage() {
        val app = RuntimeEnvironment.getApplication()
        // The application Robolectric created must be the object App.instance holds, so code
        // reading App.instance sees this same Application.
        assertSame(app, App.instance)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        assertNotNull(splash.findViewById(R.id.imgLauncher))
        assertNotNull(splash.findViewById(R.id.frameBanner))
        assertEquals(app.getString(R.string.app_name), splash.findViewById<TextView>(R.id.tvAppName)!!.text.toString())

        // Runs main-looper tasks posted up to three seconds ahead, so a delayed start of the next
        // screen has fired before nextStartedActivity is read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(LanguageActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
