/*
 * The screen shown when a recovery fails. The OK button, the toolbar image and system back all
 * call goHome, which brings MainActivity back through launchBack and finishes this screen, so the
 * user cannot step back into it.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovering_status.failed

import android.content.Context
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import app.databinding.ActivityRecoveryFailedBinding
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecoveryFailedActivity : Hilt_RecoveryFailedActivity<ActivityRecoveryFailedBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_recovery_failed

    override fun initData() {
        binding.okButton.setOnClickListener { goHome() }
        binding.toolbarImage.setOnClickListener { goHome() }
        // The callback is enabled from the start, so back never simply pops this screen and always
        // goes through goHome.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = goHome()
        })
    }

    private fun goHome() {
        MainActivity.launchBack(this)
        // Finishing removes the failure screen from the back stack once home is shown.
        finish()
    }

    companion object {
        /**
         * Starts the screen with no extras, because it shows fixed content.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, RecoveryFailedActivity::class.java))
        }
    }
}
