/*
 * A view model for the recovered-video list. fetchData asks the repository for video records by
 * the VIDEO ordinal and maps each emitted batch with toExistingModels. It passes the result to the
 * screen as an OnLoadRecoveredListSuccess event on a buffered channel, which is exposed as a flow.
 * It also holds a select-mode flag that only toggleSelectMode may change.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.video

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.toExistingModels
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.entity.roomdb.recovered.RecoveredRepository
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.RecoveredDataModel
import enums.FileType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow

class RecoveredVideoViewModel(
    application: Application,
    private val recoveredRepository: RecoveredRepository,
) : AndroidViewModel(application) {

    sealed class Event {
        data class OnLoadRecoveredListSuccess(val list: List<RecoveredDataModel>) : Event()
        data class OnSelectAllItem(val ids: List<Long>, val isChecked: Boolean) : Event()
    }

    /**
     * With BUFFERED capacity, send suspends only once the buffer is full. Because receiveAsFlow is
     * used, each event goes to just one collector.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()

    var isSelectMode = false
        private set

    /** Recovered videos whose file still exists, newest first. */
    suspend fun fetchData() {
        // collect suspends fetchData until the repository flow ends, and each emission sends one
        // whole list. An upstream error is printed and ends collection without any event.
        recoveredRepository.getRecoveredFilesByType(FileType.VIDEO.ordinal)
            .catch { it.printStackTrace() }
            .collect { _onEvent.send(Event.OnLoadRecoveredListSuccess(it.toExistingModels())) }
    }

    /**
     * Sets the flag to the given value rather than flipping it, so callers pass whether any row is
     * selected.
     */
    fun toggleSelectMode(hasSelection: Boolean) {
        isSelectMode = hasSelection
    }
}
