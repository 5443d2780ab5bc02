// Stand-in for the ad library's app-open ad manager (fe.AppOpenAdManager, not served here): it never holds an ad.
package fe

import android.app.Activity
import android.content.Context

class AppOpenAdManager(val context: Context, val adUnitId: String) {
    var isLoading = false

    // Loads always fail (ResumeAdLoadCallback), so no ad is ever held.
    fun isAdAvailable(): Boolean = false

    // Nothing to show without an ad.
    fun showAd(activity: Activity) {
    }
}
