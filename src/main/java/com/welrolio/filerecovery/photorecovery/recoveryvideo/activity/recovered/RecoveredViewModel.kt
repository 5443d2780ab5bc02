/*
 * Drives the recovered-files screen. It remembers the selected tab, turns each emission of the
 * repository's full recovered list into an OnScanDataSuccess event, and forwards delete requests
 * for a page through ScanEventBus.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.entity.roomdb.recovered.RecoveredRepository
import eventbus.ScanEvent
import eventbus.ScanEventBus
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class RecoveredViewModel(
    application: Application,
    private val recoveredRepository: RecoveredRepository,
) : AndroidViewModel(application) {

    sealed class Event {
        object OnScanDataSuccess : Event()
    }

    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()

    /** The page the tabs show: a FileType ordinal. */
    var currentTab = 0
        private set

    /**
     * Each call launches a new collector that lives until viewModelScope is cancelled, so calling
     * twice doubles the events.
     */
    fun fetchData() {
        viewModelScope.launch {
            // The list itself is dropped; an error is printed and ends collection without sending
            // an event.
            recoveredRepository.getAllRecoveredFiles()
                .catch { it.printStackTrace() }
                .collect { _onEvent.send(Event.OnScanDataSuccess) }
        }
    }

    fun updateCurrentTab(position: Int) {
        currentTab = position
    }

    /** The fragment of the page's type deletes its selection. */
    fun onDeleteButtonClicked(page: Int) {
        viewModelScope.launch {
            ScanEventBus.emit(ScanEvent.DeleteFiles(page))
        }
    }
}
