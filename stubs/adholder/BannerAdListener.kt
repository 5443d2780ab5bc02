// Stand-in for the ad library's banner listener (adholder.BannerAdListener, not served here): puts a loaded banner in its frame, reports failures.
package adholder

import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class BannerAdListener(
    private val holder: BannerAdHolder,
    private val layout: FrameLayout,
    private val onLoaded: () -> Unit,
    private val onFailed: (LoadAdError) -> Unit
) : AdListener() {
    override fun onAdLoaded() {
        layout.removeAllViews()
        holder.adView?.let { layout.addView(it) }
        onLoaded()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        onFailed(error)
    }
}
