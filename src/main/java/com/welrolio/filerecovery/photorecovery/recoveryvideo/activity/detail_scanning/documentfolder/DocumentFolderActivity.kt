/*
 * Shows the document folders found by a scan and lets the user open one or scan again. initData
 * loads an optional banner, binds the view model to the layout and seeds it from the app-wide
 * document folder JSON. It then collects view-model events while the screen is started. A
 * ScanFolderDocument event fills the list, while a RetryAgain event checks storage access. With
 * access it starts a document scan at once; without it, it first goes through PermissionActivity,
 * whose OK result starts the same scan, and both scan paths finish this screen.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.documentfolder

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ads.getPhotoRecoveryFlag
import app.ads.loadBannerAd
import app.databinding.AbstractDocumentFolderBinding
import com.welrolio.filerecovery.photorecovery.recoveryvideo.App
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.document.DocumentListActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.main.MainActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission.PermissionActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.scanning.begin.BeginScanActivity
import enums.FileType
import kotlinx.coroutines.launch

class DocumentFolderActivity : Hilt_DocumentFolderActivity<AbstractDocumentFolderBinding>() {

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, DocumentFolderActivity::class.java).apply {
                // If this activity is already in the task, the screens above it are cleared and
                // the existing instance is reused instead of stacking a second copy.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_document_folder

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires; any result other than RESULT_OK leaves this screen
     * unchanged.
     */
    private val requestPermissionResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                RESULT_OK -> {
                    // DOCUMENTS matches the KEY_TYPE sent to PermissionActivity, so the scan and the
                    // permission request use the same type.
                    BeginScanActivity.launch(this@DocumentFolderActivity, FileType.DOCUMENTS.ordinal)
                    // Finishing keeps this folder list from sitting under the scan screen in the
                    // back stack.
                    this@DocumentFolderActivity.finish()
                }

                else -> Unit
            }
        }
    /**
     * Assigned in initData; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: DocumentFolderViewModel

    /**
     * Created on first use; tapping an item opens DocumentListActivity with the tapped folder
     * passed to the callback.
     */
    private val folderDocumentAdapter: FolderDocumentAdapter by lazy {
        FolderDocumentAdapter(
            {
                DocumentListActivity.launch(this, it)
            },
        )
    }

    override fun initData() {
        // Both callbacks given to loadBannerAd hide the shimmer placeholder, so it disappears
        // whichever one is called.
        if (getPhotoRecoveryFlag("banner_folder_detail")) {
            loadBannerAd(
                2,
                binding.frameBanner,
                { binding.shimmerBanner.root.visibility = View.GONE },
                { binding.shimmerBanner.root.visibility = View.GONE },
            )
        }
        viewModel = ViewModelProvider(this@DocumentFolderActivity)[DocumentFolderViewModel::class.java]
        with(binding) {
            // The lifecycle owner lets the layout observe the view model's lifecycle-aware data,
            // and executePendingBindings applies the bindings now instead of on the next frame.
            lifecycleOwner = this@DocumentFolderActivity
            viewModel = this@DocumentFolderActivity.viewModel
            executePendingBindings()
        }
        // If documentFoldersJson has no value, no folders are set up and the list stays empty.
        App.instance.documentFoldersJson.value?.run { viewModel.setupDocumentFolders(this) }
        binding.backButton.setOnClickListener {
            MainActivity.launchBack(this@DocumentFolderActivity)
            finish()
        }
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED; it is cancelled on stop
            // and restarted on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect { event ->
                    when (event) {
                        is DocumentFolderViewModel.Event.ScanFolderDocument -> {
                            folderDocumentAdapter.submitList(event.mediaFolders)
                        }

                        is DocumentFolderViewModel.Event.RetryAgain -> {
                            val hasPermission = when {
                                // On Android 11 and later, all-files access decides; below that,
                                // read and write storage permissions must both be granted, so
                                // missing either one counts as no access.
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> Environment.isExternalStorageManager()
                                else -> ContextCompat.checkSelfPermission(
                                    App.instance.applicationContext,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                ) == PackageManager.PERMISSION_GRANTED &&
                                        ContextCompat.checkSelfPermission(
                                            App.instance.applicationContext,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                                        ) == PackageManager.PERMISSION_GRANTED
                            }
                            if (!hasPermission) {
                                val intent = Intent(this@DocumentFolderActivity, PermissionActivity::class.java)
                                // The file type travels as its enum ordinal, so the receiver must
                                // read it back with the same FileType order.
                                intent.putExtra(PermissionActivity.KEY_TYPE, FileType.DOCUMENTS.ordinal)
                                requestPermissionResultLauncher.launch(intent)
                            } else {
                                BeginScanActivity.launch(this@DocumentFolderActivity, FileType.DOCUMENTS.ordinal)
                                this@DocumentFolderActivity.finish()
                            }
                        }
                    }
                }
            }
        }
        // This is the same lazy adapter instance that the event collector fills through
        // submitList.
        binding.folderList.adapter = folderDocumentAdapter
    }
}
