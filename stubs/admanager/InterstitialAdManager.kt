// Stand-in for the ad library's interstitial manager (admanager.InterstitialAdManager, not served here): no ad to give, so a load fails.
package admanager

import android.app.Activity

class InterstitialAdManager(val activity: Activity, val adUnitId: String) {
    fun loadAd(onAdLoaded: () -> Unit, onAdFailed: () -> Unit) {
        onAdFailed()
    }

    // Without an ad the show ends at once, so the caller's close action still runs.
    fun showAd(activity: Activity, onAdClosed: () -> Unit) {
        onAdClosed()
    }
}
