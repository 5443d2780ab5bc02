package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.scanning.begin

/** Scan progress: files found so far and the folder they were found in. */
data class UpdateScanningTitle(val count: Int, val path: String)
