/*
 * Top-level extensions that request banner and native ads for numbered screen slots, limit a
 * coroutine to the resumed state, and read a stored flag. loadBannerAd picks an ad unit, reports
 * offline through the error callback, then builds an adaptive AdManagerAdView whose listener
 * carries the outcome. loadNativeAd picks a unit and hands wrapped callbacks to the holder.
 */
@file:JvmName("AdsExtensionsKt")

package app.ads

import adholder.BannerAdHolder
import adholder.BannerAdListener
import adholder.BannerFailureHandler
import fe.NativeAdHolder
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.netpro.libads.NativeAdsLargeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Any type outside 1 to 7 throws NoWhenBranchMatchedException before any network check or view is
 * created.
 */
fun Activity.loadBannerAd(type: Int, layout: FrameLayout, loadAdsDone: () -> Unit, error: () -> Unit) {
    // Banner slot codes start at 1
    val bannerAdHolder = when (type) {
        1 -> BannerAdHolder(this, getString(R.string.banner_home))
        2 -> BannerAdHolder(this, getString(R.string.banner_folder_detail))
        3 -> BannerAdHolder(this, getString(R.string.banner_list_detail))
        4 -> BannerAdHolder(this, getString(R.string.banner_recovered))
        5 -> BannerAdHolder(this, getString(R.string.banner_permission))
        6 -> BannerAdHolder(this, getString(R.string.banner_detail_storage))
        7 -> BannerAdHolder(this, getString(R.string.banner_plash))
        else -> throw NoWhenBranchMatchedException()
    }

    // adError is shared by the offline branch below and by the failure handler.
    val adLoaded = OnBannerLoaded(loadAdsDone)
    val adError = OnBannerFailed(error)

    val activity = bannerAdHolder.activity
    // A NullPointerException during the lookup counts as offline, and so does having no active
    // network.
    val isConnected = try {
        val cm =
            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        activeNetwork?.isConnected == true
    } catch (e: NullPointerException) {
        e.printStackTrace()
        false
    }
    // Offline, the error callback fires at once and no ad view is built or requested.
    if (!isConnected) {
        adError.invoke()
        return
    }

    val failureHandler = BannerFailureHandler(adError)

    bannerAdHolder.adView = AdManagerAdView(activity)

    val adView = bannerAdHolder.adView
    adView?.adUnitId = bannerAdHolder.adUnitId

    // Adaptive banner width in dp, falling back to the display metrics when resources report no width
    val outMetrics = DisplayMetrics()
    activity.windowManager.defaultDisplay.getMetrics(outMetrics)
    val density = outMetrics.density
    // Example: 1080 px at density 2.75 gives 392 dp, because toInt truncates the division.
    var adWidthPixels = activity.resources.displayMetrics.widthPixels.toFloat()
    if (adWidthPixels == 0f) {
        adWidthPixels = outMetrics.widthPixels.toFloat()
    }
    val adWidth = (adWidthPixels / density).toInt()
    val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    adView?.setAdSizes(adSize)

    // The listener gets the holder, the target layout and both wrapped callbacks, and the result
    // of loadAd reaches the caller only through it.
    adView?.adListener = BannerAdListener(bannerAdHolder, layout, adLoaded, failureHandler)

    // Collapsible units send a collapsible=bottom extra to the AdMob adapter, and others send a
    // plain request.
    val adRequest = if (bannerAdHolder.collapsible) {
        val extras = Bundle()
        extras.putString("collapsible", "bottom")

        AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()
    } else {
        AdRequest.Builder().build()
    }
    bannerAdHolder.adView?.loadAd(adRequest)
}

/**
 * Any type outside 1 to 6 throws, and a null view just skips setLoading.
 */
fun Activity.loadNativeAd(view: NativeAdsLargeView?, type: Int, onNativeLoaded: () -> Unit, onError: () -> Unit) {
    // Native slot codes start at 1
    val nativeAdHolder = when (type) {
        1 -> NativeAdHolder(this, getString(R.string.native_language))
        2 -> NativeAdHolder(this, getString(R.string.native_intro))
        3 -> NativeAdHolder(this, getString(R.string.native_begin_scan))
        4 -> NativeAdHolder(this, getString(R.string.native_scan_complete))
        5 -> NativeAdHolder(this, getString(R.string.native_recovery_success))
        6 -> NativeAdHolder(this, getString(R.string.native_delete_success))
        else -> throw NoWhenBranchMatchedException()
    }
    view?.setLoading(true)
    nativeAdHolder.load(OnNativeLoaded(view, onNativeLoaded), OnNativeFailed(view, onError))
}

/**
 * The block runs each time the owner reaches RESUMED, and leaving RESUMED cancels it until the
 * next resume. Once it completes, the outer launched job is cancelled, so it never runs again.
 */
fun LifecycleOwner.launchWhenResumed(launch: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            CancelScopeAfterBlock(launch, this@launch).run(this)
        }
    }
}

/**
 * A key missing from the private PhotoRecoveryAll preferences returns false.
 */
fun Activity.getPhotoRecoveryFlag(key: String): Boolean {
    val sharedPreferences = getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE)
    return sharedPreferences.getBoolean(key, false)
}
