// Stand-in for the ad library's app-open load callback (fe.ResumeAdLoadCallback, not served here): on failure it ends the load and reports it.
package fe

import com.google.android.gms.ads.AppOpenAd
import com.google.android.gms.ads.LoadAdError

class ResumeAdLoadCallback(
    private val manager: AppOpenAdManager,
    private val onDismiss: DismissCallback,
    private val onLoadFailed: LoadFailedCallback
) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        manager.isLoading = false
        onLoadFailed()
    }
}
