/*
 * Shows recovered videos in a list whose rows can be multi-selected for deletion. `initData`
 * attaches the adapter and builds a `SelectionTracker` over Long keys. The tracker's observer
 * publishes a delete-button title over `ScanEventBus` and tells the view model whether select mode
 * is on. `viewModel.fetchData` runs on the IO dispatcher, and its results come back through
 * `viewModel.onEvent` into `handleEvent`, which fills the list or changes the selection. `tracker`
 * is lateinit, so every path that touches it must run after `initData` has built it.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.video

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentRecoveredVideoBinding
import com.welrolio.filerecovery.photorecovery.recoveryvideo.App
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.deletefilesprocess.DeleteFilesProcessActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.playvideo.PlayVideoActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.video.adapter.RecoveredVideoAdapter
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.video.adapter.RecoveredVideoItemDetailsLookup
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.video.adapter.RecoveredVideoKeyProvider
import eventbus.ScanEvent
import eventbus.ScanEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import enums.FileType

class RecoveredVideoFragment :
    Hilt_RecoveredVideoFragment<FragmentRecoveredVideoBinding, RecoveredVideoViewModel>() {

    companion object {

        fun create(): RecoveredVideoFragment {
            return RecoveredVideoFragment()
        }
    }

    /**
     * Built lazily on first use in `initData`; tapping a row opens the player with that file's
     * path and name.
     */
    private val adapter: RecoveredVideoAdapter by lazy {
        RecoveredVideoAdapter(onItemClick = {
            PlayVideoActivity.launch(requireContext(), it.filePath, it.fileName)
        })
    }

    /**
     * Assigned only in `initData`; reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var tracker: SelectionTracker<Long>

    override fun getLayoutId(): Int {
        return R.layout.fragment_recovered_video
    }

    override fun initData() {
        binding.bindData()
        binding.recyclerRecovered.adapter = adapter

        val recyclerView: RecyclerView = binding.recyclerRecovered
        // Keys come from `RecoveredVideoKeyProvider` as Long, which matches the long storage
        // strategy; `createSelectAnything` puts no limit on which or how many rows can be
        // selected.
        tracker = SelectionTracker.Builder(
            "myVideoSelection",
            recyclerView,
            RecoveredVideoKeyProvider(adapter),
            RecoveredVideoItemDetailsLookup(recyclerView),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(
            SelectionPredicates.createSelectAnything()
        ).build()

        adapter.setItemTracker(tracker)
        // The adapter receives the tracker before the observer is registered, so rows can render
        // selection state from the start.
        tracker.addObserver(trackerObserver)

        // Observed with the view as owner; whenever a reset is asked for (a tab change), the
        // selection is dropped and the delete title is re-sent with a count of zero.
        App.instance.resetSelection.observe(viewLifecycleOwner, Observer {
            if (it) {
                tracker.clearSelection()
                setDeleteButtonTitle()
            }
        })

        // The fetch returns nothing here; its results arrive later as an
        // `OnLoadRecoveredListSuccess` event, handled by the collector below.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.fetchData()
        }

        lifecycleScope.launch {
            // Collection stops below STARTED and restarts when the fragment is started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect {
                    handleEvent(it)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                ScanEventBus.events
                    .filter { it is ScanEvent.DeleteFiles }
                    .collect { event ->
                        if (tracker.selection.isEmpty) {
                            return@collect
                        }
                        val deleteFiles = event as ScanEvent.DeleteFiles
                        // Only requests for the video type act here, so sibling lists reacting to
                        // the same bus event don't both open the delete screen.
                        if (deleteFiles.fileType == FileType.VIDEO.ordinal) {
                            DeleteFilesProcessActivity.launch(
                                requireContext(),
                                tracker.selection.map { it.toInt() }
                            )
                        }
                    }
            }
        }
    }

    //<editor-fold desc="---------------------- Selection action ----------------------">
    private val trackerObserver = object : SelectionTracker.SelectionObserver<Long>() {
        override fun onSelectionChanged() {
            super.onSelectionChanged()
            // Every selection change, including clears, refreshes the title before the view
            // model's select mode is updated.
            setDeleteButtonTitle()
            viewModel.toggleSelectMode(tracker.hasSelection())
        }
    }

    private fun setDeleteButtonTitle() {
        // Runs in a coroutine because the observer callback that calls this method is not
        // suspending.
        lifecycleScope.launch {
            ScanEventBus.emit(
                // An empty title (nothing selected) hides the delete action.
                ScanEvent.ReceiveDeleteTitle(if (tracker.selection.isEmpty) "" else
                    String.format(
                        App.instance
                            .getString(R.string.label_delete_files),
                        tracker.selection.size()
                    )
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each return, so files deleted meanwhile drop out of the list.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.fetchData()
        }
    }

    internal fun handleEvent(event: RecoveredVideoViewModel.Event) {
        when (event) {
            is RecoveredVideoViewModel.Event.OnLoadRecoveredListSuccess -> {
                // The empty-state label is shown only when the loaded list has no items.
                binding.tvEmpty.visibility =
                    if (event.list.isEmpty()) View.VISIBLE else View.GONE
                adapter.submitList(event.list)
            }
            is RecoveredVideoViewModel.Event.OnSelectAllItem -> {
                // Selects or deselects all the given ids together, depending on `isChecked`; each
                // change reaches `trackerObserver`.
                tracker.setItemsSelected(event.ids, event.isChecked)
            }
        }
    }
}
