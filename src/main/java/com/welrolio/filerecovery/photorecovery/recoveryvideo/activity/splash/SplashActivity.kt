/*
 * Shows the splash layout, loads a banner ad when getPhotoRecoveryFlag("banner_plash") is set, and
 * after a 3000 ms main-thread delay opens the language screen and finishes itself. onDestroy
 * cancels the pending step, so leaving early opens nothing.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.splash

import android.os.Handler
import android.os.Looper
import android.view.View
import app.ads.getPhotoRecoveryFlag
import app.ads.loadBannerAd
import app.databinding.SplashBinding
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.language.LanguageActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<SplashBinding>() {

    /**
     * Bound to the main looper, so openNext runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Finishing right after the launch drops the splash from the back stack, so Back from the
     * language screen doesn't return here.
     */
    private val openNext = Runnable {
        LanguageActivity.launch(this)
        finish()
    }

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initData() {
        // Both callbacks hide the shimmer placeholder.
        if (getPhotoRecoveryFlag("banner_plash")) {
            loadBannerAd(
                7,
                binding.frameBanner,
                { binding.shimmerBanner.root.visibility = View.GONE },
                { binding.shimmerBanner.root.visibility = View.GONE }
            )
        }
        handler.postDelayed(openNext, SPLASH_DELAY)
    }

    override fun onDestroy() {
        // Without removing the runnable, a splash closed before the delay would still open the
        // language screen three seconds later.
        handler.removeCallbacks(openNext)
        super.onDestroy()
    }

    companion object {
        private const val SPLASH_DELAY = 3000L
    }
}
