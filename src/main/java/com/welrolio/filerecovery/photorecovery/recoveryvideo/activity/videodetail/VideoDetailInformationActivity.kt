/*
 * Opens the detail screen for one video. launch() passes the file path as an intent extra.
 * initData binds the layout to a VideoDetailViewModel and asks it to load details for that path.
 * The back button only finishes the activity.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.videodetail

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.databinding.VideoDetailBinding
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoDetailInformationActivity : Hilt_VideoDetailInformationActivity<VideoDetailBinding>() {
    private lateinit var viewModel: VideoDetailViewModel

    override fun getLayoutId(): Int = R.layout.activity_video_detail_information

    override fun initData() {
        viewModel = ViewModelProvider(this)[VideoDetailViewModel::class.java]
        // The lifecycle owner lets the binding observe the view model's LiveData and refresh once
        // the details arrive in the background.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        binding.executePendingBindings()

        binding.backButton.setOnClickListener { finish() }
        // A missing extra becomes an empty path rather than null.
        viewModel.setupVideoDetail(intent.getStringExtra(KEY_VIDEO_PATH) ?: "")
    }

    companion object {
        private const val KEY_VIDEO_PATH = "KEY_VIDEO_PATH"

        fun launch(context: Context, videoPath: String) {
            val intent = Intent(context, VideoDetailInformationActivity::class.java)
            intent.putExtra(KEY_VIDEO_PATH, videoPath)
            context.startActivity(intent)
        }
    }
}
