package app.ads

import android.view.View
import com.google.android.gms.ads.LoadAdError
import com.netpro.libads.NativeAdsLargeView

/**
 * Ends the view's loading state and hides it, then runs the caller's callback.
 */
class OnNativeFailed(private val view: NativeAdsLargeView?, private val onError: () -> Unit) : (LoadAdError) -> Unit {
    override fun invoke(error: LoadAdError) {
        view?.setLoading(false)
        view?.visibility = View.GONE
        onError()
    }
}
