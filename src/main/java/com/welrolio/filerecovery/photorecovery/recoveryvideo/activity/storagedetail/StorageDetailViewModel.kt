/*
 * Builds the text for a storage-detail screen, holding it in one UiState that the UI reads through
 * a read-only StateFlow. On construction it fills in used space, total space and percent used.
 * loadStorageDetail then chains repository flows in a fixed order: photos, two gallery trash
 * folders, videos, audio and documents. Each stage starts when the one before it emits, and each
 * writes its category's strings with copy. The last stage derives "other" space from the
 * usedMemory that construction stored.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.storagedetail

import enums.FileType
import android.app.Application
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import utils.SizeFormatter
import utils.SizeUnits
import utils.toGb
import com.welrolio.filerecovery.photorecovery.recoveryvideo.App
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.repository.MediaScanRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Storage totals are read once, synchronously, from init, so usedMemory is already in the state
 * before loadStorageDetail can run and subtract the scanned bytes from it.
 */
class StorageDetailViewModel(
    application: Application,
    private val mediaScanRepository: MediaScanRepository,
) : AndroidViewModel(application) {

    companion object {
        /**
         * These are computed getters, so the path is rebuilt from the external storage directory
         * on every access rather than cached.
         */
        private val ANDROID_Q_GALLERY_TRASH_PATH get() = Environment.getExternalStorageDirectory().absolutePath + "/DCIM/.RecycleBin/"
        private val SAMSUNG_GALLERY_TRASH_PATH get() = Environment.getExternalStorageDirectory().absolutePath + "/Android/.Trash/com.sec.android.gallery3d"
    }

    /**
     * Only this class writes the state. Every write goes through update with copy, so fields set
     * by earlier stages are kept.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        loadStorageUsage()
    }

    private fun loadStorageUsage() {
        // The pair holds used space first and total space second, in bytes.
        mediaScanRepository.scanMemoryStorage().let {
            val usedMemory = it.first
            val totalMemory = it.second
            // Both byte counts are passed through toGb, and only the second component of each
            // result is formatted into the storage label.
            val storageText = App.instance.getString(R.string.label_storage_detail).format(
                SizeFormatter.format(usedMemory.toGb().second),
                SizeFormatter.format(totalMemory.toGb().second)
            )
            // The division is done in Double, and toInt then truncates the result. For example,
            // 32,000,000,000 used of 64,000,000,000 total gives 50, and 49.9 would show as 49.
            val percent = (usedMemory.toDouble() / totalMemory * 100).toInt()
            _uiState.update { current ->
                current.copy(
                    usedMemory = usedMemory,
                    storage = storageText,
                    percent = percent
                )
            }
        }
    }

    /**
     * Each call launches a new coroutine with its own counters. Calling it twice runs two
     * pipelines that both write to the same state.
     */
    fun loadStorageDetail() {
        // These locals are captured by the stage lambdas, so they add up across every stage of
        // this one call. They are not reset between stages.
        var totalImages = 0
        var allFiles = 0
        var sizeTotalImages = 0L
        var allSize = 0L
        viewModelScope.launch {
            mediaScanRepository
                .scanStorage(fileType = FileType.PHOTO)
                .catch { it.printStackTrace(); emit(emptyList()) }
                .onEach {
                    val size = it.size
                    val sizeBytes = it.sumOf { file -> file.bytes }
                    sizeTotalImages += sizeBytes
                    totalImages += size
                    allFiles += size
                    allSize += sizeBytes
                }.flatMapLatest {
                    // Files found in this trash folder are added to the image totals as well as
                    // the overall totals.
                    mediaScanRepository.scanPhotoManually(SAMSUNG_GALLERY_TRASH_PATH)
                }.catch { it.printStackTrace(); emit(emptyList()) }
                .onEach {
                    val size = it.size
                    val sizeBytes = it.sumOf { file -> file.bytes }
                    sizeTotalImages += sizeBytes
                    totalImages += size
                    allFiles += size
                    allSize += sizeBytes
                }.flatMapLatest {
                    mediaScanRepository.
                    scanPhotoManually(ANDROID_Q_GALLERY_TRASH_PATH)
                }.catch { it.printStackTrace(); emit(emptyList()) }
                .onEach {
                    val size = it.size
                    val sizeBytes = it.sumOf { file -> file.bytes }
                    sizeTotalImages += sizeBytes
                    totalImages += size
                    allFiles += size
                    allSize += sizeBytes
                    // Image strings are published only here, after both trash scans. The shown
                    // count therefore includes both trash folders, e.g. 120 gallery photos plus 5
                    // trashed ones shows 125.
                    val (imagesSizeTotal, imageUnit) = SizeUnits.convert(sizeTotalImages)
                    _uiState.update { current ->
                        current.copy(
                            imagesCount = App.instance.getString(R.string.label_image_detail).format(totalImages),
                            imagesSize = "${SizeFormatter.format(imagesSizeTotal)} $imageUnit"
                        )
                    }
                }.flatMapLatest {
                    mediaScanRepository.
                    scanStorage(fileType = FileType.VIDEO)
                }.catch { it.printStackTrace(); emit(emptyList()) }
                .onEach {
                    val size = it.size
                    val sizeBytes = it.sumOf { file -> file.bytes }
                    // From here on, only allFiles and allSize carry over to later stages. The
                    // per-category counters below start at zero on each emission, so the shown
                    // video figures come from the current list alone.
                    allFiles += size
                    allSize += sizeBytes
                    var totalVideos = 0
                    var sizeTotalVideos = 0L
                    totalVideos += size
                    sizeTotalVideos += sizeBytes
                    val (videoSizeTotal, videoUnit) = SizeUnits.convert(sizeTotalVideos)
                    _uiState.update { current ->
                        current.copy(
                            videosCount = App.instance.getString(R.string.label_video_detail).format(totalVideos),
                            videoSize = "${SizeFormatter.format(videoSizeTotal)} $videoUnit"
                        )
                    }
                }.flatMapLatest {
                    mediaScanRepository
                        .scanStorage(fileType = FileType.AUDIO)
                }.catch { it.printStackTrace(); emit(emptyList()) }
                .onEach {
                    val size = it.size
                    val sizeBytes = it.sumOf { file -> file.bytes }
                    // Audio follows the same pattern as video. Its totals are added to the overall
                    // sums, and its own counters cover only the list just emitted.
                    allFiles += size
                    allSize += sizeBytes
                    var totalAudios = 0
                    var sizeTotalAudios = 0L
                    totalAudios += size
                    sizeTotalAudios += sizeBytes
                    val (audiosSizeTotal, audioUnit) = SizeUnits.convert(sizeTotalAudios)
                    _uiState.update { current ->
                        current.copy(
                            audiosCount = App.instance.getString(R.string.label_audio_detail).format(totalAudios),
                            audiosSize = "${SizeFormatter.format(audiosSizeTotal)} $audioUnit"
                        )
                    }
                }.flatMapLatest {
                    mediaScanRepository
                        .scanStorage(fileType = FileType.DOCUMENTS)
                }.catch { it.printStackTrace(); emit(emptyList()) }
                .collect {
                    val size = it.size
                    val sizeBytes = it.sumOf { file -> file.bytes }
                    // By this point allSize holds the bytes from every category. For example, 20
                    // GB used minus 15 GB scanned passes 5 GB of bytes to convert for the "other"
                    // field.
                    allFiles += size
                    allSize += sizeBytes
                    var totalDocuments = 0
                    var sizeTotalDocuments = 0L
                    totalDocuments += size
                    sizeTotalDocuments += sizeBytes
                    val (documentsSizeTotal, documentUnit) = SizeUnits.convert(sizeTotalDocuments)
                    // Used space not covered by the scanned categories
                    val (otherSizeTotal, otherUnit) = SizeUnits.convert(_uiState.value.usedMemory - allSize)
                    _uiState.update { current ->
                        current.copy(
                            allFile = App.instance.getString(R.string.label_all_files_detail).format(allFiles),
                            documentsCount = App.instance.getString(R.string.label_document_detail).format(totalDocuments),
                            documentsSize = "${SizeFormatter.format(documentsSizeTotal)} $documentUnit",
                            bytesOther = "${SizeFormatter.format(otherSizeTotal)} $otherUnit"
                        )
                    }
                }
        }
    }

    /**
     * The defaults are what the screen shows before any scan finishes. The default storage label
     * is formatted with 0 and 15. The labels call getString only when UiState() is built with a
     * field left out; copy passes every current value, so the defaults are not evaluated again.
     */
    data class UiState(
        val usedMemory: Long = 0,
        val allFile: String =  App.instance.getString(R.string.label_all_files_detail).format(0),
        val storage: String = App.instance.getString(R.string.label_storage_detail).format(0, 15),
        val percent: Int = 0,
        val imagesCount: String =  App.instance.getString(R.string.label_image_detail).format(0),
        val imagesSize: String = "0 Mb",
        val videosCount: String =  App.instance.getString(R.string.label_video_detail).format(0),
        val videoSize: String = "0 Gb",
        val audiosCount: String =  App.instance.getString(R.string.label_audio_detail).format(0),
        val audiosSize: String = "0 Kb",
        val documentsCount: String =  App.instance.getString(R.string.label_document_detail).format(0),
        val documentsSize: String = "0 Kb",
        val bytesOther: String = "0 Kb",
    )
}
