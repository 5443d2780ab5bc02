/*
 * Shows one photo with its name, size, path and date, and lets the user send that photo to
 * recovery. Callers start it through launch, which packs the details into Intent extras. initData
 * reads those extras back, hands them to PhotoDetailViewModel for the data-bound layout, and loads
 * the image with Glide. Events from the view model are handled only while the screen is at least
 * STARTED.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.photodetail

import enums.FileType
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.ActivityPhotoDetailBinding
import com.welrolio.filerecovery.photorecovery.recoveryvideo.App
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovering_status.recovering.RecoveringActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.android.AndroidEntryPoint
import utils.setOnClickAction
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PhotoDetailActivity : Hilt_PhotoDetailActivity<ActivityPhotoDetailBinding>() {

    companion object {
        private const val KEY_PHOTO_NAME = "KEY_PHOTO_NAME"
        private const val KEY_PHOTO_SIZE = "KEY_PHOTO_SIZE"
        private const val KEY_PHOTO_PATH = "KEY_PHOTO_PATH"
        private const val KEY_PHOTO_LAST_MODIFIED = "KEY_PHOTO_LAST_MODIFIED"
        private const val KEY_RECOVER_BUTTON_VISIBLE = "KEY_RECOVERY_BUTTON_VISIBLE"

        fun launch(
            context: Context,
            photoName: String,
            photoSize: String,
            photoPath: String,
            lastModified: String,
            isRecoverButtonVisible: Boolean
        ) {
            val intent = Intent(context, PhotoDetailActivity::class.java)
            // Values are stored as String and Boolean, and initData reads them back with getString
            // and getBoolean, so the types on both sides must match.
            val bundle = bundleOf(
                KEY_PHOTO_NAME to photoName,
                KEY_PHOTO_SIZE to photoSize,
                KEY_PHOTO_PATH to photoPath,
                KEY_PHOTO_LAST_MODIFIED to lastModified,
                KEY_RECOVER_BUTTON_VISIBLE to isRecoverButtonVisible,
            )
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private lateinit var viewModel: PhotoDetailViewModel

    override fun getLayoutId(): Int = R.layout.activity_photo_detail

    override fun initData() {
        // ViewModelProvider(this) scopes the view model to this activity, so the same instance
        // comes back after a configuration change instead of being rebuilt.
        viewModel = ViewModelProvider(this)[PhotoDetailViewModel::class.java]
        // The lifecycle owner lets LiveData expressions in the layout observe and refresh.
        // executePendingBindings pushes the view model into the views right away instead of on the
        // next frame.
        binding.lifecycleOwner = this
        binding.viewModel = this.viewModel
        binding.executePendingBindings()

        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.btnRecoveredFiles.setOnClickAction {
            // State is read at click time, after setupPhotoDetail has run. It may be null, and
            // then an empty path is passed on (the recovery then ends on the failure screen).
            val currentState = viewModel.uiState.value
            // The file type is passed as the enum's ordinal, so reordering FileType's constants
            // changes the number the receiver gets.
            RecoveringActivity.launch(this, listOf(currentState?.photoPath ?: ""), FileType.PHOTO.ordinal)
        }

        // Without extras, nothing is set up and no image is loaded. A missing string becomes "",
        // and a missing button flag reads as false.
        intent.extras?.let {
            val photoName = it.getString(KEY_PHOTO_NAME) ?: ""
            val photoSize = it.getString(KEY_PHOTO_SIZE) ?: ""
            val photoPath = it.getString(KEY_PHOTO_PATH) ?: ""
            val lastModified = it.getString(KEY_PHOTO_LAST_MODIFIED) ?: ""
            val buttonVisible = it.getBoolean(KEY_RECOVER_BUTTON_VISIBLE)

            viewModel.setupPhotoDetail(
                photoName = photoName,
                photoPath = photoPath,
                photoSize = photoSize,
                photoLastModified = lastModified,
                recoverButtonVisible = buttonVisible
            )

            // The corner radius comes from a dimension resource in pixels, so the rounding follows
            // screen density.
            val radius = App.instance.resources.getDimensionPixelSize(R.dimen.photo_recovery_dp_10)
            val imageView = binding.imageViewPhotoDetail
            Glide.with(imageView.context)
                .load(photoPath)
                .centerCrop()
                .apply(RequestOptions().transform(RoundedCorners(radius)))
                .into(imageView)
        }

        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts each time
            // it comes back, so events are not handled while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect { event ->
                    handleEvent(event)
                }
            }
        }
    }

    private fun handleEvent(event: PhotoDetailViewModel.Event) {
        when (event) {
            is PhotoDetailViewModel.Event.SaveGallery -> Unit
        }
    }

}
