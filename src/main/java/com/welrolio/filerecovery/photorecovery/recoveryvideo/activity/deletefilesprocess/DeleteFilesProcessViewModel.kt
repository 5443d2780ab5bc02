/*
 * Deletes recovered items one at a time and publishes progress while it runs. deleteFiles resets
 * the state to zero done out of the list size. For each id it looks the record up, deletes its
 * file by path if the record exists, deletes the record, and raises the done count. After the last
 * id it sends OnDeleteSuccess. Errors from the repository flows are printed and dropped, and the
 * loop moves on to the next step.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.deletefilesprocess

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.entity.roomdb.recovered.RecoveredRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DeleteFilesProcessViewModel(
    application: Application,
    private val recoveredRepository: RecoveredRepository,
) : AndroidViewModel(application) {

    data class UiState(val deleted: Int = 0, val total: Int = 0) {
        /** 1 of 3 gives 33; 0 before anything is counted. */
        val progressInPercent: Int
            get() = if (total == 0) 0 else deleted * 100 / total
        val currentProgress: String
            get() = "$deleted/$total"
    }

    sealed class Event {
        object OnDeleteSuccess : Event()
        object OnCloseClicked : Event()
    }

    /**
     * Buffered, so an event sent before the screen starts collecting waits in the channel;
     * receiveAsFlow hands each event to one collector.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asLiveData()

    /**
     * Deletes each recovered file and its row, one after another; a row whose file is already
     * gone is deleted too.
     */
    fun deleteFiles(ids: List<Int>) {
        // An empty list gives 0/0 and 0 percent, and OnDeleteSuccess follows at once.
        _uiState.update { UiState(0, ids.size) }
        viewModelScope.launch {
            ids.forEachIndexed { index, id ->
                recoveredRepository.getRecoveredFile(id)
                    .catch { it.printStackTrace() }
                    .collect { item ->
                        if (item != null) {
                            // collect() with no action just runs the delete flow to its end before
                            // the record itself is deleted.
                            recoveredRepository.deleteFileByLocalPath(item.filePath)
                                .catch { it.printStackTrace() }
                                .collect()
                        }
                    }
                recoveredRepository.deleteRecoveredItem(id)
                    .catch { it.printStackTrace() }
                    .collect()
                // index + 1 is the number of ids finished, so after the second of three the state
                // reads 2/3 and 66 percent.
                _uiState.update { it.copy(deleted = index + 1) }
            }
            _onEvent.send(Event.OnDeleteSuccess)
        }
    }
}
