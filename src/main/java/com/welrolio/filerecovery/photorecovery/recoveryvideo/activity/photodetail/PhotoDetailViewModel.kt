/*
 * Holds the details of one photo for a detail screen and turns a recover request into a one-off
 * event. setupPhotoDetail writes the photo fields into a state flow that the screen observes as
 * LiveData. recoverPhoto later reads the stored path from that state to build a SaveGallery event,
 * so calling it first sends the path from the default state.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.photodetail

import enums.RecoveryState
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.entity.roomdb.recovered.RecoveredRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PhotoDetailViewModel(
    application: Application,
    val recoveredRepository: RecoveredRepository
) : AndroidViewModel(application) {

    /**
     * Starts in RECOVERING with the recover button hidden until setupPhotoDetail sets its
     * visibility.
     */
    data class UiState(
        val photoName: String = "",
        val photoPath: String = "",
        val photoSize: String = "",
        val photoLastModified: String = "",
        val recoveryState: RecoveryState = RecoveryState.RECOVERING,
        val recoverButtonVisible: Boolean = false
    )

    sealed class Event {
        data class SaveGallery(
            val listPath: List<String>
        ): Event()
    }

    /**
     * Buffered, so events sent while no collector is active wait in the channel rather than being
     * dropped; receiveAsFlow hands each event to only one collector.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asLiveData()

    fun recoverPhoto() {
        viewModelScope.launch {
            // Wraps the single stored path in a list, so each event carries exactly one path.
            _onEvent.send(Event.SaveGallery(listOf(_uiState.value.photoPath)))
        }
    }

    fun setupPhotoDetail(
        photoName: String,
        photoPath: String,
        photoSize: String,
        photoLastModified: String,
        recoverButtonVisible: Boolean
    ) {
        // Keeps the current recovery state while filling in the photo details
        _uiState.update {
            it.copy(
                photoName = photoName,
                photoPath = photoPath,
                photoSize = photoSize,
                photoLastModified = photoLastModified,
                recoverButtonVisible = recoverButtonVisible
            )
        }
    }
}
