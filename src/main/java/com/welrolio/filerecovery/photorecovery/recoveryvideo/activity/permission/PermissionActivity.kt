/*
 * Storage access is re-read with isStorageGranted on each resume and after each request, and
 * onPermissionState pushes the result to the view model, the switch and the hand button. Both
 * controls go through onPermissionButtonClick, which asks the view model for a request unless
 * access is already there. Events from viewModel.onEvent reach handleEvent only while the screen
 * is started. handleEvent opens the all-files-access settings page on Android 11 and later, or the
 * runtime read/write request before that, and ends the screen on NavigationScreen.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ads.getPhotoRecoveryFlag
import app.ads.loadBannerAd
import app.databinding.ActivityPermissionBinding
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import utils.isStorageGranted

/**
 * First-run storage access screen. Started for a result with KEY_TYPE (the folder screens), it
 * returns RESULT_OK as soon as access is granted.
 */
@AndroidEntryPoint
class PermissionActivity : Hilt_PermissionActivity<ActivityPermissionBinding>() {

    lateinit var viewModel: PermissionViewModel

    /**
     * Registered as field initializers, since activity-result launchers must exist before the
     * activity reaches STARTED.
     */
    private val storagePermissionResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onStoragePermissionResult(result)
        }
    private val readAndWritePermissionResult =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // The per-permission result map is ignored; the status is read again instead.
            onPermissionState(isStorageGranted(this))
        }

    override fun getLayoutId(): Int = R.layout.activity_permission

    override fun initData() {
        // Either callback hides the shimmer placeholder, whether or not the banner loaded.
        if (getPhotoRecoveryFlag("banner_permission")) {
            loadBannerAd(
                5,
                binding.frameBanner,
                { binding.shimmerBanner.root.visibility = View.GONE },
                { binding.shimmerBanner.root.visibility = View.GONE }
            )
        }
        viewModel = ViewModelProvider(this)[PermissionViewModel::class.java]
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        binding.executePendingBindings()

        lifecycleScope.launch {
            // Collection stops when the screen stops and restarts on each start, so events are
            // handled only while it is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect { handleEvent(it) }
            }
        }
        binding.switchPermission.setOnClickListener { onPermissionButtonClick() }
        binding.btnHand.setOnClickListener { onPermissionButtonClick() }
    }

    override fun onResume() {
        super.onResume()
        // Access can change in system settings while this screen is in the background, so it is
        // checked on every return.
        onPermissionState(isStorageGranted(this))
    }

    private fun onPermissionButtonClick() {
        if (isStorageGranted(this)) {
            onPermissionState(true)
        } else {
            viewModel.requestPermission()
        }
    }

    private fun onStoragePermissionResult(result: ActivityResult) {
        // The settings screen returns no grant data, so the status is read again.
        onPermissionState(isStorageGranted(this))
    }

    private fun onPermissionState(isGranted: Boolean) {
        viewModel.updatePermissionState(isGranted)
        binding.switchPermission.isChecked = isGranted
        binding.btnHand.visibility = if (isGranted) View.GONE else View.VISIBLE
        // For example, granted with KEY_TYPE returns RESULT_OK and closes. Granted without it, the
        // screen stays open with the switch on and the hand hidden until a NavigationScreen event.
        if (isGranted && intent.hasExtra(KEY_TYPE)) {
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun handleEvent(event: PermissionViewModel.Event) {
        when (event) {
            is PermissionViewModel.Event.RequestPermission -> {
                // On API 30 and up, all-files access is granted on a settings page, which the
                // package: URI opens for this app.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    try {
                        storagePermissionResultLauncher.launch(
                            Intent(
                                Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                                Uri.parse("package:$packageName")
                            )
                        )
                    } catch (e: Exception) {
                    }
                } else {
                    // Below API 30, the runtime dialog asks for both storage permissions at once.
                    readAndWritePermissionResult.launch(
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    )
                }
            }

            is PermissionViewModel.Event.NavigationScreen -> {
                // A caller waiting for a result gets RESULT_CANCELED; otherwise Home opens.
                if (!intent.hasExtra(KEY_TYPE)) {
                    MainActivity.launch(this)
                }
                finish()
            }
        }
    }

    companion object {
        /**
         * Only its presence is checked; its value is never read.
         */
        const val KEY_TYPE = "KEY_TYPE"

        /**
         * Starts without KEY_TYPE, so a grant leaves the screen open and NavigationScreen later
         * opens Home.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, PermissionActivity::class.java))
        }
    }
}
