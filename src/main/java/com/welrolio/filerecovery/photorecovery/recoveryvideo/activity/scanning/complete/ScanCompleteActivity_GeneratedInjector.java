/*
 * Hilt's component calls this to inject the scan-complete activity.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.scanning.complete;

public interface ScanCompleteActivity_GeneratedInjector {
  void injectScanCompleteActivity(ScanCompleteActivity scanCompleteActivity);
}
