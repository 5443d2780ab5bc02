// Stand-in for the ad library's banner holder (adholder.BannerAdHolder, not served here).
package adholder

import android.app.Activity
import com.google.android.gms.ads.admanager.AdManagerAdView

class BannerAdHolder(val activity: Activity, val adUnitId: String) {
    var adView: AdManagerAdView? = null
    var collapsible = false
}
