// Stand-in for the ad library's native ad holder (fe.NativeAdHolder, not served here): no ad to give, so a load fails.
package fe

import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdHolder(val context: Context, val adUnitId: String) {
    fun load(onLoaded: (NativeAd) -> Any?, onFailed: (LoadAdError) -> Any?) {
        onFailed(LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No ad to show for $adUnitId"))
    }
}
