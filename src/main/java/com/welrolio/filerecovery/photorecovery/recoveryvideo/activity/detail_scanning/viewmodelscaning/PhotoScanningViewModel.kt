/*
 * Works the same way for photos. Creating the ViewModel starts a background scan from the external
 * storage root into a list of MediaFolder. The list is turned into JSON and sent once through a
 * buffered channel. Separately, the chosen file type is kept as an ordinal in a state flow that
 * the screen reads as LiveData.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.viewmodelscaning

import android.app.Application
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaFolder
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.usecase.PhotoScanUseCase
import com.google.gson.Gson
import enums.FileType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PhotoScanningViewModel(
    application: Application,
    private val photoScanUseCase: PhotoScanUseCase,
    private val gson: Gson
) : AndroidViewModel(application) {

    sealed class Event {
        data class ScanFolder(val json: String) : Event()
        object ReTryAgain : Event()
    }

    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()

    /**
     * The ordinal starts at PHOTO, so observers see the photo type before updateFileType is ever
     * called.
     */
    data class UiState(
        val fileTypeOrdinal: Int = FileType.PHOTO.ordinal
    )

    fun scanFolder() {
        viewModelScope.launch(Dispatchers.IO) {
            val folder = arrayListOf<MediaFolder>()
            val systemFolder = Environment.getExternalStorageDirectory().absolutePath

            async {
                photoScanUseCase.scanFolderPhoto(folder, systemFolder)
            }.await()

            // The whole folder list goes into a single string, so the collector gets the complete
            // scan in one event rather than folder by folder.
            val json = gson.toJson(folder)
            _onEvent.send(Event.ScanFolder(json))
        }
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asLiveData()

    /**
     * Any Int is stored as given, with no check that it matches a FileType ordinal. update
     * rewrites the state atomically from the current value.
     */
    fun updateFileType(fileType: Int) {
        _uiState.update { it.copy(fileTypeOrdinal = fileType) }
    }

    init {
        scanFolder()
    }
}
