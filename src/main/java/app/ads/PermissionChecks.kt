package app.ads

import android.content.Context
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.extension.hasPermission

/**
 * Single-permission check for callers that test one permission at a time.
 */
object PermissionChecks {
    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean = context.hasPermission(arrayOf(permission))
}
