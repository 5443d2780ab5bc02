/*
 * Lists audio folders and lets the user open one or restart an audio scan. initData may load a
 * banner, binds the view model, passes it the folder JSON held by App.instance when there is any,
 * and collects its events while the screen is STARTED. A ScanFolder event hands the folders to the
 * adapter, and a click on a folder opens its list screen. RetryAgain checks storage access: with
 * access it starts the audio scan and finishes; without it, it opens the permission screen through
 * a result launcher whose OK result leads to the same scan. Back returns to the main screen and
 * finishes.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.audiofolder

import app.ads.getPhotoRecoveryFlag
import app.ads.loadBannerAd
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welrolio.filerecovery.photorecovery.recoveryvideo.App
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.audio.AudioListActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.main.MainActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission.PermissionActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.scanning.begin.BeginScanActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityAudioFolderBinding
import enums.FileType
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AudioFolderActivity :
    Hilt_AudioFolderActivity<ActivityAudioFolderBinding>() {
    private lateinit var viewModel: AudioFolderViewModel

    /**
     * Built on first use, which comes after the activity exists, so the click lambda can refer to
     * it.
     */
    private val folderAdapter: FolderAudioAdapter by lazy {
        FolderAudioAdapter { folder ->
            AudioListActivity.launch(this@AudioFolderActivity, folder)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_audio_folder
    }

    override fun initData() {
        // The banner step runs only when this remote flag is on; otherwise the shimmer placeholder
        // is left as it is.
        if (getPhotoRecoveryFlag("banner_folder_detail")) {
            // The shimmer placeholder is hidden whether the banner loads or not
            loadBannerAd(
                2,
                binding.frameBanner,
                {
                    binding.shimmerBanner.root.isGone = true
                },
                {
                    binding.shimmerBanner.root.isGone = true
                },
            )
        }

        viewModel = ViewModelProvider(this@AudioFolderActivity)[AudioFolderViewModel::class.java]

        binding.lifecycleOwner = this@AudioFolderActivity
        binding.viewModel = viewModel
        binding.executePendingBindings()

        // If no JSON has been stored yet, setupAudioFolders is not called from here.
        App.instance.audioFoldersJson.value?.let { audioFoldersJson ->
            viewModel.setupAudioFolders(audioFoldersJson)
        }

        binding.btnBack.setOnClickListener {
            MainActivity.launchBack(this)
            // Finishing after launchBack keeps this screen out of the back stack.
            finish()
        }
        binding.rvFolder.adapter = folderAdapter

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect(::handleEvent)
            }
        }
    }

    private fun handleEvent(event: AudioFolderViewModel.Event) {
        when (event) {
            is AudioFolderViewModel.Event.ScanFolder -> {
                folderAdapter.submitList(event.audioFolders)
            }

            is AudioFolderViewModel.Event.RetryAgain -> {
                // Android 11+ needs all-files access; older versions need the storage permissions
                val granted =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        Environment.isExternalStorageManager()
                    } else {
                        ContextCompat.checkSelfPermission(App.instance.applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(App.instance.applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    }
                // Without access, the permission screen opens with the AUDIO type. Its result goes to
                // onPermissionResult, not to this branch.
                if (!granted) {
                    val intent =
                        Intent(this, PermissionActivity::class.java).apply {
                            putExtra(PermissionActivity.KEY_TYPE, FileType.AUDIO.ordinal)
                        }

                    requestPermissionResultLauncher.launch(intent)
                } else {
                    // The same type is passed here and after a successful permission result.
                    BeginScanActivity.launch(this, FileType.AUDIO.ordinal)
                    // Finishing here means pressing back from the scan does not return to this
                    // list.
                    finish()
                }
            }
        }
    }

    /**
     * Registering in a property initializer runs while the activity is being constructed, before
     * it starts, which registerForActivityResult requires.
     */
    private val requestPermissionResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            onPermissionResult(result)
        }

    private fun onPermissionResult(result: ActivityResult) {
        // Any other result, such as the user leaving the permission screen, leaves this screen
        // open and does nothing else.
        if (result.resultCode == RESULT_OK) {
            BeginScanActivity.launch(this, FileType.AUDIO.ordinal)
            finish()
        }
    }

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, AudioFolderActivity::class.java)
            intent.apply {
                // If an instance is already in the task, the screens above it are cleared and that
                // instance is reused through onNewIntent rather than being created again.
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            context.startActivity(intent)
        }
    }
}
