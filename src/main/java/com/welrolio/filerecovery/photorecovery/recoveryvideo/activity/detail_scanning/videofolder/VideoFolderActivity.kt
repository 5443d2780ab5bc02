/*
 * Shows video folders built from the app-wide videoFoldersJson and lets the user open one or start
 * a fresh video scan. initData hands that JSON to VideoFolderViewModel and then collects the view
 * model's events while the screen is started. A ScanFolder event fills the folder list. A
 * RetryAgain event checks storage access: it either opens PermissionActivity and starts the scan
 * only on an OK result, or starts BeginScanActivity directly. Starting the scan closes this
 * screen.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.videofolder

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import app.ads.getPhotoRecoveryFlag
import app.ads.loadBannerAd

import app.databinding.ActivityVideoFolderBinding

import com.welrolio.filerecovery.photorecovery.recoveryvideo.App
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.extension.hasPermission
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.main.MainActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission.PermissionActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.scanning.begin.BeginScanActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.video.VideoListActivity

import dagger.hilt.android.AndroidEntryPoint

import enums.FileType

import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoFolderActivity : Hilt_VideoFolderActivity<ActivityVideoFolderBinding>() {

    lateinit var viewModel: VideoFolderViewModel
    /**
     * Created on first use in initData; tapping a folder passes that item to
     * VideoListActivity.launch.
     */
    private val folderAdapter by lazy { FolderVideoAdapter { VideoListActivity.launch(this, it) } }

    override fun getLayoutId(): Int = R.layout.activity_video_folder

    /**
     * Registered as a property initializer, so it is in place before the activity starts, as the
     * Activity Result API requires. Any result other than RESULT_OK leaves the user on this
     * screen.
     */
    private val requestPermissionResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                BeginScanActivity.launch(this@VideoFolderActivity, FileType.VIDEO.ordinal)
                finish()
            }
        }

    override fun initData() {
        // Both callbacks hide the shimmer placeholder, so it goes away whichever callback the
        // banner loader invokes.
        if (getPhotoRecoveryFlag("banner_folder_detail")) {
            loadBannerAd(
                2,
                binding.frameBanner,
                { binding.shimmerBanner.root.visibility = View.GONE },
                { binding.shimmerBanner.root.visibility = View.GONE }
            )
        }
        // The provider is scoped to this activity, so the same view model instance survives
        // configuration changes.
        viewModel = ViewModelProvider(this)[VideoFolderViewModel::class.java]
        // The binding needs a lifecycle owner so that observable view-model values keep updating
        // the layout.
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        // Applies the bindings now rather than on the next frame.
        binding.executePendingBindings()

        // With no videoFoldersJson set, no folders are built and the list stays empty.
        App.instance.videoFoldersJson.value?.let {
            viewModel.setupVideoFolders(it)
        }
        binding.btnBack.setOnClickListener {
            // Returns to the main screen and removes this one from the back stack.
            MainActivity.launchBack(this)
            finish()
        }
        binding.recyclerView.adapter = folderAdapter

        lifecycleScope.launch {
            // Collection stops whenever the activity falls below STARTED and restarts when it
            // returns, so events are not handled while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect {
                    handleEvent(it)
                }
            }

        }
    }

    fun handleEvent(event: VideoFolderViewModel.Event) {
        when (event) {
            is VideoFolderViewModel.Event.ScanFolder -> {
                folderAdapter.submitList(event.mediaFolders)
            }

            is VideoFolderViewModel.Event.RetryAgain -> {
                // All-files access on Android 11+, read/write storage permissions before that
                val isGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Environment.isExternalStorageManager()
                } else {
                    // Both permissions must be granted. If either is missing, the permission
                    // screen is shown.
                    App.instance.hasPermission(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)) &&
                            App.instance.hasPermission(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                }
                if (!isGranted) {
                    val intent = Intent(this, PermissionActivity::class.java)
                    intent.putExtra(PermissionActivity.KEY_TYPE, FileType.VIDEO.ordinal)
                    requestPermissionResultLauncher.launch(intent)

                } else {
                    // Finishing here means pressing back from the scan does not return to this
                    // folder list.
                    BeginScanActivity.launch(this, FileType.VIDEO.ordinal)
                    finish()
                }
            }

            else -> {}
        }
    }

    companion object {
        fun launch(context: Context) {
            Intent(context, VideoFolderActivity::class.java).apply {
                // If an instance is already in the task, the activities above it are cleared and
                // that instance is reused instead of a new one being created.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                context.startActivity(this)
            }
        }
    }
}
