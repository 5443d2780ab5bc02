/*
 * Keeps the video player's state in LiveData as a UiState with file name, ended flag and playback
 * position. Each setter replaces that state with a copy that changes one field, and one-shot
 * events go through a buffered channel exposed as a flow.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.playvideo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class PlayVideoViewModel(application: Application) : AndroidViewModel(application) {

    data class UiState(
        val videoFileName: String = "",
        val isVideoEnded: Boolean = false,
        val currentPosition: Long = 0L,
    )

    sealed class Event {
        data class OnVideoUriSetupComplete(val uri: String, val currentPos: Long) : Event()
    }

    /**
     * receiveAsFlow gives each event to just one collector, and sends suspend only once the buffer
     * is full.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()

    /** Plain LiveData, so the player screen reads its value without observing it. */
    private val _uiState = MutableLiveData(UiState())
    val uiState: LiveData<UiState> = _uiState

    fun setVideoFileName(fileName: String) {
        // The !! holds because _uiState starts with a UiState and these setters never write null;
        // setting value requires the main thread.
        _uiState.value = _uiState.value!!.copy(videoFileName = fileName)
    }

    fun updateEndedVideoState(isEnded: Boolean) {
        _uiState.value = _uiState.value!!.copy(isVideoEnded = isEnded)
    }

    fun setCurrentPosition(position: Long) {
        _uiState.value = _uiState.value!!.copy(currentPosition = position)
    }
}
