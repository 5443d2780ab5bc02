/*
 * Shows a storage-access screen whose toggle reflects whether the app may use shared storage, and
 * requests that access when the background view is tapped. A tap runs onPermissionButtonClick,
 * which asks the view model for a request. The resulting event is collected while the activity is
 * at least STARTED and handled in handleEvent. From Android 11 that opens the all-files access
 * settings page; below it, that opens the runtime read/write dialog. Results return through the
 * two launchers and, with onResume, write the granted state to both the view model and the toggle.
 * A preference set after a denial makes later taps on older versions show a dialog leading to app
 * settings.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission_inapp

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ads.AppPreferences
import app.ads.interstitial.InterstitialType
import app.ads.PermissionChecks
import app.ads.getPhotoRecoveryFlag
import app.ads.loadBannerAd
import app.databinding.ControlCenterBinding
import com.welrolio.filerecovery.photorecovery.recoveryvideo.App
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ControlCenterActivity : Hilt_ControlCenterActivity<ControlCenterBinding>() {

    /**
     * Set in initData; onResume and the click and event paths read it, so initData must have run
     * before them.
     */
    lateinit var viewModel: ControlCenterViewModel

    /**
     * Launchers must be registered at construction, before the activity starts, as the Activity
     * Result API requires.
     */
    private val storagePermissionResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onStoragePermissionResult(result)
        }
    private val readAndWritePermissionResult =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onReadWritePermissionResult(result)
        }

    private fun onPermissionButtonClick(view: View) {
        // From Android 11 (R), access means the all-files-access special permission rather than
        // the runtime pair; when it is already held, the tap does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                return
            }
            viewModel.requestPermission()
        } else {
            // Defaults to false, so the first tap below R always goes to a runtime request; only a
            // denial in onReadWritePermissionResult sets it to true, and this class never clears
            // it.
            val isNeedShowRationale = AppPreferences.sharedPreferences.getBoolean("KEY_NEED_TO_SHOW_RATIONALE_DIALOG", false)
            if (isNeedShowRationale) {
                showRationaleDialog()
            } else {
                val hasReadPermission =
                    PermissionChecks.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                val hasWritePermission =
                    PermissionChecks.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                // Holding both permissions skips the request here, as onResume requires both.
                if (hasReadPermission && hasWritePermission) {
                    return
                }
                viewModel.requestPermission()
            }
        }
    }

    private fun onReadWritePermissionResult(result: Map<String, Boolean>) {
        // On R and above the map is ignored and all-files access is queried instead. Below R, an
        // empty map counts as denied, because all on an empty list would return true.
        val isAllGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            val resultValues = result.values.toMutableList()
            resultValues.isNotEmpty() && resultValues.all { it }
        }
        // Both calls return false once the permissions are granted, so a full grant always reaches
        // the else branch. A denial reaches it only when at least one permission no longer offers
        // a rationale.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) && ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            // A rationale can still be shown for both permissions: nothing to do
        } else {
            if (isAllGranted) {
                // Read/Write permissions are granted
                viewModel.updatePermissionState(true)
                binding.toggleSwitch.isChecked = true
                binding.btnHand.visibility = View.GONE
            } else {
                // Read/Write permissions are denied: show the rationale dialog next time
                AppPreferences.sharedPreferences.edit().putBoolean("KEY_NEED_TO_SHOW_RATIONALE_DIALOG", true).apply()
            }
        }
    }

    private fun onStoragePermissionResult(result: ActivityResult) {
        // The settings page returns no grant result, so the ActivityResult is ignored and the real
        // state is read back after returning.
        val isGranted = Environment.isExternalStorageManager()
        viewModel.updatePermissionState(isGranted)
        binding.toggleSwitch.isChecked = isGranted

    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A package URI with this app's name targets its own details page, where permissions the
        // dialog no longer requests can still be granted.
        val uri = Uri.fromParts("package", this.packageName, null)
        intent.setData(uri)
        startActivity(intent)
    }

    private fun showRationaleDialog() {
        // Strings come from the application instance. Cancel only dismisses the dialog and leaves
        // the preference set, so the next tap shows this dialog again.
        AlertDialog.Builder(this).setTitle(App.instance.getString(R.string.permission_required))
            .setMessage(App.instance.getString(R.string.requires_permission_description))
            .setPositiveButton(App.instance.getString(R.string.go_setting)) { _, _ ->
                openAppSettings()
            }
            .setNegativeButton(App.instance.getString(R.string.cancel)) { _, _ ->
            }
            .show()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_control_center
    }

    override fun initData() {
        // The banner loads only when this named flag is on. Both callbacks hide the shimmer
        // placeholder, whichever one loadBannerAd calls.
        if (getPhotoRecoveryFlag("banner_permission")) {
            loadBannerAd(
                5, binding.frameBanner,
                {
                    binding.shimmerBanner.root.visibility = View.GONE
                },
                {
                    binding.shimmerBanner.root.visibility = View.GONE

                })
        }
        // Scoped to this activity, so the same instance survives configuration changes.
        viewModel = ViewModelProvider(this)[ControlCenterViewModel::class.java]
        // Gives the layout's LiveData bindings a lifecycle to observe, so bound views refresh when
        // state changes.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        binding.setViewModel(viewModel)

        lifecycleScope.launch {
            // Collection runs only while at least STARTED and is cancelled on stop, so events are
            // never handled while the screen is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect { event ->
                    handleEvent(event)
                }
            }
        }
        binding.viewBackgroundAccessFiles.setOnClickListener { view ->
            onPermissionButtonClick(view)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on every resume because access can change in system settings while the app is
        // away. Below R, both read and write must be held for the toggle to turn on.
        val isGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            PermissionChecks.hasPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) &&
                    PermissionChecks.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        viewModel.updatePermissionState(isGranted)
        binding.toggleSwitch.isChecked = isGranted
    }

    private fun handleEvent(event: ControlCenterViewModel.Event) {
        when (event) {
            is ControlCenterViewModel.Event.RequestPermission -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // If no activity handles the intent, launch throws and the general all-files
                    // access screen is opened instead.
                    try {
                        // Opens the all-files access page for this package directly.
                        val intent =
                            Intent(
                                Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                                Uri.parse("package:com.welrolio.filerecovery.photorecovery.recoveryvideo")
                            )
                        storagePermissionResultLauncher.launch(intent)
                    } catch (e: Exception) {
                        // runCatching also swallows a failure of the fallback, so in that case the
                        // tap has no visible effect.
                        runCatching { storagePermissionResultLauncher.launch(Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)) }
                    }
                } else {
                    readAndWritePermissionResult.launch(
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    )
                }
            }

            is ControlCenterViewModel.Event.Navigation -> {
                // With the flag on, finish waits for the ad callback; otherwise the screen closes
                // at once.
                if (getPhotoRecoveryFlag("inter_finish_permission")) {
                    showInterAdsSingleGlobal(
                        InterstitialType.FINISH_PERMISSION,
                    ) {
                        finish()

                    }
                }
                else{
                    finish()
                }
            }
            is ControlCenterViewModel.Event.OnBackClick -> {
                // Both branches start MainActivity through launchBack before finishing, with the
                // ad shown first only when the flag is on.
                if (getPhotoRecoveryFlag("inter_back")) {
                    showInterAdsSingleGlobal(
                        InterstitialType.BACK,
                    ) {
                        MainActivity.launchBack(this)
                        finish()

                    }
                }
                else{
                    MainActivity.launchBack(this)
                    finish()
                }
            }

        }
    }

    companion object {
        /**
         * Starts the screen with no extras; it reads the permission state itself in onResume.
         */
        fun launch(context: Context) {
            val intent = Intent(context, ControlCenterActivity::class.java)
            context.startActivity(intent)
        }
    }
}
