/*
 * Holds the permission screen's granted flag and its one-shot UI events. The two button handlers
 * send an Event into a buffered channel that the screen collects as a flow. updatePermissionState
 * rewrites the single flag, which layouts observe as LiveData.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PermissionViewModel(application: Application) : AndroidViewModel(application) {
    sealed class Event {
        object RequestPermission : Event()
        object NavigationScreen : Event()
    }

    /**
     * A channel, not a state flow: each event is received once by a single collector and is not
     * replayed later.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()


    private val _uiState = MutableStateFlow(UiState())
    val uiState: LiveData<UiState> = _uiState.asLiveData()

    data class  UiState(
        val allPermissionGranted : Boolean = false
    )

    fun openActivityMain(){
        viewModelScope.launch {
            _onEvent.send(Event.NavigationScreen)
        }
    }

    fun requestPermission() {
        viewModelScope.launch {
            _onEvent.send(Event.RequestPermission)
        }
    }

    fun updatePermissionState(isGranted: Boolean) {
        // update applies the copy atomically, so concurrent callers cannot overwrite each other's
        // change.
        _uiState.update { currentState ->
            currentState.copy(allPermissionGranted = isGranted)
        }
    }
}
