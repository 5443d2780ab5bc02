package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.playvideo

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.opengl.GLSurfaceView
import android.view.View
import android.widget.ImageButton
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.videodetail.VideoDetailInformationActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityPlayVideoBinding
import java.io.File
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PlayVideoActivity : Hilt_PlayVideoActivity<ActivityPlayVideoBinding>() {

    /**
     * Assigned in initData, which must run before handleEvent, the button listeners or
     * playbackStateListener touch it.
     */
    lateinit var viewModel: PlayVideoViewModel
    /**
     * The live player, or null before initializePlayer and after releasePlayer. The play and pause
     * listeners read this field rather than a captured local, so they always act on the current
     * player.
     */
    private var player: ExoPlayer? = null
    private var buttonPlay: ImageButton? = null
    private var buttonPause: ImageButton? = null
    /**
     * Kept only for the info button. It stays empty when the intent carries no path.
     */
    private var filePath = ""

    override fun getLayoutId(): Int = R.layout.activity_play_video

    override fun initData() {
        viewModel = ViewModelProvider(this)[PlayVideoViewModel::class.java]
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        binding.viewModel = viewModel
        // repeatOnLifecycle starts collecting each time the activity reaches STARTED and cancels
        // below it, so events are only handled while the screen is visible.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect {
                    handleEvent(it)
                }
            }
        }
        intent?.let {
            it.extras?.run {
                val path = getString(KEY_VIDEO_PATH, "")
                // Without a video path nothing else is set up
                if (path == "") {
                    return
                }
                filePath = path
                // A start position of 0 means initializePlayer skips the seek and plays from the
                // beginning.
                initializePlayer(path, 0)
                val fileName = getString(KEY_VIDEO_FILE_NAME, "")
                viewModel.setVideoFileName(fileName)
                binding.titleText.text = fileName
            }
        }
        binding.backButton.setOnClickListener { onBackClick(this, it) }
        binding.videoDetailButton.setOnClickListener { onInfoClick(this, it) }
    }

    companion object {
        private const val KEY_VIDEO_PATH = "KEY_VIDEO_PATH"
        private const val KEY_VIDEO_FILE_NAME = "KEY_VIDEO_FILE_NAME"
        /**
         * Both values travel as string extras. initData reads them back under the same keys.
         */
        fun launch(context: Context, videoPath: String, videoFileName: String) {
            val intent = Intent(context, PlayVideoActivity::class.java)
            intent.putExtras(
                bundleOf(
                    KEY_VIDEO_PATH to videoPath,
                    KEY_VIDEO_FILE_NAME to videoFileName,
                )
            )
            context.startActivity(intent)
        }

        private fun onBackClick(activity: PlayVideoActivity,view: View){
            activity.finish()
        }
        /**
         * The details screen receives the stored path, not the file name shown in the title.
         */
        private fun onInfoClick(activity: PlayVideoActivity,view: View){
            VideoDetailInformationActivity.launch(activity, activity.filePath)
        }
     }

    /**
     * An OnVideoUriSetupComplete event builds a fresh player for its uri and resumes it at the
     * event's position.
     */
    internal fun handleEvent(event: PlayVideoViewModel.Event) {
        when (event) {
            is PlayVideoViewModel.Event.OnVideoUriSetupComplete -> {
                initializePlayer(event.uri, event.currentPos)
            }
        }
    }

    private fun initializePlayer(filePath: String, currentPosition: Long) {
        val playerView = binding.playerView
        val playbackListener: Player.Listener = playbackStateListener
        // A new ExoPlayer is built on every call. It replaces whatever instance the field and the
        // player view held.
        val player = ExoPlayer.Builder(this).build()
        playerView.player = player
        player.addListener(playbackListener)
        // The path is wrapped as a file URI, so the value passed as videoPath to launch() must be a
        // filesystem path.
        val mediaItem = MediaItem.Builder().setUri(Uri.fromFile(File(filePath))).build()
        player.setMediaItems(listOf(mediaItem))
        player.playWhenReady = true
        player.prepare()

        this.player = player
        // Initialize button instances
        buttonPlay = binding.playerView.findViewById(R.id.exo_play)
        buttonPause = binding.playerView.findViewById(R.id.exo_pause)
        // Hide play button and show pause button initially
        buttonPlay?.visibility = View.GONE
        buttonPause?.visibility = View.VISIBLE

        // Handle play button click to start video
        buttonPlay?.setOnClickListener {
            // After STATE_ENDED the position sits at the end of the media, so a play tap would
            // otherwise finish at once. Seeking to 0 restarts it.
            if (viewModel.uiState.value?.isVideoEnded == true) {
                this.player?.seekTo(0)
            }
            buttonPlay?.visibility = View.GONE
            buttonPause?.visibility = View.VISIBLE
            this.player?.play()
        }
        // Handle pause button click to pause video
        buttonPause?.setOnClickListener {
            this.player?.pause()
            buttonPlay?.visibility = View.VISIBLE
            buttonPause?.visibility = View.GONE
        }
        // Clears any ended flag left by a previous player, so the first play tap does not rewind.
        viewModel.updateEndedVideoState(false)
        // Positions are in milliseconds. For example, 12000 seeks to the twelve-second mark once
        // the media is prepared.
        if (currentPosition != 0L) {
            player.seekTo(currentPosition)
        }
    }

    private fun releasePlayer() {
        if (player != null) {
            // Stores the position in the view model before release. It falls back to 0 if the view
            // holds no player.
            viewModel.setCurrentPosition(binding.playerView.player?.currentPosition ?: 0)
            player!!.playWhenReady = false
            player!!.stop()
            binding.playerView.player?.removeListener(playbackStateListener)
            binding.playerView.player?.stop()
            player?.stop()
            binding.playerView.player?.release()
            binding.playerView.player?.clearVideoSurface()
            // Both references are cleared, so later pause calls in onPause and onStop do nothing
            // and releasePlayer runs its body only once.
            binding.playerView.player = null
            player = null
        }
    }

    /**
     * Only STATE_ENDED is handled. It shows the play button and raises the ended flag that the
     * play listener checks.
     */
    private val playbackStateListener: Player.Listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_ENDED) {
                buttonPlay?.visibility = View.VISIBLE
                buttonPause?.visibility = View.GONE
                viewModel.updateEndedVideoState(true)
            }
        }
    }

    override fun onDestroy() {
        // The player is released before the superclass teardown, while the binding is still
        // usable.
        releasePlayer()
        super.onDestroy()
    }

    override fun onPause() {
        // A GLSurfaceView keeps its own render thread running, so it must be told to pause along
        // with playback.
        val view = binding.playerView.videoSurfaceView
        if (view is GLSurfaceView) {
            view.onPause()
        }
        binding.playerView.player?.pause()
        player?.pause()
        // The buttons switch to the paused look, so returning to the screen shows play, and a tap
        // resumes from the held position.
        buttonPlay?.visibility = View.VISIBLE
        buttonPause?.visibility = View.GONE
        super.onPause()
    }

    override fun onStop() {
        // onStop pauses again but leaves the buttons as onPause set them.
        val view = binding.playerView.videoSurfaceView
        if (view is GLSurfaceView) {
            view.onPause()
        }
        binding.playerView.player?.pause()
        player?.pause()
        super.onStop()
    }
}
