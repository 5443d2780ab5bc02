/*
 * Shows the photo folders found by an earlier scan and lets the user open one or restart the photo
 * scan. initData binds a PhotoFolderViewModel and seeds it from App.instance.photoFoldersJson. It
 * then collects the view model's events while the screen is at least STARTED. A ScanFolder event
 * fills the adapter, whose callback opens PhotoListActivity. A ReTryAgain event checks storage
 * access and either starts BeginScanActivity for photos or first goes through PermissionActivity.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.photofolder

import android.Manifest
import android.app.Activity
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
import app.databinding.PhotoFolderBinding
import com.welrolio.filerecovery.photorecovery.recoveryvideo.App
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.extension.hasPermission
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.photo.PhotoListActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.main.MainActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission.PermissionActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.scanning.begin.BeginScanActivity
import dagger.hilt.android.AndroidEntryPoint
import enums.FileType
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PhotoFolderActivity : Hilt_PhotoFolderActivity<PhotoFolderBinding>() {

    /**
     * Assigned in initData; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PhotoFolderViewModel

    /**
     * Built on first access, when initData attaches it to the recycler view; the lambda takes the
     * item the adapter passes and hands it to PhotoListActivity.launch.
     */
    private val folderAdapter: FolderPhotoAdapter by lazy {
        FolderPhotoAdapter {
            PhotoListActivity.launch(this, it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_photo_folder
    }

    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires; only RESULT_OK moves on to the scan, and any other result leaves this screen open.
     */
    private val requestPermissionResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            BeginScanActivity.launch(this, FileType.PHOTO.ordinal)
            finish()
        }
    }

    override fun initData() {
        // Both callbacks hide the shimmer placeholder, so it goes away however the banner load
        // ends.
        if (getPhotoRecoveryFlag("banner_folder_detail")) {
            loadBannerAd(
                2,
                binding.frameBanner,
                {
                    binding.shimmerBanner.root.visibility = View.GONE
                },
                {
                    binding.shimmerBanner.root.visibility = View.GONE
                }
            )
        }

        // Scoped to this activity, so the same view model survives configuration changes.
        viewModel = ViewModelProvider(this).get(PhotoFolderViewModel::class.java)
        // The lifecycle owner lets the layout observe the view model; executePendingBindings
        // applies the bindings now instead of on the next frame.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.executePendingBindings()

        App.instance.apply {
            // Folders are set up only when photoFoldersJson already holds a value; on null the view model
            // is left as it is.
            photoFoldersJson.value?.let { data ->
                viewModel.setupPhotoFolders(data)
            }
        }
        with(binding) {
            btnBack.setOnClickListener {
                MainActivity.launchBack(this@PhotoFolderActivity)
                finish()
            }

            recyclerView.adapter = folderAdapter
        }

        // repeatOnLifecycle stops collecting when the activity drops below STARTED and starts
        // again on return, so no event is handled while it is stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect {
                    handleEvent(it)
                }
            }
        }
    }

    fun handleEvent(event: PhotoFolderViewModel.Event) {
        when (event) {
            is PhotoFolderViewModel.Event.ReTryAgain -> {
                // Android 11+ needs all-files access; older versions use the storage runtime permissions
                val isPermissionGranted =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Environment.isExternalStorageManager()
                } else {
                    App.instance.applicationContext.hasPermission(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
                            && App.instance.applicationContext.hasPermission(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                }

                // PermissionActivity gets the photo file type through KEY_TYPE, and its result
                // comes back to requestPermissionResultLauncher.
                if (!isPermissionGranted) {
                    val intent = Intent(this, PermissionActivity::class.java)
                    intent.putExtra(PermissionActivity.KEY_TYPE, FileType.PHOTO.ordinal)
                    requestPermissionResultLauncher.launch(intent)
                } else {
                    // finish removes this screen from the back stack, so going back from the scan
                    // does not land here.
                    BeginScanActivity.launch(this, FileType.PHOTO.ordinal)
                    finish()
                }
            }
            is PhotoFolderViewModel.Event.ScanFolder -> {
                folderAdapter.submitList(event.mediaFolders)
            }
        }
    }

    companion object {

        fun launch(context: Context) {
            val intent = Intent(context, PhotoFolderActivity::class.java)
            // Together these flags reuse an existing instance in the task and drop the activities
            // above it, rather than stacking a new copy.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            context.startActivity(intent)
        }
    }
}
