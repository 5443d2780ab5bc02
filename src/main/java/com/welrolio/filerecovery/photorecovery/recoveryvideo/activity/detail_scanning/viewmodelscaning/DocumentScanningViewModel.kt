/*
 * Scans external storage for document folders when the ViewModel is created and sends the result
 * to the screen as a one-time JSON event. It also keeps the selected file type as state. The scan
 * result travels only through onEvent, while the file type goes through a state flow exposed as
 * LiveData.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.viewmodelscaning

import android.app.Application
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.DocumentFolder
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.usecase.ScanDocumentUseCase
import com.google.gson.Gson
import enums.FileType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DocumentScanningViewModel(
    application: Application,
    private val scanDocumentUseCase: ScanDocumentUseCase,
    private val gson: Gson
) : AndroidViewModel(application) {

    sealed class Event {
        data class ScanFolder(val folderJson: String) : Event()
        object ReTryAgain : Event()
    }

    /**
     * The channel is buffered, so the result can wait in it until the screen starts collecting.
     * receiveAsFlow hands each event to only one collector.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()

    data class UiState(
        val fileTypeOrdinal: Int = FileType.DOCUMENTS.ordinal
    )

    fun scanFolder() {
        viewModelScope.launch(Dispatchers.IO) {
            val folderList = arrayListOf<DocumentFolder>()
            val systemPath = Environment.getExternalStorageDirectory().path

            // await suspends this coroutine until the use case returns, so the list is only
            // serialized once the use case is done with it.
            async {
                scanDocumentUseCase.scanFolderDocument(folderList, systemPath)
            }.await()

            val folderJson = gson.toJson(folderList)
            _onEvent.send(Event.ScanFolder(folderJson))
        }
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asLiveData()

    fun updateFileType(fileType: Int) {
        _uiState.update { it.copy(fileTypeOrdinal = fileType) }
    }

    /**
     * This block runs after the properties above are initialized, so the channel already exists
     * when the scan sends its result.
     */
    init {
        scanFolder()
    }
}
