/*
 * Lists the LANGUAGES codes with the saved one checked. On Next it stores the selection under
 * PREF_DEF_LANGUANGE, refreshes the app-wide configuration and moves on. When the native_language
 * flag is on, Next stays hidden behind a loading animation until the native ad finishes. The
 * open_from_setting extra picks the next screen, and this one then closes.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.language

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.ActivityConfigHelper
import app.ads.getPhotoRecoveryFlag
import app.ads.loadNativeAd
import app.databinding.LanguageScreenBinding
import com.welrolio.filerecovery.photorecovery.recoveryvideo.App
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.BaseActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.intro.IntroActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.main.MainActivity
import java.util.Locale

/**
 * BaseActivity gives this screen the system locale; the choice saved here applies from the next
 * screen on.
 */
class LanguageActivity : BaseActivity<LanguageScreenBinding>() {

    private lateinit var languageAdapter: LanguageAdapter

    override fun getLayoutId(): Int = R.layout.activity_language

    override fun initData() {
        if (getPhotoRecoveryFlag("native_language")) {
            binding.loadingAnimation.visibility = View.VISIBLE
            binding.nextButton.visibility = View.INVISIBLE
            // Both callbacks run onAdDone, so a failed ad still brings Next back.
            loadNativeAd(binding.nativeAdsLanguage, 1, { onAdDone() }, { onAdDone() })
        } else {
            binding.nativeAdsLanguage.visibility = View.GONE
            binding.loadingAnimation.visibility = View.GONE
        }

        // With nothing saved, the device language is preselected, e.g. "fr". A device language
        // outside LANGUAGES, such as "ja", checks no row, but it is still what Next saves if
        // nothing is tapped.
        val saved = getSharedPreferences("PhotoRecoveryAll", MODE_PRIVATE)
            .getString("PREF_DEF_LANGUANGE", Locale.getDefault().language)
        languageAdapter = LanguageAdapter(LANGUAGES, saved ?: LANGUAGES[0])
        binding.languageList.layoutManager = LinearLayoutManager(this)
        binding.languageList.adapter = languageAdapter
        binding.nextButton.setOnClickListener { onNextClick() }
    }

    private fun onAdDone() {
        binding.loadingAnimation.visibility = View.GONE
        binding.nextButton.visibility = View.VISIBLE
    }

    private fun onNextClick() {
        // apply writes to disk later but updates the in-memory preferences at once, so the next
        // screen already reads the new code.
        getSharedPreferences("PhotoRecoveryAll", MODE_PRIVATE).edit()
            .putString("PREF_DEF_LANGUANGE", languageAdapter.selected)
            .apply()
        // Texts read through App.instance follow the choice too, without waiting for a restart.
        ActivityConfigHelper.update(App.instance)
        // From the drawer Home finished itself, so a new Home is opened.
        if (intent.getBooleanExtra("open_from_setting", false)) {
            MainActivity.launch(this)
        } else {
            IntroActivity.launch(this)
        }
        // Finishing keeps the picker out of the back stack behind the next screen.
        finish()
    }

    companion object {
        val LANGUAGES = listOf("en", "es", "fr", "de", "pt", "hi", "vi")

        fun launch(context: Context) {
            context.startActivity(Intent(context, LanguageActivity::class.java))
        }
    }
}
