/*
 * Shows recovered files of one type in a selectable list, opens a tapped file by its extension and
 * hands the selected ids to the delete screen. The type comes from the fragment arguments and
 * drives each fetch on the view model, whose events fill the list or select all items. A selection
 * tracker keyed by Long ids notifies an observer on every change; that observer publishes a delete
 * title on the shared scan event bus and toggles select mode. Delete requests arrive on the same
 * bus and act only for the matching file type.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.files

import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import com.welrolio.filerecovery.photorecovery.recoveryvideo.App
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.deletefilesprocess.DeleteFilesProcessActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.pdfview.PdfViewerActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.playvideo.PlayVideoActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.files.adapter.RecoveredFileAdapter
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.files.adapter.RecoveredFileKeyProvider
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.files.adapter.RecoveredFilesDetailsLookup
import com.welrolio.filerecovery.photorecovery.recoveryvideo.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentRecoveredFilesBinding
import enums.FileType
import eventbus.ScanEvent
import eventbus.ScanEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import java.io.File

@AndroidEntryPoint
class RecoveredFilesFragment : Hilt_RecoveredFilesFragment<FragmentRecoveredFilesBinding, RecoveredFilesViewModel>() {
    companion object {
        private const val KEY_FILE_TYPE = "KEY_FILE_TYPE"
        /**
         * Stores the type as an Int under one key; initData reads it back to choose which files to
         * fetch.
         */
        fun create(type: Int): RecoveredFilesFragment {
            val frag = RecoveredFilesFragment()
            frag.arguments = bundleOf(KEY_FILE_TYPE to type)
            return frag
        }
    }

    private val recoveredAdapter by lazy {
        RecoveredFileAdapter {
            // The text after the last dot is matched case-sensitively, so "a.PDF" falls to the
            // generic viewer, and a name without a dot is matched whole.
            when (it.fileName.substringAfterLast(".")) {
                "pdf" -> PdfViewerActivity.launch(requireContext(), it.filePath, it.fileName)
                "aac", "m4a", "mp3", "ogg", "wav", "wma", "flac" -> {
                    // Audio files are opened by the video player activity, not by an outside app.
                    PlayVideoActivity.launch(requireContext(), it.filePath, it.fileName)
                }
                else -> {
                    // Any failure here, such as a path the FileProvider cannot map or no app to
                    // view it, is caught and dropped, so the tap just does nothing.
                    try {
                        val intent = Intent()
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        val file = File(it.filePath)
                        // A content Uri from the app's own FileProvider authority is shared, not a
                        // raw file path.
                        val uri = FileProvider.getUriForFile(
                            requireContext(),
                            App.instance.packageName + ".fileprovider",
                            file
                        )
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // The read grant lets the receiving app open the content Uri.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        intent.action = Intent.ACTION_VIEW
                        intent.putExtra(Intent.EXTRA_STREAM, uri)
                        // Old and new Office extensions each get their own type. Any other
                        // extension is offered as text.
                        val type = when (it.fileName.substringAfterLast(".")) {
                            "doc" -> "application/msword"
                            "xls" -> "application/vnd.ms-excel"
                            "ppt" -> "application/vnd.ms-powerpoint"
                            "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                            "xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                            "pptx" -> "application/vnd.openxmlformats-officedocument.presentationml.presentation"
                            else -> {
                                "text/*"
                            }
                        }
                        intent.setDataAndType(uri, type)
                        startActivity(intent)
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Audio is the default until arguments supply a type.
     */
    private var fileType: Int = FileType.AUDIO.ordinal
    private lateinit var tracker: SelectionTracker<Long>

    override fun getLayoutId() = R.layout.fragment_recovered_files

    override fun initData() {
        binding.viewModel = viewModel
        binding.recyclerRecovered.adapter = recoveredAdapter
        arguments?.let {
            // A bundle without the key gives 0 here.
            fileType = it.getInt(KEY_FILE_TYPE)
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.updateFileTypeAndFetchData(fileType)
            }
        }
        // The adapter is already set on the RecyclerView, which the builder reads; the key
        // provider and details lookup map rows to Long keys.
        tracker = SelectionTracker.Builder(
            "mySelection",
            binding.recyclerRecovered,
            RecoveredFileKeyProvider(recoveredAdapter),
            RecoveredFilesDetailsLookup(binding.recyclerRecovered),
            StorageStrategy.createLongStorage(),
        ).withSelectionPredicate(
            SelectionPredicates.createSelectAnything(),
        ).build()
        recoveredAdapter.setItemTracker(tracker)
        // The observer property is built when the fragment is constructed, so it exists before
        // this registration.
        tracker.addObserver(trackerObserver)

        // Observed with the view as owner, so this stops with this fragment's view.
        App.instance.resetSelection.observe(viewLifecycleOwner) {
            // Only a true value resets; false is ignored.
            if (it) {
                tracker.clearSelection()
                setDeleteButtonTitle()
            }
        }

        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so events are handled only
            // while visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect {
                    handleEvent(it)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                ScanEventBus.events.filter { it is ScanEvent.DeleteFiles }.collect {
                    // With nothing selected, a delete request is ignored.
                    if (tracker.selection.isEmpty) return@collect
                    it as ScanEvent.DeleteFiles
                    // Each open fragment hears every DeleteFiles event, so both the event's type
                    // and this fragment's type must match; only audio and documents are handled,
                    // and other types never launch deletion.
                    if (it.fileType == FileType.AUDIO.ordinal && fileType == FileType.AUDIO.ordinal) {
                        // Selected Long keys are passed on as Ints.
                        DeleteFilesProcessActivity.launch(requireContext(), tracker.selection.map { id -> id.toInt() })
                    } else if (it.fileType == FileType.DOCUMENTS.ordinal && fileType == FileType.DOCUMENTS.ordinal) {
                        DeleteFilesProcessActivity.launch(requireContext(), tracker.selection.map { id -> id.toInt() })
                    }
                }
            }
        }
    }

    private val trackerObserver = object : SelectionTracker.SelectionObserver<Long>() {
        // Runs on each selection change, including clears from reset and select-all.
        override fun onSelectionChanged() {
            super.onSelectionChanged()
            setDeleteButtonTitle()
            // Select mode is on exactly while at least one item is selected.
            viewModel.toggleSelectMode(tracker.hasSelection())
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each return, so files deleted meanwhile drop out of the list.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.updateFileTypeAndFetchData(fileType)
        }
    }

    private fun handleEvent(event: RecoveredFilesViewModel.Event) {
        when (event) {
            is RecoveredFilesViewModel.Event.OnLoadRecoveredListSuccess -> {
                // An empty list shows the empty label and hides it otherwise.
                binding.tvEmpty.visibility = if (event.list.isEmpty()) View.VISIBLE else View.GONE
                recoveredAdapter.submitList(event.list)
            }
            is RecoveredFilesViewModel.Event.OnSelectAllItem -> tracker.setItemsSelected(event.ids, event.isChecked)
            else -> {}
        }
    }

    private fun setDeleteButtonTitle() {
        // Emitting on the bus suspends, so it runs in a coroutine tied to this fragment.
        lifecycleScope.launch {
            // An empty title (nothing selected) hides the delete action.
            val title = if (tracker.selection.isEmpty) "" else String.format(App.instance.getString(R.string.label_delete_files), tracker.selection.size())
            ScanEventBus.emit(ScanEvent.ReceiveDeleteTitle(title))
        }
    }
}
