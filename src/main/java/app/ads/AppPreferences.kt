package app.ads

import android.content.Context
import android.content.SharedPreferences
import com.welrolio.filerecovery.photorecovery.recoveryvideo.App

/**
 * The app's "PhotoRecoveryAll" preferences; App.instance must be set.
 */
object AppPreferences {
    val sharedPreferences: SharedPreferences
        get() = App.instance.getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE)
}
