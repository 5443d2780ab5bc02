/*
 * Shows the audio files of one folder as a selectable list and passes a chosen set on to the
 * recovering screen. During setup it checks storage access, then either asks the view model to
 * scan the folder named by the intent's bucket id or opens the permission screen. The view model
 * answers through an event stream that is collected while the screen is started. A selection
 * tracker over the list keeps the subtitle count, select mode and the select-all box in step.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.audio

import app.ads.getPhotoRecoveryFlag
import app.ads.loadBannerAd
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import com.welrolio.filerecovery.photorecovery.recoveryvideo.App
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission.PermissionActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.playvideo.PlayVideoActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovering_status.recovering.RecoveringActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AudioListBinding
import enums.FileType
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AudioListActivity : Hilt_AudioListActivity<AudioListBinding>() {
    /**
     * Set only in initData: on Android 11 and later it reflects all-files access; on earlier
     * versions both read and write storage permissions must be granted.
     */
    private var isPermissionGranted =  false

    override fun getLayoutId(): Int = R.layout.activity_audio_list

    lateinit var viewModel: AudioListViewModel

    /**
     * The extension is the text after the last dot, so "song.mp3" gives "mp3" and opens the
     * player. A name with no dot yields the whole name, matches no case, and the click does
     * nothing.
     */
    private val audioAdapter by lazy {
        AudioListAdapter {
            when (it.displayName.substringAfterLast(".")) {
                "aac",
                "m4a",
                "mp3",
                "ogg",
                "wav",
                "wma",
                "flac" -> PlayVideoActivity.launch(this, it.data, it.displayName)
            }
        }
    }

    /**
     * Assigned after the adapter is attached to the list; OnSelectAllItem events call it, so it
     * must be built before such an event is handled.
     */
    private lateinit var tracker: SelectionTracker<Long>

    override fun initData() {
        // The banner loads only when this flag is set, and both callbacks hide the shimmer
        // placeholder.
        if (getPhotoRecoveryFlag("banner_list_detail")) {
            loadBannerAd(
                2,
                binding.frameBanner,
                {
                    binding.shimmerBanner.root.isVisible = false
                },
                {
                    binding.shimmerBanner.root.isVisible = false
                }
            )
        }

        viewModel = ViewModelProvider(this)[AudioListViewModel::class.java]
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Applies the viewModel binding at once instead of waiting for the next frame.
        binding.executePendingBindings()

        binding.btnBack.setOnClickListener { finish() }
        //Check permission
        isPermissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(
                App.instance.applicationContext,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        App.instance.applicationContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
        }
        if (isPermissionGranted) {
            val bucketId = intent.getStringExtra(KEY_BUCKET_ID) ?: ""
            // The scan runs only when audioFoldersJson holds a value; with no bucket extra an empty
            // bucket id is passed.
            App.instance.audioFoldersJson.value?.let {text ->
                viewModel.scanAudioByFolder(text, bucketId)
            }
        } else {
            // Without access no scan starts here, so the list stays empty.
            PermissionActivity.launch(this)
        }

        binding.recyclerVideos.adapter = audioAdapter

        lifecycleScope.launch {
            // Collection restarts each time the screen reaches STARTED and is cancelled when it
            // drops below, so events are not handled while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect {
                    handleEvent(it)
                }
            }
        }

        // Selection keys are Longs supplied by AudioListKeyProvider; long storage lets the tracker
        // save and restore them with instance state.
        tracker = SelectionTracker.Builder(
            "mySelection",
            binding.recyclerVideos,
            AudioListKeyProvider(audioAdapter),
            AudioItemDetailsLookup(binding.recyclerVideos),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(
            SelectionPredicates.createSelectAnything()
        ).build()

        tracker.addObserver(
            object : SelectionTracker.SelectionObserver<Long>() {
                override fun onSelectionChanged() {
                    super.onSelectionChanged()
                    // With 3 items selected, the recovery string is formatted with 3.
                    binding.subtitleView.text =
                        String.format(
                            App.instance.getString(R.string.recovery),
                            tracker.selection.size()
                        )
                    // Select mode stays on while at least one item is selected.
                    viewModel.toggleSelectMode(tracker.hasSelection())
                    // Setting isChecked from code fires no click, so the selection it mirrors
                    // stays as it is.
                    binding.selectAllCheckBox.isChecked =
                        (tracker.selection.size() == audioAdapter.currentList.size)
                }
            }
        )
        // The click handler reads the box's new state, and the view model replies with
        // OnSelectAllItem, which the tracker then applies.
        binding.selectAllCheckBox.setOnClickListener {
            viewModel.selectedAll(binding.selectAllCheckBox.isChecked)
        }

        // The adapter receives the tracker only after it is built, so it can mark selected rows.
        audioAdapter.itemTracker = tracker

    }

    private fun handleEvent(event: AudioListViewModel.Event) {
        when (event) {
            is AudioListViewModel.Event.ScanAudio -> {
                binding.nameView.text = event.displayName
                // The folder's display name and its file list arrive together in one event.
                audioAdapter.submitList(event.audios)
            }

            is AudioListViewModel.Event.OnSelectAllItem -> {
                tracker.setItemsSelected(
                    event.ids,
                    event.isChecked
                )
            }

            is AudioListViewModel.Event.RecoverListItem -> {
                if (event.listDataAudio.isNotEmpty()) {
                    // The file type is passed as the enum's ordinal, and this screen closes so
                    // that back navigation skips it.
                    RecoveringActivity.launch(this, event.listDataAudio, FileType.AUDIO.ordinal)
                    finish()
                }
            }
        }
    }

    companion object {
        const val KEY_BUCKET_ID = "KEY_BUCKET_ID"

        /**
         * The bucket id is read back under KEY_BUCKET_ID in initData.
         */
        fun launch(context: Context, bucketId: String) {
            val intent = Intent(context, AudioListActivity::class.java)
            intent.putExtra(KEY_BUCKET_ID, bucketId)
            context.startActivity(intent)
        }
    }
}
