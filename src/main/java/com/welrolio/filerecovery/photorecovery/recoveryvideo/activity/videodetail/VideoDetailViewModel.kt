/*
 * setupVideoDetail reads a video file's name, size, modification time and duration on the IO
 * dispatcher. It formats them into a single UiState, which the screen observes as LiveData.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.videodetail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import utils.formatSize
import utils.formatTime
import utils.readDuration
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class VideoDetailViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Every field is display text, and empty until setupVideoDetail publishes a state.
     */
    data class UiState(
        val fileName: String = "",
        val fileSize: String = "",
        val lastModified: String = "",
        val videoDuration: String = "",
    )

    private val _uiState = MutableStateFlow(UiState())
    /**
     * The LiveData delivers updates only while the observing binding's lifecycle owner is active.
     */
    val uiState = _uiState.asLiveData()

    /** Name, size, last-modified time and duration of the file at path, read off the main thread. */
    fun setupVideoDetail(path: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val file = File(path)
            // StateFlow accepts this assignment from the IO thread. All four texts change in one
            // replacement, so the screen never shows a half-filled state.
            _uiState.value = UiState(
                fileName = file.name,
                fileSize = formatSize(file.length()),
                lastModified = formatTime(file.lastModified()),
                videoDuration = readDuration(path),
            )
        }
    }
}
