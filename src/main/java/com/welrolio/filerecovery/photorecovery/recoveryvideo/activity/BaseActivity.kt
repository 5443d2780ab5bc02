/*
 * Base activity for data-binding screens. onCreate sets the system bar flags, inflates the layout
 * into binding, creates the progress dialog and only then calls initData, so subclasses can use
 * both there. It watches the App-wide showLoading flag to show the resume ad once resumed, and
 * limits interstitials by a time interval kept in shared preferences. attachBaseContext picks the
 * locale before any resources are read.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import admanager.InterstitialAdManager
import app.ads.ActivityConfigHelper
import app.ads.interstitial.InterstitialType
import app.ads.launchWhenResumed
import com.welrolio.filerecovery.photorecovery.recoveryvideo.App
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.language.LanguageActivity
import compat.CompatActivity
import he.LoadingAdsDialog
import progressdialog.ProgressBarDialog
import ratingdialog.RatingDialog
import java.util.Locale

/**
 * B is the generated binding class; binding is lateinit and only usable after onCreate has run
 * setContentView.
 */
abstract class BaseActivity<B : ViewDataBinding> : CompatActivity() {
    var currentApiVersion: Int = 0
    val TYPE_INTENT: String = "text/plain"
    lateinit var binding: B
    /**
     * Created in onCreate, so showLoading, isLoading and onStop need onCreate to have run first or
     * the lateinit access throws.
     */
    lateinit var progressBarDialog: ProgressBarDialog
    var ratingDialog: RatingDialog? = null

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun initData()

    /**
     * Runs before setContentView; the second assignment ORs the light-status-bar flag onto the
     * immersive and hide-navigation flags, giving dark icons on the white status bar.
     */
    open fun FullScreencall() {
        var decorView = window.decorView
        window.statusBarColor = resources.getColor(R.color.white, null)
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)

        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    fun showLoading(isLoading: Boolean) {
        if (isLoading) progressBarDialog.show()
        else progressBarDialog.dismiss()
    }

    fun isLoading(): Boolean {
        return progressBarDialog.isShowing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FullScreencall()
        val layoutId = getLayoutId()
        binding = DataBindingUtil.setContentView(this, layoutId)
        window.navigationBarColor = resources.getColor(R.color.colorBlackDefault, null)
        progressBarDialog = ProgressBarDialog(this)
        currentApiVersion = Build.VERSION.SDK_INT
        // Called last, so binding, progressBarDialog and currentApiVersion are already set when
        // subclasses initialise.
        initData()

        // The observer is bound to this activity's lifecycle. When the flag turns true it waits
        // until resumed, shows the resume ad if one exists, then resets the flag so it does not
        // fire again until set true.
        App.instance.showLoading.observe(
            this,
            Observer {
                if (it) {
                    this@BaseActivity.launchWhenResumed {
                        App.instance.openResumeAd?.showAd(this@BaseActivity)
                        App.instance.showLoading.value = false
                    }
                }
            }
        )
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ActivityConfigHelper.applyConfig(this)
    }

    open fun onPermissionGranted() {}

    override fun onStop() {
        super.onStop()
        if (progressBarDialog.isShowing) progressBarDialog.dismiss()
        // Dismisses either dialog if still showing when the activity stops; ratingDialog may be
        // null because subclasses create it.
        if (ratingDialog != null && ratingDialog?.isShowing === true) ratingDialog?.dismiss()
    }


    fun showInterAdsSingleGlobal(type: InterstitialType, actionFinishAds: () -> Unit) {
        showAdmobInter(type, actionFinishAds)
    }

    /**
     * If the interval has not passed, actionFinishAds runs at once. Otherwise a loading dialog
     * covers the ad load and the action runs after the ad closes or the load fails.
     */
    private fun showAdmobInter(type: InterstitialType, actionFinishAds: () -> Unit) {
        // An interstitial is shown only once the configured interval since the last one has passed
        val sharedPreferences = getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE)
        val lastClickTime = sharedPreferences.getLong("LAST_CLICK_FUNCTION", 0L)
        // Example: last shown at 10,000 ms with time_show_inter 30,000 ms; at 35,000 ms the gap is
        // 25,000, so not due. With no stored interval the default 0 makes every call due.
        val isAdDue = System.currentTimeMillis() - lastClickTime >= sharedPreferences.getLong(
            "time_show_inter", 0L
        )
        // The timestamp is only refreshed when an ad is due, so the interval counts from the last
        // attempt, not the last click.
        if (isAdDue) {
            sharedPreferences.edit()
                .putLong("LAST_CLICK_FUNCTION", System.currentTimeMillis())
                .apply()
        }
        if (!isAdDue) {
            actionFinishAds.invoke()
            return
        }

        val dialogLoadingAds = LoadingAdsDialog(this)
        // Each of the four InterstitialType values maps to its own ad unit string resource.
        val interAdsSingleReqAdManager = when (type) {
            InterstitialType.OPEN_SCAN ->
                InterstitialAdManager(this@BaseActivity, getString(R.string.inter_open_scan_success))

            InterstitialType.SUCCESS_FULL_ACTION ->
                InterstitialAdManager(
                    this@BaseActivity,
                    getString(R.string.inter_success_full_action)
                )

            InterstitialType.BACK -> InterstitialAdManager(
                this@BaseActivity,
                getString(R.string.inter_back)
            )

            InterstitialType.FINISH_PERMISSION ->
                InterstitialAdManager(
                    this@BaseActivity,
                    getString(R.string.inter_finish_permission)
                )
        }
        val dialog = dialogLoadingAds.dialog
        if (dialog != null) {
            try {
                // Errors thrown while showing the loading dialog are swallowed so the ad flow
                // carries on.
                if (!dialog.isShowing) dialog.show()
            } catch (ignored: Exception) {
            }
        }
        // Stays true while loading and showing; cleared when the ad closes or the load fails.
        App.instance.isAppOpenAdShowing = true

        // On failure the loading dialog is dismissed and actionFinishAds runs directly, so the
        // caller's action runs whether or not an ad appears.
        interAdsSingleReqAdManager.loadAd(
            onAdLoaded = {
                dialogLoadingAds.dismiss()
                App.instance.isAppOpenAdShowing = true
                this@BaseActivity.launchWhenResumed {
                    interAdsSingleReqAdManager.showAd(this@BaseActivity) {
                        App.instance.isAppOpenAdShowing = false
                        // The action is posted to the main thread because the ad-closed callback
                        // may not run there.
                        runOnUiThread {
                            actionFinishAds.invoke()
                        }
                    }
                }
            },
            onAdFailed = {
                dialogLoadingAds.dismiss()
                App.instance.isAppOpenAdShowing = false
                actionFinishAds.invoke()
            })
    }

    fun shareApp() {
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.putExtra(
            Intent.EXTRA_TEXT,
            App.instance.getString(R.string.shareApp) + App.instance.packageName
        )
        sharingIntent.type = TYPE_INTENT
        // Request code 1900 tags the chooser result; the shared text is the shareApp string
        // followed by the package name.
        startActivityForResult(Intent.createChooser(sharingIntent, "Share App Via..."), 1900)
    }

    /**
     * Any touch while a view has focus hides the soft keyboard; the event is then dispatched
     * unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (currentFocus != null) {
            val inputMethodManager = this.getSystemService(
                INPUT_METHOD_SERVICE
            ) as InputMethodManager
            if (currentFocus != null) {
                inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun attachBaseContext(base: Context) {
        if (this is LanguageActivity) {
            // LanguageActivity always uses the device's system locale and ignores the saved
            // choice.
            val systemLocale: Locale =
                Resources.getSystem().getConfiguration().getLocales().get(0);
            Locale.setDefault(systemLocale);
            val config: Configuration = Configuration();
            config.setLocale(systemLocale);
            val context = base.createConfigurationContext(config);
            super.attachBaseContext(context);

        } else {
            // Falls back to the current default locale's language when nothing is saved; a saved
            // "fr" becomes Locale("fr") below.
            val language: String? = base.getSharedPreferences(
                "PhotoRecoveryAll",
                Context.MODE_PRIVATE
            ).getString(
                "PREF_DEF_LANGUANGE",
                Locale.getDefault().language
            )
            if (language != null) {
                val systemLocale: Locale =
                    Locale(
                        language
                    )
                // Also changes the process-wide default Locale, not only this activity's
                // configuration.
                Locale.setDefault(systemLocale);
                val config: Configuration = Configuration();
                config.setLocale(systemLocale);
                val context = base.createConfigurationContext(
                    config
                );
                super.attachBaseContext(context);
            } else {
                // With no language value the base context is attached unchanged.
                super.attachBaseContext(base)
            }
        }
    }
}
