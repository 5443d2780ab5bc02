/*
 * Keeps app-wide state and manages the resume app-open ad. onCreate publishes the instance,
 * registers the app as a process lifecycle observer and as an activity lifecycle callback, sets up
 * Firebase and the ad context with one shared consent store, and creates the app-open and three
 * native ad holders. The activity callbacks track the current activity. On each process ON_START,
 * onStart uses that activity to show a loading dialog and start an app-open ad load. The LiveData
 * fields carry loading, folder JSON, scanning title and selection state for screens that observe
 * them.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo

import android.app.Activity
import android.app.Application
import android.content.res.Configuration
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.scanning.begin.UpdateScanningTitle
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.splash.SplashActivity
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AppOpenAd
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.ump.UserMessagingPlatform
import app.ads.ActivityConfigHelper
import fe.AppOpenAdManager
import fe.DismissCallback
import fe.LoadFailedCallback
import fe.NativeAdHolder
import fe.ResumeAdLoadCallback
import he.AdContext
import he.ConsentStore
import he.LoadingAdsDialog
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.RequestConfiguration
import app.di.BaseApplication
import com.google.firebase.FirebaseApp

class App : BaseApplication(), LifecycleObserver, Application.ActivityLifecycleCallbacks {
    companion object {
        /**
         * Assigned in onCreate, so reading it before the Application is created throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: App
    }

    var adHelper: AdContext? = null
    /**
     * Set when an activity starts or resumes. Cleared when any activity is destroyed, even one
     * that is not in front, until the next start or resume sets it again.
     */
    var currentActivity: Activity? = null



    var openResumeAd: AppOpenAdManager? = null
    /**
     * When true, onStart returns at once, before any dialog or load.
     */
    var isAppOpenAdShowing = false
    var loadingDialog: LoadingAdsDialog? = null

    var scanCompleteAd: NativeAdHolder? = null
    @JvmField var scanCompleteNativeAd: NativeAd? = null

    var recoverySuccessAd: NativeAdHolder? = null
    @JvmField var recoverySuccessNativeAd: NativeAd? = null

    var deleteSuccessAd: NativeAdHolder? = null
    @JvmField var deleteSuccessNativeAd: NativeAd? = null


    val showLoading = MutableLiveData(true)
    val photoFoldersJson = MutableLiveData("")
    val videoFoldersJson = MutableLiveData("")
    val audioFoldersJson = MutableLiveData("")
    val documentFoldersJson = MutableLiveData("")

    val scanningTitleState = MutableLiveData<UpdateScanningTitle?>(null)

    val resetSelection = MutableLiveData(true)
    var loadCount : Int = 0

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ActivityConfigHelper.update(this)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        registerActivityLifecycleCallbacks(this)
        FirebaseApp.initializeApp(this)
        val helper = AdContext(this)
        adHelper = helper
        UserMessagingPlatform.getConsentInformation(helper.context)
        // Shared consent store, created once under the companion lock
        var consentStore = ConsentStore.instance
        // The instance is read once outside the lock and read again inside it. Two threads racing
        // here therefore cannot both construct a ConsentStore.
        if (consentStore == null) {
            synchronized(ConsentStore) {
                consentStore = ConsentStore.instance
                if (consentStore == null) {
                    consentStore = ConsentStore(helper.context)
                    ConsentStore.instance = consentStore
                }
            }
        }
        // The helper gets whichever instance won, either an existing one or the one just created.
        helper.consentStore = consentStore
        openResumeAd = AppOpenAdManager(this, getString(R.string.open_resume))
        scanCompleteAd = NativeAdHolder(this, getString(R.string.native_scan_complete))
        recoverySuccessAd = NativeAdHolder(this, getString(R.string.native_recovery_success))
        deleteSuccessAd = NativeAdHolder(this, getString(R.string.native_delete_success))
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Skips when no activity is tracked, when an ad activity is in front, or when an app-open
        // ad is already showing.
        if (currentActivity == null || currentActivity is AdActivity || isAppOpenAdShowing) return

        if (currentActivity is SplashActivity) return

        val prefs = getSharedPreferences("PhotoRecoveryAll", MODE_PRIVATE)
        // Defaults to false when the key is absent, so nothing happens unless "open_resume" was
        // stored as true.
        val showResumeAd = prefs.getBoolean("open_resume", false)

        if (showResumeAd) {
            // Dismisses the previous dialog before the reference is replaced, so it cannot stay on
            // screen with nothing pointing to it.
            loadingDialog?.dismiss()
            loadingDialog = currentActivity?.let { LoadingAdsDialog(it) }
            loadingDialog?.dialog?.let { dialog ->
                try {
                    if (!dialog.isShowing) {
                        dialog.show()
                    }
                } catch (_: Exception) {
                }
            }

            openResumeAd?.let { ad ->
                val onDismiss: () -> Unit = {
                    loadingDialog?.dismiss()
                    if (currentActivity != null) {
                        // Raised only while an activity is still tracked when the ad is dismissed.
                        showLoading.value = true
                    }
                }

                val onLoadFailed: () -> Unit = {
                    loadingDialog?.dismiss()
                }

                // A request starts only when the ad is neither loading nor already available.
                // Otherwise control falls through to onLoadFailed, so an already-loaded ad just
                // closes the dialog here.
                if (!ad.isLoading && !ad.isAdAvailable()) {
                    val context = ad.context

                    val isInternetAvailable = { ctx: android.content.Context ->
                        try {
                            val connectivityManager = ctx.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
                            val activeNetworkInfo = connectivityManager.activeNetworkInfo
                            // When there is no active network, activeNetworkInfo is null and the
                            // result is false.
                            activeNetworkInfo != null && activeNetworkInfo.isConnected
                        } catch (e: NullPointerException) {
                            e.printStackTrace()
                            false
                        }
                    }

                    if (isInternetAvailable(context)) {
                        // Marked as loading before the request is sent, so a quick second ON_START
                        // fails the check above and does not start another load.
                        ad.isLoading = true
                        val dismissCallback = DismissCallback(onDismiss)
                        val failedCallback = LoadFailedCallback(onLoadFailed)
                        val testDeviceIds = ArrayList<String>()
                        testDeviceIds.addAll(listOf(
                            "DE84AB3B057C90AF8FBD9446091BD425",
                            "B989BCAD52A558D37AFC3C508D411920",
                            "0B9F875B3EBF0F07D8943433B82D7CF5",
                            "D1001C40D12FB59956A18DF8A1503981",
                            "5A8167409A32C7D3AB959286717678D3",
                            "CC09F07C28216F699FDED6BA5B5D1DC5",
                            "29657BA4F8C7933429901148C62F5C0A",
                            "708460235ADAAE8E83F4A80732AA04FC",
                            "F7EDF8CBEB04A6F4DBE9659E3E0461B6",
                            "55F0D56AC2D49069895930875C48F439",
                        ))
                        // This configuration is set globally on MobileAds before the request is
                        // built, so it also applies to later requests from other holders.
                        MobileAds.setRequestConfiguration(
                            RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build())
                        val request = AdRequest.Builder().build()

                        val adLoadCallback = ResumeAdLoadCallback(ad, dismissCallback, failedCallback)

                        AppOpenAd.load(
                            context,
                            ad.adUnitId,
                            request,
                            adLoadCallback
                        )
                        // Returns with the dialog still open. The load callback's dismiss or
                        // failure handler closes it later.
                        return
                    }
                }
                // Reached when a load is already running, when an ad is already available, or when
                // the device is offline.
                onLoadFailed()
            }
        }
    }


    override fun onActivityCreated(
        activity: Activity,
        bundle: Bundle?
    ) {
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity

    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Any destroyed activity clears the reference, so onStart returns early until another
        // activity starts or resumes.
        currentActivity = null
    }
}
