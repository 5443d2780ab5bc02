/*
 * Holds the videos of one folder for a list screen and sends one-time events to it.
 * scanVideoByFolder decodes a JSON folder list, picks a folder by bucket id, sorts its videos
 * newest first, stores them in a state flow exposed as LiveData and emits ScanVideo. Checked flags
 * are set on the stored MediaVideo objects themselves, so recoverList reads whatever selectedAll
 * or the screen last set.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.video

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.welrolio.filerecovery.photorecovery.recoveryvideo.App
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaVideo
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.VideoFolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VideoListViewModel(
    application: Application,
    private val gson: Gson
) : AndroidViewModel(application) {

    /**
     * Buffered channel: send suspends only when the buffer is full, and receiveAsFlow hands each
     * event to a single collector.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent: Flow<Event> = _onEvent.receiveAsFlow()
    private val _uiState = MutableStateFlow(UIState())
    val uiState = _uiState.asLiveData()

    fun recoverList() {
        viewModelScope.launch {
            val videoListSelected =
                ArrayList(_uiState.value.videos.filter { videoModel -> videoModel.isChecked }
                    .map { it.path })
            // A non-empty list sends RecoverListItem even when no video is checked, giving an
            // empty path list; an empty list sends nothing.
            if (_uiState.value.videos.isNotEmpty()) {
                _onEvent.send(Event.RecoverListItem(videoListSelected))
            }
        }
    }

    fun scanVideoByFolder(bucketId: String, videoFolderJson: String) {
        val type = object : TypeToken<List<VideoFolder>>() {}.type
        val items = ArrayList<VideoFolder>()
        val videoFolderList: List<VideoFolder>? = gson.fromJson(videoFolderJson, type)
        // If decoding yields null, items stays empty, no folder matches and the call ends with no
        // state change or event.
        if (videoFolderList != null) items.addAll(videoFolderList)

        val folder = items.firstOrNull { it.bucketId == bucketId }
        val videoList = folder?.media
        if (videoList != null) {
            if (videoList.size > 1) {
                // Sorts the folder's own media list in place; the sort is stable, so equal
                // dateAdded values keep their order.
                videoList.sortByDescending {
                    it.dateAdded
                }
            }
            viewModelScope.launch {
                _uiState.update { state ->
                    state.copy(videos = videoList)
                }

                _onEvent.send(
                    Event.ScanVideo(
                        videoList,
                        items.find { it.bucketId.toString() == bucketId }?.displayName.toString()
                    )
                )
            }

        }
    }

    fun selectedAll(isChecked: Boolean) {
        viewModelScope.launch {
            // map sets isChecked on every stored item as a side effect; no new UIState is emitted,
            // so only the event tells observers.
            val ids = ArrayList(_uiState.value.videos.map {
                it.isChecked = isChecked
                it.id
            })
            _onEvent.send(Event.OnSelectAllItem(ids, isChecked))
        }
    }

    fun toggleSelectMode(isSelectMode: Boolean) {
        _uiState.update { state -> state.copy(selectModeOn = isSelectMode) }
    }

    companion object {
        const val TAG = "-------------"
    }

    data class UIState(
        val videos: List<MediaVideo> = emptyList(),
        val selectModeOn: Boolean = false,
        val numberSelected: String = String.format(App.instance.getString(R.string.recovery), 0)
    )

    sealed class Event {
        data class ScanVideo(val videos: List<MediaVideo>, val displayName: String) : Event()
        data class OnSelectAllItem(val ids: List<Long>, val isChecked: Boolean) : Event()
        data class RecoverListItem(val listDataVideo: List<String>) : Event()
    }
}
