/*
 * Declares the member-injection method that Hilt_BeginScanActivity calls on its generated
 * component.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.scanning.begin;

public interface BeginScanActivity_GeneratedInjector {
  void injectBeginScanActivity(BeginScanActivity beginScanActivity);
}
