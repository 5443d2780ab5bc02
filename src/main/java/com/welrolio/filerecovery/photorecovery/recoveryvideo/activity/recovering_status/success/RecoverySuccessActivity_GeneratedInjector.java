/*
 * Declares the member-injection method that Hilt_RecoverySuccessActivity calls on its generated
 * component.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovering_status.success;

public interface RecoverySuccessActivity_GeneratedInjector {
  void injectRecoverySuccessActivity(RecoverySuccessActivity recoverySuccessActivity);
}
