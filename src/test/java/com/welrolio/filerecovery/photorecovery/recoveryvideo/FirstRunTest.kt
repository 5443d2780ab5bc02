/*
 * Robolectric tests of the first-run flow: choosing a language, paging through the intro, the
 * storage-permission screen and the control-center screen. Each step clicks a real view, idles the
 * main looper, and checks which activity was started or whether the current one is finishing.
 * StorageAccess toggles whether the app sees storage access, and that flag decides whether the
 * intro and the permission screen lead to the permission screen or to Home. After each test the
 * default locale is set back to US, so a chosen language cannot carry into the next test through
 * the JVM-wide default.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.intro.IntroActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.language.LanguageActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.main.MainActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission.PermissionActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission_inapp.ControlCenterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    /**
     * This is a getter, so each read returns the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun resetLocale() = Locale.setDefault(Locale.US)

    /**
     * Clicks a view that must exist, then idles the looper so posted or debounced click handlers
     * have run before the caller asserts.
     */
    private fun click(activity: Activity, id: Int) {
        activity.findViewById<android.view.View>(id)!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun languageIsSavedAndAppliedOnTheNextScreen() {
        StorageAccess.root()
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val list = language.findViewById<RecyclerView>(R.id.rvLanguage)!!
        // The index in LANGUAGES is used as the adapter position, so the row at that position is
        // the French entry.
        val french = LanguageActivity.LANGUAGES.indexOf("fr")
        // A view holder exists only for laid-out rows, so the French row must be among the rows
        // bound after setup.
        list.findViewHolderForAdapterPosition(french)!!.itemView.performClick()
        click(language, R.id.btnNext)

        // The chosen code is stored under this exact key, spelled as it is written here.
        assertEquals("fr", app.getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE).getString("PREF_DEF_LANGUANGE", null))
        assertTrue(language.isFinishing)
        val intro = Ui.next<IntroActivity>()
        // The new screen's configuration carries the chosen language, so its strings come from the
        // French resources.
        assertEquals("fr", intro.resources.configuration.locales[0].language)
        assertEquals("Suivant", intro.findViewById<TextView>(R.id.tvSwitch)!!.text.toString())
        // The application's own resources must also return French, not only the activity's.
        assertEquals("Récupérer (%d)", App.instance.getString(R.string.recovery))

        // Opened from Home's drawer, Next returns to a new Home.
        val fromSetting = Intent(app, LanguageActivity::class.java).putExtra("open_from_setting", true)
        click(Robolectric.buildActivity(LanguageActivity::class.java, fromSetting).setup().get(), R.id.btnNext)
        Ui.started(MainActivity::class.java)
    }

    /**
     * Two Next clicks reach the page whose button reads the start string. Only the third click
     * finishes the intro and starts expected.
     */
    private fun pageThroughIntro(expected: Class<*>) {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val button = intro.findViewById<TextView>(R.id.tvSwitch)!!
        assertEquals(app.getString(R.string.next), button.text.toString())
        click(intro, R.id.tvSwitch)
        click(intro, R.id.tvSwitch)
        assertEquals(app.getString(R.string.start), button.text.toString())
        assertFalse(intro.isFinishing)
        click(intro, R.id.tvSwitch)
        assertTrue(intro.isFinishing)
        Ui.started(expected)
    }

    @Test
    fun introLastPageOpensPermissionWithoutAccessAndHomeWithIt() {
        StorageAccess.root()
        StorageAccess.set(false)
        pageThroughIntro(PermissionActivity::class.java)
        StorageAccess.set(true)
        pageThroughIntro(MainActivity::class.java)
    }

    @Test
    fun permissionReturnsOkToACallerOnceAccessIsGranted() {
        StorageAccess.root()
        StorageAccess.set(false)
        // A KEY_TYPE extra of 0 marks a caller that waits for this screen's result.
        val intent = Intent(app, PermissionActivity::class.java).putExtra(PermissionActivity.KEY_TYPE, 0)
        val permission = Robolectric.buildActivity(PermissionActivity::class.java, intent).setup().get()
        assertFalse(permission.findViewById<CompoundButton>(R.id.switchPermission)!!.isChecked)

        // With access refused, the switch asks the system all-files-access settings screen for a
        // result and leaves this screen open.
        click(permission, R.id.switchPermission)
        val request = shadowOf(permission).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, request.intent.action)
        assertFalse(permission.isFinishing)

        // Access is granted before the result comes back. Even though settings returns
        // RESULT_CANCELED, the screen reports RESULT_OK, so the outcome follows the access check
        // and not the settings result code.
        StorageAccess.set(true)
        shadowOf(permission).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertEquals(Activity.RESULT_OK, shadowOf(permission).resultCode)
        assertTrue(permission.isFinishing)

        // Without a caller, Continue opens Home.
        click(Robolectric.buildActivity(PermissionActivity::class.java).setup().get(), R.id.btnContinue)
        Ui.started(MainActivity::class.java)
    }

    @Test
    fun controlCenterSwitchShowsAccessAndRequestsIt() {
        StorageAccess.root()
        StorageAccess.set(true)
        // This screen is kept so its status text can be clicked at the end, after the refused
        // screen is checked.
        val granted = Robolectric.buildActivity(ControlCenterActivity::class.java).setup().get()
        assertTrue(granted.findViewById<CompoundButton>(R.id.toggleSwitch)!!.isChecked)

        StorageAccess.set(false)
        val refused = Robolectric.buildActivity(ControlCenterActivity::class.java).setup().get()
        assertFalse(refused.findViewById<CompoundButton>(R.id.toggleSwitch)!!.isChecked)
        Ui.tap(refused.findViewById(R.id.toggleSwitch)!!)
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
            shadowOf(refused).nextStartedActivityForResult.intent.action)

        // Back returns to Home; the status text closes the screen.
        click(refused, R.id.backButton)
        Ui.started(MainActivity::class.java)
        click(granted, R.id.statusText)
        assertTrue(granted.isFinishing)
    }
}
