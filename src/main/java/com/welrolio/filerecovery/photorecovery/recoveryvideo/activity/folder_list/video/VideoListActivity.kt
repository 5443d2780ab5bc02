/*
 * Shows the videos of one folder, picked by a bucket id passed in the intent, and lets the user
 * select some of them to recover. initData checks storage access and asks the view model to scan
 * that folder using the app-wide folder JSON. It also wires up the list, the selection tracker and
 * the select-all controls. The view model answers through onEvent, and handleEvent turns each
 * event into a new list, a bulk selection change or a move to the recovering screen. Selection
 * state lives in the tracker, and the view model hears of it through toggleSelectMode.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.video

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import app.ads.getPhotoRecoveryFlag
import app.ads.loadBannerAd
import app.databinding.ActivityVideoListBinding
import com.welrolio.filerecovery.photorecovery.recoveryvideo.App
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission.PermissionActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.playvideo.PlayVideoActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovering_status.recovering.RecoveringActivity
import enums.FileType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoListActivity : Hilt_VideoListActivity<ActivityVideoListBinding>() {

    /**
     * Built on first use, in initData; tapping a row opens the player with that row's path and
     * file name.
     */
    private val videoAdapter: VideoListAdapter by lazy {
        VideoListAdapter {
            PlayVideoActivity.launch(this, it.path, it.fileName)
        }
    }

    private var isPermissionGranted = false
    private lateinit var viewModel: VideoListViewModel
    /**
     * Assigned near the end of initData, and handleEvent reads it when a select-all event arrives.
     */
    private lateinit var tracker: SelectionTracker<Long>

    companion object {
        const val KEY_BUCKET_ID = "KEY_BUCKET_ID"
        // initData reads the bucket id back under KEY_BUCKET_ID.
        fun launch(context: Context, bucketId: String) {
            context.startActivity(Intent(context, VideoListActivity::class.java).apply {
                putExtra(KEY_BUCKET_ID, bucketId)
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_video_list

    override fun initData() {
        if (getPhotoRecoveryFlag("banner_list_detail")) {
            loadBannerAd(2,  binding.frameBanner,{binding.shimmerBanner.root.visibility =  View.GONE },{binding.shimmerBanner.root.visibility = View.GONE})
        }
        viewModel = ViewModelProvider(this)[VideoListViewModel::class.java]
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        binding.backButton.setOnClickListener { finish() }
        // On Android 11 and later, all-files access is needed; on earlier versions, both the read
        // and write storage permissions must be granted.
        isPermissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(App.instance.applicationContext, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                App.instance.applicationContext,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
        if (isPermissionGranted) {
            val bucketId = intent.getStringExtra(KEY_BUCKET_ID) ?: ""
            // The scan runs only if videoFoldersJson already holds a value; if it is null, the list
            // stays empty.
            App.instance.videoFoldersJson.value?.let {
                viewModel.scanVideoByFolder(bucketId, it)
            }
        } else {
            // Without access, the permission screen opens and this screen scans nothing.
            PermissionActivity.launch(this)
        }


        binding.recyclerVideos.adapter = videoAdapter
        lifecycleScope.launch {
            // Events are collected only while the screen is started; collection stops in the
            // background and starts again on return.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect {
                    handleEvent(it)
                }
            }

        }

        // The local val shadows the field, so the next line stores it for handleEvent; the
        // predicate lets any row be selected.
        val tracker = SelectionTracker.Builder(
            "mySelection",
            binding.recyclerVideos,
            VideoListKeyProvider(videoAdapter),
            VideoItemDetailsLookup(binding.recyclerVideos),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(SelectionPredicates.createSelectAnything()).build()
        this.tracker = tracker
        tracker.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
            override fun onSelectionChanged() {
                super.onSelectionChanged()
                // The recovery string is used as a format pattern filled with the count, so three
                // selected rows give it 3.
                binding.selectedCountText.text =
                    App.instance.getString(R.string.recovery).format(tracker.selection.size())
                // Select mode stays on exactly as long as at least one row is selected.
                viewModel.toggleSelectMode(tracker.hasSelection())
                // The box shows checked only when every listed video is selected, such as 5 of 5,
                // so deselecting one unchecks it.
                binding.selectAllCheckBox.isChecked = tracker.selection.size() == videoAdapter.currentList.size
            }

        })
        // Only user taps reach this listener; the observer's changes to the box fire no click.
        binding.selectAllCheckBox.setOnClickListener {
            // The click has already flipped the box, so its new state is what gets passed on.
            viewModel.selectedAll(binding.selectAllCheckBox.isChecked)
        }
        // Tapping this view toggles select-all
        binding.textSelectAll.setOnClickListener {
            // This label does not flip the box itself, so the opposite of the box's current state
            // is passed.
            viewModel.selectedAll(!binding.selectAllCheckBox.isChecked)
        }
        videoAdapter.itemTracker = tracker
    }

    private fun handleEvent(event: VideoListViewModel.Event) {
        when (event) {
            is VideoListViewModel.Event.ScanVideo -> {
                binding.titleText.text = event.displayName
                videoAdapter.submitList(event.videos)
            }

            is VideoListViewModel.Event.OnSelectAllItem -> {
                // Marks or clears all given ids at once, and the observer then refreshes the count
                // and the box.
                tracker.setItemsSelected(event.ids, event.isChecked)
            }

            is VideoListViewModel.Event.RecoverListItem -> {
                // An empty list leaves the user here; otherwise the videos go to the recovering
                // screen with the video type ordinal, and this screen closes.
                if (event.listDataVideo.isNotEmpty()) {
                    RecoveringActivity.launch(
                        this,
                        event.listDataVideo,
                        FileType.VIDEO.ordinal
                    )
                    finish()
                }
            }

        }
    }
}
