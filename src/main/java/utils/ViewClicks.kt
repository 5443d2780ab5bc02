package utils

import android.Manifest
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Environment
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import clicks.DebouncedClick
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.extension.hasPermission
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission_inapp.ControlCenterActivity
import kotlin.jvm.internal.Ref

/** Debounced click: clicks within delayTime of the last handled one are ignored. */
fun View.setOnClickAction(delayTime: Long = 800L, action: (View) -> Unit) {
    var owner = context
    while (owner !is LifecycleOwner && owner is ContextWrapper) owner = owner.baseContext
    val click = DebouncedClick(Ref.ObjectRef(), (owner as LifecycleOwner).lifecycleScope, action, delayTime)
    setOnClickListener { click(it) }
}

/** Click that runs action only with storage access (all-files access from Android 11), else opens the control center. */
fun View.requirePermission(action: (View) -> Unit) {
    setOnClickListener {
        if (isStorageGranted(it.context)) action(it) else ControlCenterActivity.launch(it.context)
    }
}

/** Storage access as the app checks it: all-files access from Android 11, read and write below. */
fun isStorageGranted(context: Context): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        Environment.isExternalStorageManager()
    } else {
        context.hasPermission(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }
