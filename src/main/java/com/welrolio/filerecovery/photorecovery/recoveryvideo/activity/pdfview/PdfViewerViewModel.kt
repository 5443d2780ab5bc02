/*
 * Keeps the viewer title in a StateFlow and exposes it as LiveData for the layout binding.
 * setTitle replaces the whole state, and setting an equal title emits nothing new.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.pdfview

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.MutableStateFlow

class PdfViewerViewModel(application: Application) : AndroidViewModel(application) {

    data class UiState(val title: String = "")

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asLiveData()

    fun setTitle(title: String) {
        _uiState.value = UiState(title)
    }
}
