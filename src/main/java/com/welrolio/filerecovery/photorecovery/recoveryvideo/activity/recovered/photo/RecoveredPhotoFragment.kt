/*
 * Shows the recovered photos in a list and lets the user pick several of them for deletion.
 * initData attaches the adapter, builds a selection tracker keyed by Long ids and starts the
 * collectors. Each selection change sends a delete-button title over ScanEventBus and hands the
 * selection to the view model. The view model fetches data on the IO dispatcher, and its results
 * come back as events that handleEvent draws. A photo DeleteFiles event on the bus opens the
 * delete process with the selected ids.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.photo

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import com.welrolio.filerecovery.photorecovery.recoveryvideo.App
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.deletefilesprocess.DeleteFilesProcessActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.photodetail.PhotoDetailActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.photo.adapter.RecoveredAdapter
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.photo.adapter.RecoveredItemDetailsLookup
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.photo.adapter.RecoveredKeyProvider
import utils.formatSize
import utils.formatTime
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentRecoveredPhotoBinding
import eventbus.ScanEvent
import eventbus.ScanEventBus
import enums.FileType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RecoveredPhotoFragment :
    Hilt_RecoveredPhotoFragment<FragmentRecoveredPhotoBinding, RecoveredPhotoViewModel>() {
    companion object {
        fun create(): RecoveredPhotoFragment {
            return RecoveredPhotoFragment()
        }
    }

    private val recoveredAdapter: RecoveredAdapter by lazy {
        // Tapping an item opens the photo's detail screen with its size and recovery time
        // formatted for display, and with the recover button hidden.
        RecoveredAdapter {
            PhotoDetailActivity.launch(
                requireContext(),
                photoName = it.fileName,
                photoSize = formatSize(it.fileSize),
                photoPath = it.filePath,
                lastModified = formatTime(it.recoveredAt),
                isRecoverButtonVisible = false
            )
        }
    }
    /**
     * Assigned only in initData, so the selection observer, setDeleteButtonTitle and the delete
     * collector all depend on initData having run first.
     */
    lateinit var tracker: SelectionTracker<Long>

    private val trackerObserver =
        object : SelectionTracker.SelectionObserver<Long>() {
            override fun onSelectionChanged() {
                super.onSelectionChanged()
                setDeleteButtonTitle()
                // The whole current selection is passed on, so the view model sees the full state
                // after every change, including when it becomes empty.
                viewModel.toggleSelectMode(tracker.selection)
            }
        }

    private fun setDeleteButtonTitle() {
        // emit suspends, so it runs in a coroutine. With 3 items selected, the label_delete_files
        // format string is filled with 3.
        lifecycleScope.launch {
            ScanEventBus.emit(
                // An empty title (nothing selected) hides the delete action.
                ScanEvent.ReceiveDeleteTitle(if (tracker.selection.isEmpty) "" else
                    String.format(
                        App.instance.getString(R.string.label_delete_files),
                        tracker.selection.size()
                    )
                )
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recovered_photo
    }

    override fun initData() {
        binding.onBindingReady()
        binding.recyclerRecovered.adapter = recoveredAdapter
        // The tracker's Long keys come from RecoveredKeyProvider and match the Long storage
        // strategy. The select-anything predicate puts no limit on which items or how many can be
        // chosen.
        tracker = SelectionTracker.Builder(
            "mySelection",
            binding.recyclerRecovered,
            RecoveredKeyProvider(recoveredAdapter),
            RecoveredItemDetailsLookup(binding.recyclerRecovered),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(
            SelectionPredicates.createSelectAnything()
        ).build()
        tracker.addObserver(trackerObserver)
        // The view is the lifecycle owner here, so this observer lives as long as the fragment's
        // view. Whenever a reset is asked for (a tab change), the selection is dropped and the
        // delete title is re-sent with the new count.
        App.instance.resetSelection.observe(viewLifecycleOwner, Observer {
            if (it) {
                tracker.clearSelection()
                setDeleteButtonTitle()
            }
        })
        // The adapter gets the same tracker so it can read which rows are selected.
        recoveredAdapter.itemTracker = tracker
        // The first load runs off the main thread, and results arrive later through
        // viewModel.onEvent.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.fetchData()
        }
        lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and starts again when it
            // returns, so the binding is not touched while the fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect {
                    handleEvent(it)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only delete requests for photos start the delete process for the current selection
                ScanEventBus.events
                    .filter { it is ScanEvent.DeleteFiles }
                    .collect {
                        // With nothing selected, a delete request is dropped, so the delete screen
                        // never opens with an empty id list.
                        if (tracker.selection.isEmpty) return@collect
                        it as ScanEvent.DeleteFiles
                        if (it.fileType == FileType.PHOTO.ordinal) {
                            // The Long selection keys are narrowed to Int ids, so key 7L becomes
                            // 7.
                            DeleteFilesProcessActivity.launch(
                                context = requireContext(),
                                ids = tracker.selection.map { it.toInt() }
                            )
                        }
                    }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each return, so files deleted meanwhile drop out of the list.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.fetchData()
        }
    }

    private fun handleEvent(event: RecoveredPhotoViewModel.Event) {
        when (event) {
            is RecoveredPhotoViewModel.Event.OnLoadRecoveredListSuccess -> {
                // The empty-state text replaces nothing when the list has no items and is hidden
                // otherwise, before the new list is submitted.
                binding.tvEmpty.visibility =
                    if (event.list.isEmpty()) View.VISIBLE else View.GONE
                recoveredAdapter.submitList(event.list)
            }
        }
    }
}
