/*
 * Backs the home screen by holding storage usage and a short preview of recovered files in one
 * UiState flow, which the screen observes as LiveData. Navigation requests travel separately as
 * one-time events through a buffered channel. Each open method only launches a coroutine that
 * sends an event; the screen decides what to show. Storage usage is read once, during
 * construction. scanRecoveredFiles collects the repository flow, so each emission rewrites
 * recoveredList and sends a new success event.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.entity.roomdb.recovered.RecoveredRepository
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.RecoveredDataModel
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.repository.MediaScanRepository
import enums.FileType
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import utils.SizeFormatter
import utils.toGb

class HomeViewModel(
    application: Application,
    private val mediaScanRepository: MediaScanRepository,
    private val recoveredRepository: RecoveredRepository,
) : AndroidViewModel(application) {

    data class UiState(
        val storage: String = "0 GB",
        val percentString: String = "100%",
        val percent: Int = 100,
        val recoveredList: List<RecoveredDataModel> = emptyList(),
    ) {
        /**
         * The link shows whenever the preview has at least one item; records whose files are gone
         * from disk were already dropped, so they never count.
         */
        val seeMoreRecoveredFilesVisible: Boolean get() = recoveredList.isNotEmpty()
    }

    sealed class Event {
        data class OnScanRecoveredFilesSuccess(val files: List<RecoveredDataModel>) : Event()
        /**
         * Carries an ordinal rather than the enum, so the receiver must map it back through
         * FileType's constant order; reordering those constants changes which list opens.
         */
        data class GoToBeginScan(val fileTypeOrdinal: Int) : Event()
        object GoToMenuScreen : Event()
        object GoToStorageDetail : Event()
        object GoToRecoveredList : Event()
    }

    /**
     * Channel events are consumed once by a single collector, unlike state. Events sent while
     * nothing collects wait in the buffer, and send suspends only when the buffer is full.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asLiveData()

    /**
     * loadStorageUsage runs synchronously during construction. scanRecoveredFiles only launches a
     * coroutine and returns.
     */
    init {
        loadStorageUsage()
        scanRecoveredFiles()
    }

    private fun loadStorageUsage() {
        // Used bytes first, total bytes second.
        val (usedSizeBytes, totalSizeBytes) = mediaScanRepository.scanMemoryStorage()
        val storage = SizeFormatter.format(usedSizeBytes.toGb().second) +
                " GB / " + SizeFormatter.format(totalSizeBytes.toGb().second) + " GB"
        // Example: 32 GB used of 64 GB gives 0.5 * 100 = 50, shown as "50%". toInt truncates, so
        // 99.7 becomes 99.
        val totalUsagePercent = ((usedSizeBytes.toDouble() / totalSizeBytes.toDouble()) * 100).toInt()
        _uiState.update {
            it.copy(
                storage = storage,
                percentString = "$totalUsagePercent%",
                percent = totalUsagePercent
            )
        }
    }

    fun openPhotoList() {
        viewModelScope.launch {
            _onEvent.send(Event.GoToBeginScan(FileType.PHOTO.ordinal))
        }
    }

    fun openVideoList() {
        viewModelScope.launch {
            _onEvent.send(Event.GoToBeginScan(FileType.VIDEO.ordinal))
        }
    }

    fun openAudioList() {
        viewModelScope.launch {
            _onEvent.send(Event.GoToBeginScan(FileType.AUDIO.ordinal))
        }
    }

    fun openDocumentList() {
        viewModelScope.launch {
            _onEvent.send(Event.GoToBeginScan(FileType.DOCUMENTS.ordinal))
        }
    }

    fun openRecoveredList() {
        viewModelScope.launch {
            _onEvent.send(Event.GoToRecoveredList)
        }
    }

    fun openStorageDetail() {
        viewModelScope.launch {
            _onEvent.send(Event.GoToStorageDetail)
        }
    }

    fun openMenu() {
        viewModelScope.launch {
            _onEvent.send(Event.GoToMenuScreen)
        }
    }

    fun scanRecoveredFiles() {
        viewModelScope.launch {
            recoveredRepository.getAllRecoveredFiles()
                .catch { it.printStackTrace() }
                .collect { entities ->
                    if (entities.isEmpty()) {
                        _uiState.update { state -> state.copy(recoveredList = emptyList()) }
                        // The success event is sent even when the list is empty, so the screen can
                        // clear an old preview.
                        _onEvent.send(Event.OnScanRecoveredFilesSuccess(emptyList()))
                    } else {
                        // Keep only files still on disk, up to the preview limit
                        val existing = entities.filter { File(it.filePath).exists() }.take(LIMIT_RECOVERED_ITEM)
                        val models: List<RecoveredDataModel> = existing.map {
                            RecoveredDataModel(id = it.id, fileType = it.fileType, fileName = it.fileName, recoveredAt = it.recoveredAt, fileSize = it.fileSize, filePath = it.filePath)
                        }

                        _uiState.update { state -> state.copy(recoveredList = models) }
                        _onEvent.send(Event.OnScanRecoveredFilesSuccess(models))
                    }
                }
        }

    }

    companion object {
        /**
         * Maximum number of recovered files in the home preview.
         */
        private const val LIMIT_RECOVERED_ITEM = 4
    }

}
