/*
 * Shows the screen that follows a finished deletion. Tapping the message text, tapping the home
 * button and pressing back all go through goHome, which opens the main screen through
 * MainActivity.launchBack and then closes this activity.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.deletefilescompleted

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.databinding.DeleteSuccessBinding
import com.welrolio.filerecovery.photorecovery.recoveryvideo.App
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.BaseActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.main.MainActivity

class DeleteCompletedActivity : BaseActivity<DeleteSuccessBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_delete_completed

    override fun initData() {
        // The delete-success native ad's view shows only when App holds an ad, loaded before this
        // screen opened.
        binding.nativeAdsView.visibility = if (App.instance.deleteSuccessNativeAd != null) View.VISIBLE else View.GONE

        binding.messageText.setOnClickListener { goHome() }
        binding.homeButton.setOnClickListener { goHome() }
        // Enabled from the start and bound to this activity's lifecycle, so back takes the same
        // route as the two taps instead of the default behaviour.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = goHome()
        })
    }

    private fun goHome() {
        MainActivity.launchBack(this)
        // Finishing here keeps this screen from sitting behind the main screen on the back stack.
        finish()
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, DeleteCompletedActivity::class.java))
        }
    }
}
