/*
 * Reads a file-type ordinal from its intent and counts that type's found files. It does this by
 * parsing the matching JSON string held in App with Gson and summing each folder's media list
 * sizes. The native ad view is visible only if App holds a scan-complete ad. The open button runs
 * showInterAdsSingleGlobal, and in its callback launches the folder screen for the type and
 * finishes this one.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.scanning.complete

import android.content.Context
import android.content.Intent
import android.view.View
import app.ads.interstitial.InterstitialType
import app.databinding.ActivityScanCompleteBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrolio.filerecovery.photorecovery.recoveryvideo.App
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.audiofolder.AudioFolderActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.documentfolder.DocumentFolderActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.photofolder.PhotoFolderActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.videofolder.VideoFolderActivity
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.AudioFolder
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.DocumentFolder
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaFolder
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.VideoFolder
import dagger.hilt.android.AndroidEntryPoint
import enums.FileType

/**
 * Shows how many files the scan of one type found and opens that type's folder screen.
 */
@AndroidEntryPoint
class ScanCompleteActivity : Hilt_ScanCompleteActivity<ActivityScanCompleteBinding>() {

    /**
     * Kept in a field because the click handler reads it long after initData returns.
     */
    private var type = 0

    override fun getLayoutId(): Int = R.layout.activity_scan_complete

    override fun initData() {
        // A missing extra defaults to the PHOTO ordinal.
        type = intent.getIntExtra(KEY_FILE_TYPE, FileType.PHOTO.ordinal)
        // For example, two photo folders holding 3 and 5 media show 8.
        binding.tvCountFile.text = countFiles(type).toString()

        // The ad BeginScanActivity loaded into App for this screen, if any.
        binding.nativeAdsComplete.visibility =
            if (App.instance.scanCompleteNativeAd != null) View.VISIBLE else View.GONE

        binding.btnOpen.setOnClickListener {
            // The folder screen is launched only inside the callback passed to
            // showInterAdsSingleGlobal.
            showInterAdsSingleGlobal(InterstitialType.OPEN_SCAN) {
                // Matches on ordinals. A type outside the four cases launches nothing but still
                // reaches finish.
                when (type) {
                    FileType.PHOTO.ordinal -> PhotoFolderActivity.launch(this)
                    FileType.VIDEO.ordinal -> VideoFolderActivity.launch(this)
                    FileType.AUDIO.ordinal -> AudioFolderActivity.launch(this)
                    FileType.DOCUMENTS.ordinal -> DocumentFolderActivity.launch(this)
                }
                // Finishing keeps this screen out of the back stack behind the folder screen.
                finish()
            }
        }
    }

    /**
     * Counts the files in the scan result JSON that BeginScanActivity left in App for this type.
     */
    private fun countFiles(type: Int): Int {
        val gson = Gson()
        return when (type) {
            // The anonymous TypeToken keeps the generic List<MediaFolder> type at runtime, which
            // Gson needs because List<T> is erased. Gson returns null for a null string, and ?.
            // then skips the sum.
            FileType.PHOTO.ordinal -> gson.fromJson<List<MediaFolder>>(App.instance.photoFoldersJson.value, object : TypeToken<List<MediaFolder>>() {}.type)?.sumOf { it.media.size }
            FileType.VIDEO.ordinal -> gson.fromJson<List<VideoFolder>>(App.instance.videoFoldersJson.value, object : TypeToken<List<VideoFolder>>() {}.type)?.sumOf { it.media.size }
            FileType.AUDIO.ordinal -> gson.fromJson<List<AudioFolder>>(App.instance.audioFoldersJson.value, object : TypeToken<List<AudioFolder>>() {}.type)?.sumOf { it.media.size }
            FileType.DOCUMENTS.ordinal -> gson.fromJson<List<DocumentFolder>>(App.instance.documentFoldersJson.value, object : TypeToken<List<DocumentFolder>>() {}.type)?.sumOf { it.media.size }
            else -> null
        } ?: 0
    }

    companion object {
        /**
         * This key matches the one initData reads, and launch is the only writer shown.
         */
        private const val KEY_FILE_TYPE = "KEY_FILE_TYPE"

        fun launch(context: Context, type: Int) {
            // The type is passed as a FileType ordinal, as the when branches expect.
            context.startActivity(Intent(context, ScanCompleteActivity::class.java).putExtra(KEY_FILE_TYPE, type))
        }
    }
}
