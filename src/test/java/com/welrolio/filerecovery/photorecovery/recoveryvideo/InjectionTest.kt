/*
 * Checks that screen view models are built with the expected shared objects. Each test launches
 * real activities under Robolectric, fetches each screen's view model from its own store and reads
 * its private fields by reflection. Identity asserts show the sharing: two different screens must
 * hold the very same Gson or MediaScanRepository object, while two launches of one screen must
 * hold distinct view models. The @Before step turns storage access off; the tests that open folder
 * and main screens turn it back on first.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo

import androidx.activity.ComponentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.photofolder.PhotoFolderActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.photofolder.PhotoFolderViewModel
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.videofolder.VideoFolderActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.videofolder.VideoFolderViewModel
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.main.HomeViewModel
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.main.MainActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission.PermissionActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission.PermissionViewModel
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.storagedetail.StorageDetailActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.storagedetail.StorageDetailViewModel
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.entity.roomdb.recovered.RecoveredRepository
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.repository.MediaScanRepository
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InjectionTest {
    @Before
    fun storage() = StorageAccess.set(false).also { StorageAccess.root() }

    /**
     * Runs the activity through create, start and resume, so its view model and views exist before
     * the test reads them; get() returns that live instance.
     */
    private fun <A : ComponentActivity> start(type: Class<A>): A = Robolectric.buildActivity(type).setup().get()

    /** The view model the screen holds: the store keeps the one its first lookup made. */
    private inline fun <reified V : ViewModel> ComponentActivity.vm(): V = ViewModelProvider(this)[V::class.java]

    /**
     * getDeclaredField looks only at the view model's own class, so name must be a field declared
     * there and not inherited; a wrong name throws NoSuchFieldException and fails the test.
     */
    private fun ViewModel.arg(name: String): Any? =
        javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

    @Test
    fun plainApplicationViewModelGetsTheApp() {
        val vm = start(PermissionActivity::class.java).vm<PermissionViewModel>()
        // Both sides must be the same object, not merely equal: the Robolectric application is the
        // App handed to the view model.
        assertSame(RuntimeEnvironment.getApplication(), vm.getApplication<App>())
    }

    @Test
    fun gsonViewModelsShareOneGson() {
        // Turned on after the @Before turned it off, so these screens start with access granted.
        StorageAccess.set(true)
        val photo = start(PhotoFolderActivity::class.java).vm<PhotoFolderViewModel>()
        val video = start(VideoFolderActivity::class.java).vm<VideoFolderViewModel>()
        val gson = photo.arg("gson")
        assertTrue(gson is Gson)
        // Identity across two unrelated activities means one Gson instance serves both view
        // models.
        assertSame(gson, video.arg("gson"))
        assertSame(App.instance, (photo as AndroidViewModel).getApplication<App>())
    }

    @Test
    fun repositoryViewModelsShareOneRepository() {
        StorageAccess.set(true)
        val home = start(MainActivity::class.java).vm<HomeViewModel>()
        val storage = start(StorageDetailActivity::class.java).vm<StorageDetailViewModel>()
        val repo = home.arg("mediaScanRepository")
        assertTrue(repo is MediaScanRepository)
        assertTrue(home.arg("recoveredRepository") is RecoveredRepository)
        assertSame(repo, storage.arg("mediaScanRepository"))
        // A fresh MainActivity has its own view model store, so its HomeViewModel must be a new
        // object even though the repository inside is shared.
        assertNotSame(home, start(MainActivity::class.java).vm<HomeViewModel>())
    }
}
