/*
 * Shows the photos of one folder bucket as a selectable list and sends the chosen photos to the
 * recovering screen. initData does all the wiring: an optional banner, binding the view model,
 * checking storage access, loading the bucket from the app-wide folders JSON, and collecting view
 * model events while the screen is started. Selection lives in a SelectionTracker keyed by Long
 * ids. The select-all controls ask the view model, which answers with an OnSelectAllItem event
 * that is applied back to the tracker. A tracker observer keeps the count text, select mode and
 * select-all checkbox in step.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.photo

import android.Manifest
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
import app.databinding.PhotoListBinding
import enums.FileType
import com.welrolio.filerecovery.photorecovery.recoveryvideo.App
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission.PermissionActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.photodetail.PhotoDetailActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovering_status.recovering.RecoveringActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PhotoListActivity : Hilt_PhotoListActivity<PhotoListBinding>() {

    /**
     * Tapping an item opens the detail screen with that photo's name, size, path and date added.
     */
    private val photoAdapter: PhotoListAdapter by lazy {
        PhotoListAdapter {
            PhotoDetailActivity.launch(
                this, it.displayName,
                it.size, it.filePath, it.dateAdded, true
            )
        }
    }
    lateinit var viewModel: PhotoListViewModel
    /**
     * handleEvent reads this, so it must be built before any OnSelectAllItem event is handled.
     */
    private lateinit var tracker: SelectionTracker<Long>
    private var isPermissionGranted = false

    override fun getLayoutId() = R.layout.activity_photo_list

    override fun initData() {
        // The banner loads only when this flag is set, and both callbacks hide the shimmer
        // placeholder.
        if (getPhotoRecoveryFlag("banner_list_detail"))
        {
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
        viewModel = ViewModelProvider(this)[PhotoListViewModel::class.java]
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.executePendingBindings()


        binding.backButton.setOnClickListener { finish() }
        // From Android 11 on, all-files access replaces the storage permissions
        isPermissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            val readResult = ContextCompat.checkSelfPermission(
                App.instance.applicationContext,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            val writeResult = ContextCompat.checkSelfPermission(
                App.instance.applicationContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            readResult == PackageManager.PERMISSION_GRANTED
                    && writeResult == PackageManager.PERMISSION_GRANTED
        }
        if (isPermissionGranted) {
            // A missing extra becomes an empty bucket id, which is passed as-is to loadImage.
            val bucketId = intent.getStringExtra(KEY_BUCKET_ID) ?: ""
            // Nothing loads while photoFoldersJson has no value, leaving the list empty.
            App.instance.photoFoldersJson.value?.let {
                viewModel.loadImage(it, bucketId)
            }
        } else {
            // Without access, no photos are loaded, and the permission screen opens on top of this
            // one.
            PermissionActivity.launch(this)
        }
        binding.viewModel = viewModel
        binding.rePhotoList.adapter = photoAdapter

        lifecycleScope.launch {

            // Collection runs only while the activity is at least STARTED and restarts on each
            // return to that state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {


                viewModel.onEvent.collect {


                    handleEvent(it)
                }
            }


        }

        // Keys come from PhotoListKeyProvider as Longs, and any item may be selected.
        tracker = SelectionTracker.Builder<Long>(
            "mySelection",
            binding.rePhotoList,
            PhotoListKeyProvider(photoAdapter),
            PhotoListItemDetailsLookup(binding.rePhotoList),
            StorageStrategy.createLongStorage()
        )
            .withSelectionPredicate(SelectionPredicates.createSelectAnything())
            .build()


        tracker.addObserver(
            object : SelectionTracker.SelectionObserver<Long>() {

                override fun onSelectionChanged() {

                    super.onSelectionChanged()

                    // The count of selected items fills the format placeholder in the recovery
                    // string.
                    binding.selectedCountText.text =
                        String.format(
                            App.instance.getString(R.string.recovery),
                            tracker.selection.size()
                        )

                    // Select mode is on while at least one item is selected.
                    viewModel.toggleSelectMode(
                        tracker.hasSelection()
                    )


                    // Assigning isChecked from code fires no click, so selectedAll does not
                    // run again.
                    binding.selectAllCheckBox.isChecked = (tracker.selection.size() ==
                            photoAdapter.currentList.size)
                }

            })

        // A click has already flipped isChecked, so its new value is the state the user asked for.
        binding.selectAllCheckBox.setOnClickListener {
            viewModel.selectedAll(binding.selectAllCheckBox.isChecked)
        }
        binding.selectAllButton.setOnClickListener {
            // The button does not flip the box itself, so it requests the opposite. For example,
            // with the box unchecked it passes true and everything is selected.
            viewModel.selectedAll(!binding.selectAllCheckBox.isChecked)
        }

        // The adapter gets the tracker so it can read each item's selection state.
        photoAdapter.itemTracker = tracker
    }

    fun handleEvent(event: PhotoListViewModel.Event) {

        when (event) {

            is PhotoListViewModel.Event.ScanImage -> {
                // submitList replaces the shown list, and the title becomes the bucket's display
                // name.
                photoAdapter.submitList(event.listPhoto)
                binding.titleText.text =  event.displayName
            }


            is PhotoListViewModel.Event.OnSelectAllItem -> {
                // The ids chosen by the view model are all selected or all deselected in one call.
                tracker.setItemsSelected(event.ids, event.isChecked)
            }


            is PhotoListViewModel.Event.RecoverListItem -> {
                // An empty list does nothing. Otherwise this screen finishes after launching
                // recovery, so back does not return to it.
                if (event.listPhoto.isNotEmpty()) {


                    RecoveringActivity.launch(this, event.listPhoto, FileType.PHOTO.ordinal)

                    finish()

                }

            }

            else -> {}

        }

    }


    companion object {

        /**
         * The same key is written by launch and read in initData.
         */
        const val KEY_BUCKET_ID = "KEY_BUCKET_ID"

        /**
         * The bucket id goes in as KEY_BUCKET_ID.
         */
        fun launch(context: Context, bucketId: String) {
            context.startActivity(Intent(context, PhotoListActivity::class.java).apply {
                putExtra(KEY_BUCKET_ID, bucketId)
            })
        }
    }

}
