/*
 * Runs the scan step of a file-recovery flow for one file type: it may show a native ad, checks
 * storage access, and on a tap starts the matching scanning view model and collects its events.
 * The type arrives as a FileType ordinal extra and picks both the label and which of four view
 * models runs. The begin-scan ad callback and the scan result each advance a shared counter
 * through handleCount. The second advance may load a scan-complete ad, and the third opens the
 * result screen and finishes. Scan results are passed on through App fields, not through the
 * intent.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.scanning.begin

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ads.getPhotoRecoveryFlag
import app.ads.loadNativeAd
import utils.requirePermission
import app.databinding.BeginScanBinding
import app.di.ScanCompleteNativeAdClearer
import app.di.ScanCompleteNativeAdSetter
import enums.FileType
import com.welrolio.filerecovery.photorecovery.recoveryvideo.App
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.viewmodelscaning.AudioScanningViewModel
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.viewmodelscaning.DocumentScanningViewModel
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.viewmodelscaning.PhotoScanningViewModel
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.viewmodelscaning.VideoScanningViewModel
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission_inapp.ControlCenterActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.scanning.complete.ScanCompleteActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BeginScanActivity : Hilt_BeginScanActivity<BeginScanBinding>() {

    /**
     * FileType ordinal read from the intent; every branch below compares against FileType
     * ordinals.
     */
    private var type: Int = 0
    /**
     * True while a scan runs; it blocks repeat taps and is cleared by both the result event and
     * the retry event.
     */
    var isScanning = false
    private var isPermissionGranted: Boolean = false
    /**
     * Counts finished steps toward leaving this screen; resetCount does not clear it, so it only
     * rises for the life of this instance.
     */
    var countHandle = 0
    private var isAdLoaded = false

    private lateinit var viewModel: BeginScanViewModel

    // Called when the ad and the scan finish; the third call opens the result screen
    internal fun handleCount(withDelay: Boolean) {
        // Example with both ad flags on: the begin-scan ad callback makes it 1, the scan result
        // makes it 2, and a scan-complete ad callback makes it 3. The first two may arrive in
        // either order, since neither call says which source it came from.
        countHandle++
        if (countHandle == 2) {
            // At 2, the scan-complete ad is loaded if its flag is set, and either of its callbacks
            // makes the third call. Otherwise the third call is made at once, with the delay.
            if (getPhotoRecoveryFlag("native_scan_complete")) {
                App.instance.scanCompleteAd?.load(
                    ScanCompleteNativeAdSetter(App.instance) { handleCount(true) },
                    ScanCompleteNativeAdClearer(App.instance) { handleCount(true) }
                )
            } else {
                handleCount(true)
            }
        } else if (countHandle == 3) {
            // Third calls from the ad paths pass true and wait two seconds before leaving; a third
            // call passing false leaves at once.
            if (withDelay) {
                Handler(Looper.getMainLooper()).postDelayed({
                    // The user may have left this screen during the delay.
                    if (isFinishing) return@postDelayed
                    ScanCompleteActivity.launch(this, type)
                    // Clears the shared progress title and load count so the next scan starts from
                    // an empty label.
                    resetCount()
                    overridePendingTransition(0, 0)
                    finish()
                }, 2000L)
            } else {
                resetCount()
                ScanCompleteActivity.launch(this, type)
                overridePendingTransition(0, 0)
                finish()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_begin_scan
    }

    override fun initData() {
        // Both the loaded and the failed-ad callbacks count as the ad step, so a failed ad still
        // advances the flow.
        if (getPhotoRecoveryFlag("native_begin_scan")) {
            loadNativeAd(binding.nativeAds, 3, {
                isAdLoaded = true
                handleCount(true)
            }, {
                isAdLoaded = true
                handleCount(true)
            })
        } else {
            // With the ad off, the ad step is counted at once and without a delay flag.
            binding.nativeAds.visibility = View.GONE
            handleCount(false)
        }

        viewModel = ViewModelProvider(this)[BeginScanViewModel::class.java]
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        binding.viewModel = viewModel
        // A missing extra falls back to the photo ordinal.
        type = intent.getIntExtra(KEY_FILE_TYPE, FileType.PHOTO.ordinal)
        viewModel.updateFileType(type)

        // Android 11 and later require all-files access; earlier versions require both the read
        // and the write storage permissions.
        isPermissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(App.instance.applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(App.instance.applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }

        if (!isPermissionGranted) {
            // Without access, the permission screen is opened and this screen is finished.
            ControlCenterActivity.launch(this)
            finish()
        }

        // The isScanning guard stops a second tap from starting another scan while one is running.
        binding.lottieLoading.requirePermission {
            if (!isScanning) {
                binding.tvClickToScan.visibility = View.GONE
                isScanning = true
                handleOnclick()
            }
        }

        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        // An ordinal outside the four types keeps the layout's default label, and handleOnclick
        // starts no scan for it.
        when (type) {
            FileType.PHOTO.ordinal -> binding.progressLabel.text = getString(R.string.photo_recovery)
            FileType.VIDEO.ordinal -> binding.progressLabel.text = getString(R.string.video_recovery)
            FileType.AUDIO.ordinal -> binding.progressLabel.text = getString(R.string.audio_recovery)
            FileType.DOCUMENTS.ordinal -> binding.progressLabel.text = getString(R.string.document_recovery)
        }

        App.instance.scanningTitleState.observe(this) {
            if (it != null) {
                // Shows progress as count, then path, for example "12 : /storage/emulated/0/DCIM".
                // The null that resetCount sets blanks the label.
                binding.sizeLabel.text = it.count.toString() + " : " + it.path
            } else {
                binding.sizeLabel.text = ""
            }
        }
    }

    /**
     * Clears the app-wide progress title and load count; countHandle is left as it is.
     */
    fun resetCount() {
        App.instance.scanningTitleState.value = null
        App.instance.loadCount = 0
    }

    private fun handleOnclick() {
        binding.lottieLoading.playAnimation()
        binding.lottieScan.playAnimation()
        binding.scanLabel.text = getString(R.string.scanning)
        if (type == FileType.PHOTO.ordinal) {
            scanningPhoto()
        } else if (type == FileType.VIDEO.ordinal) {
            scanningVideo()
        } else if (type == FileType.AUDIO.ordinal) {
            scanningAudio()
        } else if (type == FileType.DOCUMENTS.ordinal) {
            scanningDocument()
        }
    }

    private fun scanningAudio() {
        // ViewModelProvider keyed on this activity returns the same instance on each call and
        // across configuration changes. The events are collected only while the screen is at least
        // started, and collection restarts each time it returns.
        val viewModel = ViewModelProvider(this)[AudioScanningViewModel::class.java]
        viewModel.updateFileType(type)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect { event ->
                    when (event) {
                        is AudioScanningViewModel.Event.ScanFolder -> {
                            // Each file type stores its result JSON in its own App field.
                            App.instance.audioFoldersJson.value = event.audioFoldersJson
                            isScanning = false
                            handleCount(false)
                        }
                        // A retry event only re-enables the tap; the counter is not advanced, so
                        // the screen stays until a scan succeeds.
                        AudioScanningViewModel.Event.ReTryAgain -> isScanning = false
                    }
                }
            }
        }
    }

    /**
     * Follows the same steps as scanningAudio, storing its result in documentFoldersJson.
     */
    private fun scanningDocument() {
        val viewModel = ViewModelProvider(this)[DocumentScanningViewModel::class.java]
        viewModel.updateFileType(type)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect { event ->
                    when (event) {
                        is DocumentScanningViewModel.Event.ScanFolder -> {
                            App.instance.documentFoldersJson.value = event.folderJson
                            isScanning = false
                            handleCount(false)
                        }
                        DocumentScanningViewModel.Event.ReTryAgain -> isScanning = false
                    }
                }
            }
        }
    }

    /**
     * Follows the same steps as scanningAudio, storing its result in photoFoldersJson.
     */
    private fun scanningPhoto() {
        val viewModel = ViewModelProvider(this)[PhotoScanningViewModel::class.java]
        viewModel.updateFileType(type)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect { event ->
                    when (event) {
                        is PhotoScanningViewModel.Event.ScanFolder -> {
                            App.instance.photoFoldersJson.value = event.json
                            isScanning = false
                            handleCount(false)
                        }
                        PhotoScanningViewModel.Event.ReTryAgain -> isScanning = false
                    }
                }
            }
        }
    }

    /**
     * Follows the same steps as scanningAudio, storing its result in videoFoldersJson.
     */
    private fun scanningVideo() {
        val viewModel = ViewModelProvider(this)[VideoScanningViewModel::class.java]
        viewModel.updateFileType(type)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect { event ->
                    when (event) {
                        is VideoScanningViewModel.Event.ScanFolder -> {
                            App.instance.videoFoldersJson.value = event.videoFoldersJson
                            isScanning = false
                            handleCount(false)
                        }
                        VideoScanningViewModel.Event.ReTryAgain -> isScanning = false
                    }
                }
            }
        }
    }

    companion object {
        private const val KEY_FILE_TYPE = "KEY_FILE_TYPE"

        /**
         * Starts this screen for a FileType ordinal; the extra key is private, so callers pass the
         * type through here.
         */
        fun launch(context: Context, type: Int) {
            val starter = Intent(context, BeginScanActivity::class.java).putExtra(KEY_FILE_TYPE, type)
            context.startActivity(starter)
        }
    }
}
