/*
 * Shows an intro pager whose button steps through its pages and, on the final page, opens either
 * the permission screen or the main screen, depending on storage access checked once at start.
 * initData sets up the pager, its tab indicators and an optional native ad. Until that ad call
 * finishes, a loading view replaces the button on the third page. The page callback is registered
 * in initData and removed in onDestroy.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.intro

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ads.getPhotoRecoveryFlag
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.extension.hasPermission
import app.ads.loadNativeAd
import app.databinding.IntroPagerBaseBinding
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.main.MainActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission.PermissionActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IntroActivity : Hilt_IntroActivity<IntroPagerBaseBinding>() {

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, IntroActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Becomes true from either ad callback, or at once when the ad is disabled. The page callback
     * reads it only when the third page is selected, so an ad that finishes later shows the button
     * itself.
     */
    var isNativeLoadFinished = false

    private val introCallBack = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Comparing with the enum ordinal assumes the adapter orders its pages as IntroPage
            // declares them.
            if (position == ViewPagerSlideAdapter.IntroPage.THIRD.ordinal) {
                if (isNativeLoadFinished) {
                    binding.loadingWaitAds.visibility = View.GONE
                    binding.tvSwitch.visibility = View.VISIBLE
                } else {
                    binding.loadingWaitAds.visibility = View.VISIBLE
                    binding.tvSwitch.visibility = View.INVISIBLE
                }


            }
            binding.tvSwitch.text =
                getString(
                    if (position == ViewPagerSlideAdapter.IntroPage.THIRD.ordinal) R.string.start else R.string.next
                )
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_intro

    override fun initData() {
        if (getPhotoRecoveryFlag("native_intro")) {
            // Both callbacks run the same code, so the button is released whichever one the ad
            // loader calls.
            loadNativeAd(
                binding.nativeIntro,
                2,
                {
                    isNativeLoadFinished = true
                    binding.loadingWaitAds.visibility = View.GONE
                    binding.tvSwitch.visibility = View.VISIBLE
                },
                {
                    isNativeLoadFinished = true
                    binding.loadingWaitAds.visibility = View.GONE
                    binding.tvSwitch.visibility = View.VISIBLE
                }
            )
        } else {
            // With the ad turned off nothing needs to wait, so the third page shows the button as
            // soon as it is selected.
            isNativeLoadFinished = true
            binding.nativeIntro.visibility = View.GONE
        }

        binding.pager.adapter = ViewPagerSlideAdapter(this)
        // The cast below assumes ViewPager2's first child is its inner RecyclerView; setting it
        // there turns off the overscroll glow.
        binding.pager.registerOnPageChangeCallback(introCallBack)
        (binding.pager.getChildAt(0) as RecyclerView).overScrollMode =
            View.OVER_SCROLL_NEVER
        TabLayoutMediator(
            binding.tabLayout, binding.pager, ::onConfigureTab
        ).attach()

        // On Android 11 and above, all-files access is required; below that, both read and write
        // permissions must be held. This runs only once, so a grant made while the intro is open
        // is not seen.
        isPermissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            hasPermission(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)) && (hasPermission(arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ))
        }

        binding.tvSwitch.setOnClickListener { onNextClick(it) }
    }

    override fun onDestroy() {
        // Unregistering before super stops the callback from touching the binding during teardown.
        binding.pager.unregisterOnPageChangeCallback(introCallBack)
        super.onDestroy()
    }

    // Tabs only serve as page indicators, so nothing is configured per tab
    private fun onConfigureTab(tab: TabLayout.Tab, position: Int) {

    }

    private var isPermissionGranted: Boolean = false


    private fun onNextClick(view: View) {
        // With three pages, the button advances from index 0 and from index 1; at index 2 it
        // leaves the intro. finish() keeps the intro off the back stack.
        if (binding.pager.currentItem < binding.pager.adapter!!.itemCount - 1) {
            binding.pager.currentItem++
        } else {
            if (!isPermissionGranted) {
                PermissionActivity.launch(this)
                finish()
            } else {
                MainActivity.launch(this)
                finish()
            }
        }

    }
}
