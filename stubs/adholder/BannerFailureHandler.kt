// Stand-in for the ad library's banner failure handler (adholder.BannerFailureHandler, not served here).
package adholder

import com.google.android.gms.ads.LoadAdError

class BannerFailureHandler(private val onFailed: () -> Unit) : (LoadAdError) -> Unit {
    override fun invoke(error: LoadAdError) = onFailed()
}
