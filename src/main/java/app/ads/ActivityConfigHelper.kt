package app.ads

import android.content.Context
import android.content.res.Configuration
import android.app.Activity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.App
import java.util.Locale

/**
 * Re-applies the saved PREF_DEF_LANGUANGE locale after a configuration change; without a saved
 * language the current default is kept.
 */
object ActivityConfigHelper {
    fun update(app: App) = applyLocale(app)

    fun applyConfig(activity: Activity) = applyLocale(activity)

    private fun applyLocale(context: Context) {
        val language = context.getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE)
            .getString("PREF_DEF_LANGUANGE", Locale.getDefault().language) ?: return
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }
}
