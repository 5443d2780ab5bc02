/*
 * Scans external storage for video folders once when the view model is created, and again on each
 * later scanFolder call. The found folders are sent to the screen as JSON inside a one-shot
 * ScanFolder event. A separate state flow holds the chosen file type ordinal, which starts as
 * VIDEO and is exposed as LiveData.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.viewmodelscaning

import android.app.Application
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.VideoFolder
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.usecase.VideoScanUseCase
import com.google.gson.Gson
import enums.FileType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VideoScanningViewModel(
    application: Application,
    private val videoScanUseCase: VideoScanUseCase,
    private val gson: Gson,
) : AndroidViewModel(application) {

    /**
     * Buffered so events sent before the screen starts collecting wait in the channel; through
     * receiveAsFlow each event reaches only one collector.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()

    private val _uiState = MutableStateFlow(UiState())
    val uiState: LiveData<UiState> = _uiState.asLiveData()

    data class UiState(
        val fileTypeOrdinal: Int = FileType.VIDEO.ordinal
    )

    sealed class Event {
        data class ScanFolder(val videoFoldersJson: String) : Event()
        object ReTryAgain : Event()
    }

    init {
        scanFolder()
    }

    /**
     * The use case fills videoFolders in place, so the list is turned into JSON only after the
     * awaited scan returns; calling this again starts another scan alongside any running one.
     */
    fun scanFolder() {
        viewModelScope.launch(Dispatchers.IO) {
            val videoFolders = ArrayList<VideoFolder>()
            val systemFolder = Environment.getExternalStorageDirectory().absolutePath
            async {
                videoScanUseCase.scanFolderVideo(
                    videoFolders, systemFolder
                )
            }.await()
            val json = gson.toJson(videoFolders)
            _onEvent.send(Event.ScanFolder(json))
        }
    }

    /**
     * update applies the copy atomically, so only fileTypeOrdinal changes and the other fields are
     * kept.
     */
    fun updateFileType(fileTypeOrdinal: Int) = _uiState.update {
        it.copy(fileTypeOrdinal = fileTypeOrdinal)
    }
}
