/*
 * Loads one folder's audio files from a JSON list of folders, lets the user select them and
 * collects the selected file paths for recovery. UI state sits in a StateFlow that is exposed as
 * LiveData. One-off results go through a buffered channel of Event values. scanAudioByFolder must
 * run first, since recoverList and selectedAll act only on the audios it put into the state.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.audio

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.welrolio.filerecovery.photorecovery.recoveryvideo.App
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.AudioFolder
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaAudio
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AudioListViewModel(
    application: Application,
    private val gson: Gson,
) : AndroidViewModel(application) {

    sealed class Event {
        data class ScanAudio(val audios: List<MediaAudio>, val displayName: String) : Event()
        data class OnSelectAllItem(val ids: List<Long>, val isChecked: Boolean) : Event()
        data class RecoverListItem(val listDataAudio: List<String>) : Event()
    }

    /**
     * The BUFFERED capacity lets send return without waiting until the buffer fills. receiveAsFlow
     * hands each event to only one collector.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()

    data class UIState(
        val audios: List<MediaAudio> = emptyList(),
        val selectModeOn: Boolean = false,
        val numberSelected: String = App.instance.getString(R.string.recovery).format(0)
    )

    private val _uiState = MutableStateFlow(UIState())
    val uiState = _uiState.asLiveData()

    fun recoverList() {
        viewModelScope.launch {
            val listDataSelected = _uiState.value.audios
            val listFilePath = arrayListOf<String>()
            listDataSelected.forEach { audio ->
                if (audio.isChecked) {
                    listFilePath.add(audio.data)

                }
            }
            // The check is on the whole list, not the checked items, so the event can carry an
            // empty path list when nothing is checked.
            if (listDataSelected.isNotEmpty()) {
                _onEvent.send(Event.RecoverListItem(listFilePath))
            }
        }
    }

    fun scanAudioByFolder(audioFolderJson: String, bucketId: String) {
        viewModelScope.launch {
            val type = object : TypeToken<List<AudioFolder>>() {}.type
            val listAudioFolder = arrayListOf<AudioFolder>()
            val parsedFolders: List<AudioFolder>? = gson.fromJson<List<AudioFolder>>(audioFolderJson, type)
            if (parsedFolders != null) {
                listAudioFolder.addAll(parsedFolders)
            }
            // Nothing is published when the folder or its media is missing
            val listAudio =
                listAudioFolder.firstOrNull { it.bucketId == bucketId }?.media ?: return@launch

            if (listAudio.size > 1) {
                // This sorts the folder's own media list in place, newest first: dateAdded values
                // 5, 9, 2 end up as 9, 5, 2.
                listAudio.sortByDescending { it.dateAdded }
            }
            _uiState.update {
                it.copy(audios = listAudio)
            }
            val bucketName =
                listAudioFolder.firstOrNull { it.bucketId.toString() == bucketId }?.bucketName.toString()
            _onEvent.send(Event.ScanAudio(audios = listAudio, bucketName))
        }
    }

    fun selectedAll(isChecked: Boolean) {
        viewModelScope.launch {
            val listIds = arrayListOf<Long>()
            // The flags are changed on the shared items and the state is not copied, so the
            // OnSelectAllItem event with every id tells observers what changed.
            _uiState.value.audios.forEach {
                it.isChecked = isChecked
                listIds.add(it.id)
            }
            _onEvent.send(Event.OnSelectAllItem(ids = listIds, isChecked = isChecked))
        }
    }

    fun toggleSelectMode(selectModeOn: Boolean) = _uiState.update { it.copy(selectModeOn = selectModeOn) }
}
