/*
 * Declares the member-injection method that Hilt_RecoveryFailedActivity-style bases call for
 * RecoveredVideoFragment.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.video;

public interface RecoveredVideoFragment_GeneratedInjector {
  void injectRecoveredVideoFragment(RecoveredVideoFragment recoveredVideoFragment);
}
