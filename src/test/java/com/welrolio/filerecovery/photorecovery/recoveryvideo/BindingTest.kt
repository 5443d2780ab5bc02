/*
 * Robolectric checks of the data-binding layer. Every activity layout must inflate into the
 * binding class its screen casts to, with no view or nested binding left null. The control-center
 * screen's LiveData state must reach its views, and a list row must show its item. Layouts are
 * inflated from an activity context, because some bindings look up a LifecycleOwner through it,
 * while the row needs only a themed context. Reflection climbs each generated binding class up to
 * ViewDataBinding, so fields declared at every generated level are checked.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.databinding.*
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission.PermissionActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission_inapp.ControlCenterActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission_inapp.ControlCenterViewModel
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingTest {
    @Before
    fun storage() = StorageAccess.set(false).also { StorageAccess.root() }

    /**
     * This is a getter, so each test reads the application Robolectric created for it.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The binding type each screen casts its layout to. */
    private val activityLayouts = mapOf(
        R.layout.activity_audio_folder to ActivityAudioFolderBinding::class.java,
        R.layout.activity_audio_list to AudioListBinding::class.java,
        R.layout.activity_begin_scan to BeginScanBinding::class.java,
        R.layout.activity_control_center to ControlCenterBinding::class.java,
        R.layout.activity_delete_completed to DeleteSuccessBinding::class.java,
        R.layout.activity_delete_files_process to ActivityDeleteFilesProcessBinding::class.java,
        R.layout.activity_document_folder to AbstractDocumentFolderBinding::class.java,
        R.layout.activity_document_list to DocumentListBinding::class.java,
        R.layout.activity_home to HomeBinding::class.java,
        R.layout.activity_intro to IntroPagerBaseBinding::class.java,
        R.layout.activity_language to LanguageScreenBinding::class.java,
        R.layout.activity_pdf_viewer to PdfViewerBinding::class.java,
        R.layout.activity_permission to ActivityPermissionBinding::class.java,
        R.layout.activity_photo_detail to ActivityPhotoDetailBinding::class.java,
        R.layout.activity_photo_folder to PhotoFolderBinding::class.java,
        R.layout.activity_photo_list to PhotoListBinding::class.java,
        R.layout.activity_play_video to ActivityPlayVideoBinding::class.java,
        R.layout.activity_recovered to ActivityRecoveredBinding::class.java,
        R.layout.activity_recovering to RecoveringStatusBinding::class.java,
        R.layout.activity_recovery_failed to ActivityRecoveryFailedBinding::class.java,
        R.layout.activity_recovery_success to RecoverySuccessBinding::class.java,
        R.layout.activity_scan_complete to ActivityScanCompleteBinding::class.java,
        R.layout.activity_splash to SplashBaseBinding::class.java,
        R.layout.activity_storage_detail to StorageDetailBaseBinding::class.java,
        R.layout.activity_video_detail_information to VideoDetailBinding::class.java,
        R.layout.activity_video_folder to ActivityVideoFolderBinding::class.java,
        R.layout.activity_video_list to ActivityVideoListBinding::class.java,
    )

    @Test
    fun everyActivityLayoutInflatesIntoItsBindingWithEverySlotFilled() {
        // A screen's context: some bindings reach the hosting LifecycleOwner through it.
        val inflater = LayoutInflater.from(Robolectric.buildActivity(PermissionActivity::class.java).setup().get())
        // Collects every "layout.field" left null, so one run reports all empty slots at once
        // instead of stopping at the first.
        val empty = mutableListOf<String>()
        for ((layout, type) in activityLayouts) {
            // The entry name, such as activity_home, is used only to label the failure messages.
            val name = app.resources.getResourceEntryName(layout)
            // DataBindingUtil picks the binding class from the layout itself. With a null parent
            // and attachToParent false, the root is not added to any view.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
            // A null result means the layout has no data-binding form, and the message names it.
            assertNotNull(name, binding)
            // isInstance accepts a subclass of the expected type, so a generated implementation of
            // a declared base binding passes.
            assertTrue("$name -> ${binding.javaClass.name}", type.isInstance(binding))
            // Starts at the runtime class and climbs one superclass per loop. It stops at
            // ViewDataBinding, whose own fields are not slots of the layout.
            var c: Class<*> = binding.javaClass
            while (c != ViewDataBinding::class.java) {
                for (f in c.declaredFields) {
                    // Static fields belong to no instance, so they say nothing about this
                    // inflation.
                    if (Modifier.isStatic(f.modifiers)) continue
                    // Only views and nested bindings count. Other fields, such as bound variables,
                    // are not checked.
                    if (!View::class.java.isAssignableFrom(f.type) && !ViewDataBinding::class.java.isAssignableFrom(f.type)) continue
                    // Generated fields may not be public, so access is opened before reading.
                    f.isAccessible = true
                    if (f.get(binding) == null) empty += "$name.${f.name}"
                }
                c = c.superclass
            }
            // Runs the binding expressions against the unset variables. An exception thrown here
            // fails the test for this layout.
            binding.executePendingBindings()
        }
        // Comparing against an empty list puts every missing slot into the failure message.
        assertEquals(emptyList<String>(), empty)
    }

    /** LiveData binding and click callbacks: the control-center screen's uiState drives its views, its status text finishes it. */
    @Test
    fun liveDataStateDrivesViewsAndClickCallbackReachesViewModel() {
        // With access refused, the screen starts with the back button shown, the status text
        // hidden and the switch off.
        StorageAccess.set(false)
        val activity = Robolectric.buildActivity(ControlCenterActivity::class.java).setup().get()
        val binding = activity.binding
        assertEquals(View.VISIBLE, binding.backButton.visibility)
        assertEquals(View.GONE, binding.statusText.visibility)
        assertFalse(binding.toggleSwitch.isChecked)

        // ViewModelProvider(activity) returns the instance scoped to this activity, so the update
        // reaches the same state the binding observes.
        ViewModelProvider(activity)[ControlCenterViewModel::class.java].updatePermissionState(true)
        // Lets the LiveData delivery and the binding's rebind run before the views are read.
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, binding.backButton.visibility)
        assertEquals(View.VISIBLE, binding.statusText.visibility)
        assertTrue(binding.toggleSwitch.isChecked)
        assertFalse(binding.toggleSwitch.isEnabled)

        // The click goes through the binding's callback. The asserted result is that the activity
        // finishes.
        binding.statusText.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun listItemBindingShowsItsItem() {
        // The app theme is wrapped around the application context so that themed attributes in the
        // row resolve without an activity.
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme))
        val row = ItemDocumentSelectBinding.inflate(inflater, null, false)
        // Only the name and the date string are checked against the row's text views.
        row.setItem(MediaDocument(1L, "report.pdf", "/x/report.pdf", 42L, "01/02/2024"))
        // Data binding applies changes later, so without this call the text views would still hold
        // their layout values.
        row.executePendingBindings()
        assertEquals("report.pdf", row.tvFileName.text.toString())
        assertEquals("01/02/2024", row.tvDateTime.text.toString())
    }
}
