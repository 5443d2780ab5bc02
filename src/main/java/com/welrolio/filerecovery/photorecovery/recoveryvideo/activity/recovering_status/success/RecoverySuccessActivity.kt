/*
 * The screen shown after a successful recovery. It displays the recovered total size passed by
 * launch, formatted by formatSize, and shows the ad view only if App already holds a
 * recovery-success native ad. The title, the close button and system back all call goHome, which
 * reopens MainActivity with an "open" extra and finishes this screen.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovering_status.success

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.databinding.RecoverySuccessBinding
import com.welrolio.filerecovery.photorecovery.recoveryvideo.App
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import utils.formatSize

@AndroidEntryPoint
class RecoverySuccessActivity : Hilt_RecoverySuccessActivity<RecoverySuccessBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_recovery_success

    override fun initData() {
        // A missing extra yields 0L, which is formatted like any other size.
        binding.actionText.text = formatSize(intent.getLongExtra(KEY_TOTAL_SIZE, 0L))

        // The recovery-success native ad's view shows only when App holds an ad, loaded before this
        // screen opened.
        binding.adBanner.visibility = if (App.instance.recoverySuccessNativeAd != null) View.VISIBLE else View.GONE

        binding.titleText.setOnClickListener { goHome() }
        binding.closeButton.setOnClickListener { goHome() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = goHome()
        })
    }

    /**
     * Home is opened anew with open=success, which MainActivity reads in initData.
     */
    private fun goHome() {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP removes any activities stacked above an existing MainActivity in the task
        // before it is shown.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("open", "success")
        startActivity(intent)
        // Finishing keeps the success screen out of the back stack.
        finish()
    }

    companion object {
        private const val KEY_TOTAL_SIZE = "KEY_TOTAL_SIZE"

        /**
         * The total is passed in bytes as a Long and read back in initData under the same key.
         */
        fun launch(context: Context, totalSize: Long) {
            val intent = Intent(context, RecoverySuccessActivity::class.java)
            intent.putExtra(KEY_TOTAL_SIZE, totalSize)
            context.startActivity(intent)
        }
    }
}
