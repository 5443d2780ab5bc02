/*
 * Holds the document folders for a scan-result screen. setupDocumentFolders parses a JSON array of
 * DocumentFolder with Gson, stores it in the state with isScanned set, and sends the same list as
 * a ScanFolderDocument event. reTryAgain only sends RetryAgain; what a retry does is up to whoever
 * collects onEvent.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.documentfolder

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.DocumentFolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DocumentFolderViewModel(application: Application, private val gson: Gson) : AndroidViewModel(application) {

    data class UiState(
        val documentFolders: List<DocumentFolder> = emptyList(),
        val isScanned: Boolean = false
    ) {
        /**
         * Computed once, when each state is built. It is true only after a parse that found no
         * folders, so the screen can tell an empty result from not loaded yet.
         */
        val isEmptyFolder: Boolean = documentFolders.isEmpty() && isScanned
    }

    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent: Flow<Event> = _onEvent.receiveAsFlow()

    private val _uiState = MutableStateFlow(UiState())
    val uiState: LiveData<UiState> = _uiState.asLiveData()

    sealed class Event {
        data class ScanFolderDocument(val mediaFolders: List<DocumentFolder>) : Event()
        object RetryAgain : Event()
    }

    fun setupDocumentFolders(foldersJson: String) {
        val folderType = object : TypeToken<List<DocumentFolder>>() {}.type
        val folders = mutableListOf<DocumentFolder>()
        // A null result from Gson leaves the list empty; malformed JSON throws out of this call
        // before the state changes.
        gson.fromJson<List<DocumentFolder>>(foldersJson, folderType)?.let { folders.addAll(it) }
        _uiState.update {
            it.copy(
                documentFolders = folders,
                isScanned = true
            )
        }
        // Sent from a coroutine because send can suspend; the state is already updated when the
        // event goes out.
        viewModelScope.launch {
            _onEvent.send(Event.ScanFolderDocument(folders))
        }
    }

    fun reTryAgain() {
        viewModelScope.launch {
            _onEvent.send(Event.RetryAgain)
        }
    }
}
