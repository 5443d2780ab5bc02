/*
 * Robolectric tests of the app's ad gates, driven through the "PhotoRecoveryAll" preferences: the
 * interstitial time cap, the rules that decide whether coming back to the foreground starts a
 * resume ad, and whether screens with ad flags still move on when no ad loads. Each test writes
 * preference keys with commit(), drives a real activity or the App object, and then idles the main
 * looper so posted work runs before the asserts.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo

import android.content.Context
import android.view.View
import app.ads.interstitial.InterstitialType
import com.google.android.gms.ads.AdActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.intro.IntroActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.main.MainActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission.PermissionActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission_inapp.ControlCenterActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * Runs before every test and sets storage access to refused after StorageAccess.root(), so no
     * test depends on state an earlier one left behind.
     */
    @Before
    fun storage() = StorageAccess.set(false).also { StorageAccess.root() }

    /**
     * This is a getter, so each read returns the application Robolectric created for the current
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App
    /**
     * This is the same file the ad code reads its keys from. The writes use commit() so they are
     * stored before the code under test reads them.
     */
    private val prefs get() = app.getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE)

    @Test
    fun interstitialCapRunsTheActionAndStampsOnlyWhenDue() {
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        // Makes one call and checks the fixed part of the contract: the action runs exactly once
        // whether or not an ad is due, and the open-ad flag stays false. It returns the
        // LAST_CLICK_FUNCTION stamp afterwards, or -1 if there is none.
        fun show(): Long {
            var ran = 0
            activity.showInterAdsSingleGlobal(InterstitialType.OPEN_SCAN) { ran++ }
            ShadowLooper.idleMainLooper()
            assertEquals(1, ran)
            assertFalse(app.isAppOpenAdShowing)
            return prefs.getLong("LAST_CLICK_FUNCTION", -1)
        }
        // now is taken before any call. A stamp rewritten by a call is therefore >= now, while one
        // left alone still equals what the test wrote.
        val now = System.currentTimeMillis()
        // Interval unset: every call is due, even right after the last one.
        prefs.edit().putLong("LAST_CLICK_FUNCTION", now - 1_000L).commit()
        assertTrue(show() >= now)
        // Due: the interval has passed since the last one.
        prefs.edit().putLong("time_show_inter", 60_000L).putLong("LAST_CLICK_FUNCTION", now - 120_000L).commit()
        assertTrue(show() >= now)
        // Not due: the stamp stays.
        prefs.edit().putLong("LAST_CLICK_FUNCTION", now - 1_000L).commit()
        // Worked case: the stamp is now - 1000 and the interval is 60000. Since 1000 < 60000 the
        // call is not due, so the stamp stays at now - 1000.
        assertEquals(now - 1_000L, show())
    }

    @Test
    fun resumeAdSkipRules() {
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        // Clears loadingDialog and calls onStart directly. A non-null dialog afterwards is the
        // sign that a resume ad was begun.
        fun startsResumeAd(): Boolean {
            app.loadingDialog = null
            app.onStart()
            return app.loadingDialog != null
        }
        // Each following case changes one condition from the passing setup, so each assert
        // isolates one skip rule.
        app.currentActivity = activity
        assertFalse("open_resume unset", startsResumeAd())
        prefs.edit().putBoolean("open_resume", true).commit()
        assertTrue(startsResumeAd())
        app.currentActivity = null
        assertFalse("no current activity", startsResumeAd())
        app.currentActivity = AdActivity()
        assertFalse("AdActivity on top", startsResumeAd())
        app.currentActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertFalse("splash", startsResumeAd())
        app.currentActivity = activity
        app.isAppOpenAdShowing = true
        assertFalse("ad already showing", startsResumeAd())
    }

    /** With the intro's native flag set and no ad to load, the last page still shows its button and leads on. */
    @Test
    fun introWithNativeFlagReachesNextScreenWithoutAd() {
        // Storage stays refused, so the intro's last page leads to PermissionActivity rather than
        // Home.
        StorageAccess.set(false)
        prefs.edit().putBoolean("native_intro", true).commit()
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        // One click per pager page. The click on the final page is the one that leaves the intro.
        repeat(intro.binding.pager.adapter!!.itemCount) {
            intro.binding.tvSwitch.performClick()
            ShadowLooper.idleMainLooper()
        }
        // A hidden loading overlay and a visible button show that no ad wait is left blocking the
        // user.
        assertEquals(View.GONE, intro.binding.loadingWaitAds.visibility)
        assertEquals(View.VISIBLE, intro.binding.tvSwitch.visibility)
        assertEquals(PermissionActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(intro.isFinishing)
    }

    /** With the back interstitial flag set and no ad, Back still returns home. */
    @Test
    fun backWithInterstitialFlagReachesHomeWithoutAd() {
        prefs.edit().putBoolean("inter_back", true).commit()
        val screen = Robolectric.buildActivity(ControlCenterActivity::class.java).setup().get()
        screen.binding.backButton.performClick()
        // Runs the posted back handling, so the start of MainActivity and finish() are recorded
        // before the asserts.
        ShadowLooper.idleMainLooper()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }
}
