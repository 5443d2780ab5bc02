/*
 * Parses a JSON list of audio folders, derives folder and file counts, and publishes them as
 * UiState that the screen observes as LiveData. One-off events travel separately through a
 * buffered channel. setupAudioFolders updates state first and then emits ScanFolder, while
 * retryAgain only emits RetryAgain.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.audiofolder

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.AudioFolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AudioFolderViewModel(application: Application, private val gson: Gson) :
    AndroidViewModel(application) {

    sealed class Event {
        data class ScanFolder(val audioFolders: List<AudioFolder>) : Event()
        object RetryAgain : Event()
    }

    /**
     * The buffered channel queues events sent before anyone collects, and receiveAsFlow hands each
     * event to just one collector.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent: Flow<Event> = _onEvent.receiveAsFlow()

    private val _uiState = MutableStateFlow(UiState())
    val uiState: LiveData<UiState> = _uiState.asLiveData()

    data class UiState(
        val totalFolder: String = "",
        val audioFolder: List<AudioFolder> = listOf(),
        val totalFile: String = "",
        val isScanned: Boolean = false
    ) {
        // Needs isScanned so the initial default state, which also has an empty list, is not shown
        // as an empty result.
        val isEmptyFolder = audioFolder.isEmpty() && isScanned
    }

    private fun getTotalFileAudio(list: List<AudioFolder>): Int {
        // Counts media across all folders, so folders holding 3 and 2 items give 5.
        return list.sumOf { it.media.size }
    }

    fun retryAgain() {
        viewModelScope.launch {
            _onEvent.send(Event.RetryAgain)
        }
    }

    fun setupAudioFolders(foldersJson: String) {
        val type = object : TypeToken<List<AudioFolder>>() {}.type
        // A null parse result becomes an empty list, so the counts read 0.
        val folders: List<AudioFolder> = gson.fromJson<List<AudioFolder>>(foldersJson, type) ?: emptyList()

        _uiState.update {
            it.copy(
                totalFolder = folders.size.toString(),
                audioFolder = folders,
                totalFile = getTotalFileAudio(folders).toString(),
                isScanned = true
            )
        }

        viewModelScope.launch {
            _onEvent.send(Event.ScanFolder(folders))
        }
    }
}
