/*
 * Holds the media folders for a photo scan-result screen. setupPhotoFolders turns a JSON array
 * into MediaFolder values with Gson, puts them in the state marked as scanned, and sends the same
 * list as a ScanFolder event. reTryAgain only sends ReTryAgain for the screen to act on.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.photofolder

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaFolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PhotoFolderViewModel(application: Application, private val gson: Gson) : AndroidViewModel(application) {

    data class UiState(
        val mediaFolders: List<MediaFolder> = emptyList(),
        val isScanned: Boolean = false
    ) {
        /**
         * Fixed when the state is built. Before setupPhotoFolders runs, isScanned is false, so an
         * empty list there reads as not loaded rather than empty.
         */
        val isEmptyFolder: Boolean = mediaFolders.isEmpty() && isScanned
    }

    /**
     * Buffered so an event sent while nothing collects is kept until a collector arrives, and each
     * event is delivered once.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent: Flow<Event> = _onEvent.receiveAsFlow()

    private val _uiState = MutableStateFlow(UiState())
    val uiState: LiveData<UiState> = _uiState.asLiveData()

    sealed class Event {
        data class ScanFolder(val mediaFolders: List<MediaFolder>) : Event()
        object ReTryAgain : Event()
    }

    fun setupPhotoFolders(foldersJson: String) {
        val folderType = object : TypeToken<List<MediaFolder>>() {}.type
        val folders = mutableListOf<MediaFolder>()
        // When Gson returns null the folder list stays empty but is still marked scanned, so the
        // screen shows it as an empty result.
        gson.fromJson<List<MediaFolder>>(foldersJson, folderType)?.let { folders.addAll(it) }
        _uiState.update {
            it.copy(
                mediaFolders = folders,
                isScanned = true
            )
        }
        viewModelScope.launch {
            _onEvent.send(Event.ScanFolder(folders))
        }
    }

    /**
     * Emits only the event; the state is left as it is.
     */
    fun reTryAgain() {
        viewModelScope.launch {
            _onEvent.send(Event.ReTryAgain)
        }
    }
}
