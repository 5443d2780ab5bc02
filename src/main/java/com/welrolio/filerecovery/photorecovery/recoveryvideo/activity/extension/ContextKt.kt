/*
 * Context helpers for showing toasts on the main thread, checking for a connected Wi-Fi or mobile
 * network, and checking a set of runtime permissions.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.extension

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun Context.toast(stringRes: Int, length: Int = Toast.LENGTH_SHORT) =
    toast(getString(stringRes), length)

/**
 * Launches on the main dispatcher so callers on background threads can show a toast; the scope is
 * new for each call and tied to no lifecycle.
 */
fun Context.toast(msg: String, length: Int = Toast.LENGTH_SHORT) {
    CoroutineScope(Dispatchers.Main)
        .launch {
            doToast(msg, length)
        }
}

// Skips the toast when the hosting activity is already going away
private fun Context.doToast(msg: String, length: Int) {
    if (this is Activity) {
        if (!isDestroyed && !isFinishing)
            Toast.makeText(
                this,
                msg,
                length
            )
                .show()
    } else
        Toast.makeText(
            this,
            msg,
            length
        )
            .show()
}

fun Context.hasNetworkConnection(): Boolean {
    var haveConnectedWifi = false
    var haveConnectedMobile = false
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val netInfoArr = cm.allNetworkInfo
    // Returns true if any network whose type name contains WIFI or MOBILE is connected; networks
    // of other types are ignored.
    for (ni in netInfoArr) {
        if (ni.typeName.contains("WIFI")) {
            if (ni.isConnected) haveConnectedWifi = true
        }
        if (ni.typeName.contains("MOBILE")) {
            if (ni.isConnected) haveConnectedMobile = true
        }
    }

    return haveConnectedWifi || haveConnectedMobile
}

fun Context.hasPermission(permissions: Array<String>): Boolean {
    // Stops at the first denied permission; an empty array returns true.
    for (permission in permissions)
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED)
            return false
    return true
}
