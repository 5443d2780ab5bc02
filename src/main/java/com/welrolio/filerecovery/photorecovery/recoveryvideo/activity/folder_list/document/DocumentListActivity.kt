/*
 * Lists the documents of one storage bucket, opens a tapped document in a matching viewer, and
 * lets the user select documents for recovery. initData checks storage access, asks the view model
 * to scan the bucket named by the intent extra, and then collects the view model's events while
 * the activity is at least started. A scan event fills the adapter and title, a recover event
 * hands the list to RecoveringActivity and closes this screen, and a select-all event marks ids in
 * the selection tracker. The tracker is shared with the adapter, and its observer reports changes
 * back to the view model and the header widgets.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.document

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import app.ads.getPhotoRecoveryFlag
import app.ads.loadBannerAd
import com.welrolio.filerecovery.photorecovery.recoveryvideo.App
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.pdfview.PdfViewerActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission.PermissionActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.playvideo.PlayVideoActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovering_status.recovering.RecoveringActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DocumentListBinding
import kotlinx.coroutines.launch
import enums.FileType
import java.io.File

@AndroidEntryPoint
class DocumentListActivity : Hilt_DocumentListActivity<DocumentListBinding>() {

    /**
     * Set only in initData, where it decides between scanning and sending the user to
     * PermissionActivity.
     */
    private var isPermissionGranted = false

    private lateinit var viewModel: DocumentListViewModel
    /**
     * Holds Long keys from DocumentListKeyProvider; handleEvent uses it for select-all, so it must
     * be built before such an event is handled.
     */
    private lateinit var tracker: SelectionTracker<Long>

    companion object {
        /**
         * Starts [DocumentListActivity]
         */
        fun launch(context: Context, bucketId: String) {
            val intent = Intent(context, DocumentListActivity::class.java).apply {
                // initData reads this extra back and treats a missing value as an empty bucket id.
                putExtra(KEY_BUCKET_ID, bucketId)
            }
            context.startActivity(intent)
        }

        const val KEY_BUCKET_ID = "KEY_BUCKET_ID"
    }

    private val documentAdapter by lazy {
        // Routes by the text after the last dot, compared case-sensitively: "report.pdf" opens the
        // PDF viewer, but "report.PDF" yields "PDF", matches no branch and goes to
        // openFileWithViewers. A name with no dot yields the whole name.
        DocumentListAdapter { item ->
            when (item.fileName.substringAfterLast(".")) {
                "pdf" -> {
                    PdfViewerActivity.launch(this, item.path, item.fileName)
                }
                "aac", "mp3", "wav", "flac", "m4a", "wma", "ogg" -> {
                    PlayVideoActivity.launch(this, item.path, item.fileName)
                }
                else -> {
                    openFileWithViewers(item.path, item.fileName)
                }
            }
        }
    }

    private fun openFileWithViewers(path: String, name: String) {
        val mime: String? = when (name.substringAfterLast(".")) {
            "doc" -> "application/msword"
            "ppt" -> "application/vnd.ms-powerpoint"
            "xls" -> "application/vnd.ms-excel"
            "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            "pptx" -> "application/vnd.openxmlformats-officedocument.presentationml.presentation"
            "xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            else -> {
                "text/*"
            }
        }
        try {
            val file = File(path)
            // Builds a content URI under this app's ".fileprovider" authority. FileProvider throws
            // if the path lies outside its configured roots, and the catch below absorbs that.
            val uri = FileProvider.getUriForFile(
                this,
                App.instance.packageName + ".fileprovider",
                file
            )
            val intent = Intent().apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Lets the receiving viewer read the content URI without storage permission of its
                // own.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                action = Intent.ACTION_VIEW
                putExtra(Intent.EXTRA_STREAM, uri)
                setDataAndType(uri, mime)

            }
            // Throws ActivityNotFoundException when no installed app handles the MIME type; the
            // catch ends the call silently.
            startActivity(intent)
        } catch (e: Exception) {
            // failures to open the file are ignored
        }

    }

    /**
     * Handles the events from [viewModel.onEvent]
     */
    private fun handleEvent(event: DocumentListViewModel.Event) {
        when (event) {
            is DocumentListViewModel.Event.ScanDocument -> {
                binding.titleText.text = event.displayName
                documentAdapter.submitList(event.listDocument)
            }
            is DocumentListViewModel.Event.RecoverListItem -> {
                // An empty recovery list does nothing, and this screen stays open.
                if (event.listDocument.isNotEmpty()) {
                    RecoveringActivity.launch(
                        this,
                        event.listDocument,
                        FileType.DOCUMENTS.ordinal
                    )
                    finish()
                }
            }

            is DocumentListViewModel.Event.OnSelectAllItem -> {
                // Changing the selection this way also fires the observer set up in initData,
                // which refreshes the subtitle and checkbox.
                tracker.setItemsSelected(event.ids, event.isChecked)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_document_list

    override fun initData() {
        if (getPhotoRecoveryFlag("banner_list_detail")) {
            binding.frameBanner.let {
                // Both callbacks hide the shimmer placeholder, so it goes away whichever one runs.
                loadBannerAd(2, it, {
                    binding.shimmerBanner.root.visibility = View.GONE
                }, {
                    binding.shimmerBanner.root.visibility = View.GONE
                })
            }
        }
        // Scoped to this activity, so the same view model instance is returned across
        // configuration changes.
        viewModel = ViewModelProvider(this)[DocumentListViewModel::class.java]
        binding.lifecycleOwner = this
        binding.vm = viewModel
        // Applies the vm binding at once instead of waiting for the next frame.
        binding.executePendingBindings()
        // On Android 11 and later only all-files access counts; earlier versions need both read
        // and write storage permissions.
        isPermissionGranted =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Environment.isExternalStorageManager()
            else (ContextCompat.checkSelfPermission(
                App.instance.applicationContext,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                App.instance.applicationContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED)
        if (isPermissionGranted) {
            val bucketId = intent.getStringExtra(KEY_BUCKET_ID) ?: ""
            // When documentFoldersJson has no value yet, no scan starts and the list stays empty.
            App.instance.documentFoldersJson.value?.let {
                viewModel.scanDocument(bucketId, it)
            }
        } else {
            // Without access the list is not scanned; this activity stays behind the permission
            // screen with an empty list.
            PermissionActivity.launch(this)
        }
        binding.buttonBack.setOnClickListener {
            finish()
        }
        binding.reDocumentList.adapter = documentAdapter
        lifecycleScope.launch {
            // Collection starts each time the activity reaches STARTED and is cancelled when it
            // stops, so events are not handled while it is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect {
                    handleEvent(it)
                }
            }
        }
        // The "mySelection" id and Long storage let the tracker save and restore its selection
        // with the activity state.
        tracker = SelectionTracker.Builder(
            "mySelection",
            binding.reDocumentList,
            DocumentListKeyProvider(documentAdapter),
            DocumentItemDetailsLookup(binding.reDocumentList),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(
            SelectionPredicates.createSelectAnything()
        ).build()
        tracker.addObserver(
            object : SelectionTracker.SelectionObserver<Long>() {
                override fun onSelectionChanged() {
                    super.onSelectionChanged()
                    // The recovery string is formatted with the selected count, e.g. 3 selected
                    // items give it the number 3.
                    binding.subtitleText.text =
                        App.instance.getString(R.string.recovery).format(tracker.selection.size())
                    // Selection mode stays on while at least one item is selected and turns off
                    // when the last one is cleared.
                    viewModel.toggleSelectMode(tracker.hasSelection())
                    // Checked only when every listed item is selected, e.g. 5 of 5. Changing
                    // isChecked here fires no click, so viewModel.selectedAll does not run.
                    binding.selectAll.isChecked =
                        tracker.selection.size() == documentAdapter.currentList.size
                }
            })
        binding.selectAll.setOnClickListener {
            // The checkbox has already toggled when the click arrives, so isChecked is the state
            // the user just chose.
            viewModel.selectedAll(binding.selectAll.isChecked)
        }
        // Assigned after the tracker is fully built and its observer added.
        documentAdapter.itemTracker = tracker
    }
}
