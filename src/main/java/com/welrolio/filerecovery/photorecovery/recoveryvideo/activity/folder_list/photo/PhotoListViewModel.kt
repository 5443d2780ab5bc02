/*
 * Loads the images of one media folder from a JSON list of folders and keeps them in a state flow
 * that is exposed as LiveData. One-time results go out through a buffered event channel. loadImage
 * must run first, because recoverList and selectedAll read the photos it stores. Selection lives
 * in each image's isChecked flag, which selectedAll sets and recoverList reads.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.photo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaFolder
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaStoreImage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PhotoListViewModel(
    application: Application,
    private val gson: Gson
) : AndroidViewModel(application) {


    data class UIState(
        val photos: List<MediaStoreImage> = emptyList(),
        val isShowPhotoList: Boolean = false,
        val selectModeOn: Boolean = false
    )

    /**
     * Only update with copy writes this flow, so each write hands LiveData observers a new
     * UIState.
     */
    private val _uiState = MutableStateFlow(UIState())
    val uiState = _uiState.asLiveData()

    sealed class Event {
        data class ScanImage(val listPhoto: List<MediaStoreImage>, val displayName: String): Event()
        data class OnSelectAllItem(val ids: List<Long>, val isChecked: Boolean): Event()
        data class RecoverListItem(val listPhoto: List<String>): Event()
    }

    /**
     * Each event passes through the buffered channel once and reaches a single collector, unlike
     * the state, which is kept and replayed.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()


    fun loadImage(folderJson: String, bucketId: String) {
        val typeToken = object : TypeToken<List<MediaFolder>>() {}.type
        val mediaFolders = mutableListOf<MediaFolder>()
        // If Gson returns null, the list stays empty, no folder matches, and nothing is loaded or
        // sent.
        gson.fromJson<List<MediaFolder>?>(folderJson, typeToken)?.let {
            mediaFolders.addAll(it)
        }

        mediaFolders.find {
            it.bucketId == bucketId
        }?.media?.let { listImage ->
            if (listImage.size > 1) {
                // Sorts the folder's own media list in place, newest dateAdded first.
                listImage.sortByDescending { it.dateAdded }
            }
            viewModelScope.launch {
                _uiState.update { it.copy(photos = listImage) }
                val displayName = mediaFolders.find { it.bucketId == bucketId }?.bucketDisplayName
                // Falls back to an empty name when the folder has no display name.
                _onEvent.send(Event.ScanImage(listImage, displayName ?: ""))
            }
        }
    }

    fun recoverList() {
        viewModelScope.launch {
            val listPhoto = _uiState.value.photos
            val selectId = mutableListOf<String>()
            listPhoto.forEach { image ->
                if (image.isChecked)
                    selectId.add(image.filePath)
            }

            // The event is sent whenever photos exist, even if none are checked, and then it
            // carries an empty path list.
            if (listPhoto.isNotEmpty())
                _onEvent.send(Event.RecoverListItem(selectId))
        }
    }

    fun selectedAll(isSelectedAll: Boolean) {
        viewModelScope.launch {
            val selectId = mutableListOf<Long>()
            val listPhoto = _uiState.value.photos
            listPhoto.forEach { image ->
                image.isChecked = isSelectedAll
                selectId.add(image.id)
            }

            _onEvent.send(Event.OnSelectAllItem(selectId, isSelectedAll))
        }
    }

    fun toggleSelectMode(isOn: Boolean) {
        _uiState.update { it.copy(selectModeOn = isOn) }
    }

    companion object {
        private const val TAG = "PHOTO_LIST"


        const val SAMSUNG_GALLERY_TRASH_PATH = "/storage/emulated/0/Android/.Trash/com.sec.android.gallery3d"

        const val ANDROID_Q_GALLERY_TRASH_PATH = "/storage/emulated/0/DCIM/.RecycleBin/"
    }
}
