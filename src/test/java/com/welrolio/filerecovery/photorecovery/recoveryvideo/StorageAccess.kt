package com.welrolio.filerecovery.photorecovery.recoveryvideo

import android.Manifest
import android.app.AppOpsManager
import android.os.Environment
import android.os.Process
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** Grants or refuses storage access the way the app checks it (all-files access on Android 11+, read/write below). */
object StorageAccess {
    fun set(granted: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setPackagesForUid(Process.myUid(), app.packageName)
        app.getSystemService(AppOpsManager::class.java)!!.setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName,
            if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
        )
        val perms = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (granted) shadowOf(app).grantPermissions(*perms) else shadowOf(app).denyPermissions(*perms)
    }

    /** The external storage root the scanners walk; files written under it are found. */
    fun root(): File = Environment.getExternalStorageDirectory().also { it.mkdirs(); ShadowEnvironment.addExternalDir(it.path) }
}
