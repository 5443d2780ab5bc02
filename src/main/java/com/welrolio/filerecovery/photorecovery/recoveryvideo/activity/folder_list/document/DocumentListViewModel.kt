/*
 * Backs the list of documents in one folder, with selection and recovery. scanDocument parses
 * every folder from JSON, picks the one whose bucket id matches, sorts its documents newest first,
 * stores them and sends ScanDocument. selectedAll sets the checked flag on those stored documents
 * and reports their ids, and recoverList sends the paths of the checked ones. Both work on what
 * scanDocument last stored, so before it they see an empty list.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.document

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.DocumentFolder
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaDocument
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DocumentListViewModel(
    application: Application,
    private val gson: Gson,
) : AndroidViewModel(application) {

    sealed class Event {
        data class ScanDocument(val listDocument: List<MediaDocument>, val displayName: String) : Event()
        data class OnSelectAllItem(val ids: List<Long>, val isChecked: Boolean) : Event()
        data class RecoverListItem(val listDocument: List<String>) : Event()
    }

    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()

    data class UIState(
        val documents: List<MediaDocument> = emptyList(),
        val selectModeOn: Boolean = false
    )

    private val _uiState = MutableStateFlow(UIState())
    val uiState = _uiState.asLiveData()

    fun recoverList() {
        viewModelScope.launch {
            val listDocument = _uiState.value.documents
            if (listDocument.isNotEmpty()) {
                // Nothing is sent for an empty list, but a non-empty list with nothing checked
                // still sends a RecoverListItem with no paths.
                _onEvent.send(Event.RecoverListItem(listDocument.filter { it.checked }.map { it.path }))
            }
        }
    }

    fun scanDocument(bucketId: String, documentFolderJson: String) {
        viewModelScope.launch {
            val type = object : TypeToken<List<DocumentFolder>>() {}.type
            // A null parse result becomes an empty list, so the lookup below finds no folder.
            val folders: List<DocumentFolder> = gson.fromJson<List<DocumentFolder>>(documentFolderJson, type) ?: emptyList()
            // Nothing is published when the folder is missing
            val folder = folders.firstOrNull { it.bucketId.toString() == bucketId } ?: return@launch
            // A new list sorted by date, latest first, that holds the same MediaDocument objects
            // as the folder.
            val listDocument = folder.media.sortedByDescending { it.date }
            _uiState.update { it.copy(documents = listDocument) }
            _onEvent.send(Event.ScanDocument(listDocument, folder.bucketDisplayName.toString()))
        }
    }

    fun selectedAll(isChecked: Boolean) {
        viewModelScope.launch {
            val listIds = _uiState.value.documents.map {
                // checked is changed on the stored objects in place and no new UIState is emitted,
                // so observers learn of the change only through OnSelectAllItem.
                it.checked = isChecked
                it.documentId
            }
            _onEvent.send(Event.OnSelectAllItem(ids = listIds, isChecked = isChecked))
        }
    }

    /**
     * Only sets the mode flag; each document's checked value is left unchanged.
     */
    fun toggleSelectMode(selectModeOn: Boolean) = _uiState.update { it.copy(selectModeOn = selectModeOn) }
}
