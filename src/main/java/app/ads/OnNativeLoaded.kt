package app.ads

import com.google.android.gms.ads.nativead.NativeAd
import com.netpro.libads.NativeAdsLargeView

/**
 * Ends the view's loading state, then runs the caller's callback.
 */
class OnNativeLoaded(private val view: NativeAdsLargeView?, private val onNativeLoaded: () -> Unit) : (NativeAd) -> Unit {
    override fun invoke(ad: NativeAd) {
        view?.setLoading(false)
        onNativeLoaded()
    }
}
