/*
 * Runs a file recovery in a coroutine. Each path is copied through MediaRecoveryRepository, the
 * returned record is inserted through RecoveredRepository, and the saved file is handed to the
 * media scanner before progress is published. Counts and the files copied so far live in a
 * MutableStateFlow exposed as LiveData. One-off signals go through a buffered Channel read as a
 * Flow. stopRecover() sets a flag, waits for the run's Job, then deletes every file and row still
 * listed in the state.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovering_status.recovering

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.welrolio.filerecovery.photorecovery.recoveryvideo.App
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.entity.roomdb.recovered.RecoveredRepository
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.RecoveredDataModel
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.repository.MediaRecoveryRepository
import enums.FileType
import enums.RecoveryState
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import scanner.MediaScanResult

/**
 * Each recoverFiles() call overwrites recoveryJob, so stopRecover() joins only the most recent
 * run.
 */
class RecoveringViewModel(
    application: Application,
    private val mediaRecoveryRepository: MediaRecoveryRepository,
    private val recoveredRepository: RecoveredRepository,
) : AndroidViewModel(application) {
    /**
     * Assigned by recoverFiles(); null until then, so stopRecover() before a start only cleans up.
     */
    private var recoveryJob: Job? = null
    /** Set by stopRecover(): the run ends after the file in hand (a copy can't be cut short). */
    private var stopRequested = false
    /**
     * BUFFERED lets send() return without a waiting collector until the buffer fills;
     * receiveAsFlow() hands each event to one collector only, with no replay.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()

    private val _uiState = MutableStateFlow(UiState())
    /**
     * asLiveData() gives a new observer the current UiState at once, since a StateFlow always
     * holds its latest value.
     */
    val uiState = _uiState.asLiveData()

    fun recoverFiles(paths: List<String>, fileType: FileType) {
        // Only a failure inside saveToGallery's flow sets this; the later catch just prints.
        var errorOccurred = false
        // Set outside the coroutine so totalFiles is already in place before the launched block
        // first runs.
        _uiState.update {
            it.copy(totalFiles = paths.size)
        }

        recoveryJob = viewModelScope.launch {
            // Reports the fresh count (0 of the new total), not the previous run's.
            _onEvent.send(Event.UpdateRecovered(0, paths.size))
            _uiState.update {
                it.copy(
                    numberRestored = 0,
                    totalFiles = paths.size,
                    recoveryState = RecoveryState.RECOVERING,
                )
            }

            // takeWhile checks the flag before each path, so a stop lets the current path finish
            // and drops the rest. Each path's inner flow is collected to its end inside onEach, so
            // copies happen one at a time.
            paths
                .asFlow()
                .cancellable()
                .takeWhile { !stopRequested }
                .onEach { path: String ->
                    mediaRecoveryRepository
                        .saveToGallery(path, fileType)
                        .cancellable()
                        .catch {
                            it.printStackTrace()
                            // A failed copy emits nothing, so neither numberRestored nor
                            // UpdateRecovered moves for that path.
                            errorOccurred = true
                        }
                        .flatMapConcat { saved ->
                            // The row id exists only once the insert has run, so the item is
                            // recorded before it is listed.
                            recoveredRepository.addRecoveredItem(saved.first).map { rowId ->
                                saved.first.id = rowId.toInt()
                                saved
                            }
                        }
                        .onEach { recoveredItem ->
                            val newList = ArrayList(_uiState.value.recoveredItems)
                            newList.add(
                                RecoveredDataModel(
                                    id = recoveredItem.first.id,
                                    fileType = recoveredItem.first.fileType,
                                    fileName = recoveredItem.first.fileName,
                                    recoveredAt = recoveredItem.first.recoveredAt,
                                    fileSize = recoveredItem.first.fileSize,
                                    filePath = recoveredItem.first.filePath
                                )
                            )
                            // recoveredItem.second is added to the running total later sent in
                            // RecoverDone.
                            _uiState.update {
                                it.copy(
                                    totalFileSize = recoveredItem.second + it.totalFileSize,
                                    recoveredItems = newList
                                )
                            }
                            // Ask the media scanner to index the recovered file
                            async {
                                // This runs in a child coroutine that is awaited at once, so the
                                // progress update below waits for the broadcast and
                                // MediaScanResult.
                                val file = File(recoveredItem.first.filePath)
                                App.instance.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
                                    data = Uri.fromFile(file)
                                })
                                MediaScanResult(App.instance, file)
                            }.await()
                        }
                        .cancellable()
                        .catch {
                            // Errors after the copy, from the insert or the scan step, are only
                            // printed and leave errorOccurred unchanged.
                            it.printStackTrace()
                        }
                        .collect {
                            // Uses the path's position, not a counter: for paths [a, b, c],
                            // finishing b gives 2. When a path is listed twice, indexOf finds the
                            // first match, so both copies report that earlier position.
                            _uiState.update {
                                it.copy(
                                    numberRestored = paths.indexOf(
                                        path
                                    ) + 1
                                )
                            }
                            // The count is read back from the state just written, so the event and
                            // uiState agree.
                            _onEvent.send(
                                Event.UpdateRecovered(
                                    _uiState.value.numberRestored,
                                    paths.size
                                )
                            )
                        }
                }
                .onCompletion { cause ->
                    // A stopped or cancelled run ends here without RECOVERY_SUCCESS or RecoverDone.
                    if (cause != null || stopRequested) return@onCompletion
                    // recoveredItems is emptied only on a normal finish, so a stopRecover() after
                    // success finds nothing to delete.
                    _uiState.update {
                        it.copy(recoveryState = RecoveryState.RECOVERY_SUCCESS, recoveredItems = ArrayList())
                    }
                    // fileType travels as its ordinal, so the receiver maps it back through
                    // FileType's declaration order.
                    _onEvent.send(
                        Event.RecoverDone(
                            errorOccurred,
                            _uiState.value.totalFileSize,
                            fileType.ordinal
                        )
                    )
                }
                .collect()
        }
    }

    /**
     * Returns the launched Job. callback runs in both branches: after the deletions, or at once
     * when the list is empty.
     */
    fun stopRecover(callback: () -> Unit) = viewModelScope.launch {
        // Read once the run has ended; a stopped run's completion block leaves recoveredItems as
        // they are, so everything copied so far is deleted below.
        stopRequested = true
        // join() waits for the file in hand to finish, since takeWhile stops only between paths.
        // With no run started, the safe call skips it.
        recoveryJob?.join()
        val recoveredItems = _uiState.value.recoveredItems
        if (recoveredItems.isNotEmpty()) {
            // Launched on viewModelScope directly, not as a child, so stopRecover's own Job can
            // end before the deletions do.
            viewModelScope.launch {
                recoveredItems
                    .asFlow()
                    .catch {
                        it.printStackTrace()
                    }
                    .onEach { item ->
                        recoveredRepository.deleteFileByLocalPath(item.filePath)
                            .catch {
                                it.printStackTrace()
                            }
                            .flatMapConcat {
                                // The row is removed only after the file-deletion flow emits. If
                                // that flow fails, the catch above ends it empty and the row
                                // stays.
                                recoveredRepository.deleteRecoveredItemByFilePath(item.filePath)
                            }
                            .catch {
                                it.printStackTrace()
                            }
                            .collect()
                    }.onCompletion {
                        // Fires once after every item has been tried; the inner catches keep
                        // failed items from ending the loop.
                        callback()
                    }
                    .collect()
            }
        } else callback()
    }

    fun toolbarAction() {
        // Sent from a coroutine because send() suspends once the buffer is full.
        viewModelScope.launch {
            _onEvent.send(Event.ToolbarOnClick)
        }
    }

    /**
     * Each change in this class goes through copy() inside _uiState.update, so observers get whole
     * snapshots.
     */
    data class UiState(
        val numberRestored: Int = 0,
        val totalFiles: Int = 0,
        val recoveryState: RecoveryState = RecoveryState.RECOVERING,
        val totalFileSize: Long = 0,
        val recoveredItems : List<RecoveredDataModel> = ArrayList()
    ) {
        /**
         * 3 of 8 gives 37. With totalFiles 0 the division yields NaN, which toInt() turns into 0.
         */
        val progressPercent: Int
            get() = ((numberRestored.toDouble() / totalFiles) * 100).toInt()
    }

    /**
     * Events read from onEvent. UpdateRecovered carries the done and total counts; RecoverDone
     * carries the error flag, the summed size and the file type ordinal.
     */
    sealed class Event {
        data class UpdateRecovered(val number: Int, val totalFiles: Int) : Event()
        object ToolbarOnClick : Event()
        data class RecoverDone(
            val isErrorOccurred: Boolean,
            val totalSize: Long,
            val fileTypeOrdinal: Int
        ) : Event()
    }
}
