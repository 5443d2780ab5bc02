/*
 * Turns a JSON list of video folders into screen state and a one-shot event. setupVideoFolders
 * parses the text with the injected Gson and derives folder and file counts. It writes them into a
 * StateFlow that the screen reads as LiveData, then sends ScanFolder with the same list through a
 * channel. reTryAgain only sends RetryAgain, and each channel event reaches one collector once.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.videofolder

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.VideoFolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VideoFolderViewModel(application: Application, private val gson: Gson) : AndroidViewModel(application) {


    data class UiState(
        val totalFolder : String = "",
        val videoFolders : List<VideoFolder> = emptyList(),
        val totalFile: String = "",
        val isScanned : Boolean = false
    ) {
        /**
         * Needs isScanned so the empty message stays hidden until setupVideoFolders has run; as a
         * body property it is computed per instance, so every copy() recalculates it.
         */
        val isEmptyFolder : Boolean = videoFolders.isEmpty() &&  isScanned
    }

    /**
     * Events sent before the screen starts collecting wait in the buffer; when the buffer is full,
     * send suspends the launched coroutine rather than the caller.
     */
    private val _onEvent = Channel<Event>(onBufferOverflow = BufferOverflow.SUSPEND, capacity = Channel.BUFFERED)
    val onEvent: Flow<Event> = _onEvent.receiveAsFlow()

    private val _uiState = MutableStateFlow(UiState())
    val uiState : LiveData<UiState> = _uiState.asLiveData()

    sealed class Event {
        data class ScanFolder(val mediaFolders : List<VideoFolder> ) : Event()
        object RetryAgain : Event()
    }

    /**
     * Adds up media sizes across all folders, e.g. folders holding 3 and 5 items give 8; a null or
     * empty list gives 0.
     */
    private fun getTotalVideoFileCount(list: List<VideoFolder>?): Int {
        if (list.isNullOrEmpty()) {
            return 0
        }
        return list.sumOf { it.media.size  }
    }

    fun setupVideoFolders(foldersJson: String) {
        val folderType = object : TypeToken<List<VideoFolder>>() {}.type
        val folders = mutableListOf<VideoFolder>()
        val restoredFolders = gson.fromJson<List<VideoFolder>>(foldersJson, folderType)
        // A null parse result leaves the list empty, so both counts become "0" and isEmptyFolder
        // turns true.
        if (restoredFolders != null) {
            folders.addAll(restoredFolders)
        }
        val folderCount = folders.size
        val totalVideoCount = getTotalVideoFileCount(folders)
        _uiState.update {
            it.copy(
                totalFolder = folderCount.toString(),
                videoFolders = folders,
                totalFile = totalVideoCount.toString(),
                isScanned = true
            )
        }
        viewModelScope.launch {
            _onEvent.send(Event.ScanFolder(folders))
        }
    }

    fun reTryAgain(){
        viewModelScope.launch {
            _onEvent.send(Event.RetryAgain)
        }
    }
}
