/*
 * Holds the selected file-type ordinal in a StateFlow, exposes it as LiveData, and replaces it
 * through updateFileType.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.scanning.begin

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class BeginScanViewModel(application: Application) : AndroidViewModel(application) {

    data class UiState(val fileTypeOrdinal: Int = 0)

    private val _uiState = MutableStateFlow(UiState())
    /**
     * asLiveData collects the StateFlow only while the LiveData has active observers.
     */
    val uiState: LiveData<UiState> = _uiState.asLiveData()

    fun updateFileType(fileType: Int) {
        /**
         * update applies the copy atomically, so concurrent calls do not lose a change.
         */
        _uiState.update { it.copy(fileTypeOrdinal = fileType) }
    }
}
