/*
 * Holds a permission screen's granted flag and its one-shot UI commands. The flag sits in a
 * MutableStateFlow, and views read it as LiveData. Permission requests, navigation and back
 * presses go through a Channel read as a Flow, so each event reaches one collector once instead of
 * being replayed like state.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission_inapp

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ControlCenterViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Because the channel is BUFFERED, an event sent while nothing collects waits in the buffer.
     * The launched send suspends only once the buffer is full.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()

    private val _uiState = MutableStateFlow(UiState())
    val uiState: LiveData<UiState> = _uiState.asLiveData()

    data class UiState(
        val allPermissionGranted: Boolean = false
    )

    fun updatePermissionState(allPermissionGranted: Boolean) {
        // update applies the copy atomically, retrying if another thread changed the state first.
        this._uiState.update {
            it.copy(allPermissionGranted = allPermissionGranted)
        }
    }

    sealed class Event {
        object RequestPermission : Event()
        object Navigation : Event()
        object OnBackClick : Event()
    }

    fun requestPermission() {
        viewModelScope.launch {
            _onEvent.send(Event.RequestPermission)
        }
    }

    fun navigation() {
        viewModelScope.launch {
            _onEvent.send(Event.Navigation)
        }
    }

    fun onBackClick() {
        viewModelScope.launch {
            _onEvent.send(Event.OnBackClick)
        }
    }

}
