/*
 * Scans external storage for audio folders as soon as the view model is created and hands the
 * result to the screen as JSON text through a one-shot event. scanFolder runs on the IO
 * dispatcher, lets AudioScanUseCase work on a fresh list, serializes that list with Gson and sends
 * ScanFolder. A separate StateFlow, read as LiveData, holds the selected file type as an ordinal.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.viewmodelscaning

import android.app.Application
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.AudioFolder
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.usecase.AudioScanUseCase
import com.google.gson.Gson
import enums.FileType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AudioScanningViewModel(
    application: Application,
    private val audioUseCase: AudioScanUseCase,
    private val gson: Gson
) : AndroidViewModel(application) {
    private val _onEvent = Channel<Event>(onBufferOverflow = BufferOverflow.SUSPEND, capacity = Channel.BUFFERED)
    val onEvent: Flow<Event> = _onEvent.receiveAsFlow()

    /**
     * Starts at the ordinal of FileType.AUDIO; updateFileType overwrites it with any Int without
     * checking the range.
     */
    data class UiState(val fileTypeOrdinal: Int = FileType.AUDIO.ordinal)

    private val _uiState = MutableStateFlow(UiState())
    val uiState : LiveData<UiState> = _uiState.asLiveData()

    sealed class Event {
        data class ScanFolder(val audioFoldersJson : String) : Event()
        object ReTryAgain : Event()

    }

    /**
     * Scanning starts at construction, so screens need not trigger it; each later scanFolder call
     * runs another scan with a new list.
     */
    init {
        scanFolder()
    }

    fun scanFolder() {
        viewModelScope.launch(Dispatchers.IO) {
            val audioFolders = arrayListOf<AudioFolder>()
            val systemFolder = Environment.getExternalStorageDirectory().absolutePath
            // The await completes before toJson, so the JSON holds whatever the use case put into
            // audioFolders.
            async { audioUseCase.scanFolderAudio(audioFolders, systemFolder) }.await()
            val json = gson.toJson(audioFolders)
            // Folders are sent as JSON text rather than objects, which matches
            // AudioFolderViewModel.setupAudioFolders taking a JSON string.
            _onEvent.send(Event.ScanFolder(json))
        }

    }

    fun updateFileType(fileType: Int) {
        _uiState.update {
            it.copy(fileTypeOrdinal = fileType)
        }
    }

}
