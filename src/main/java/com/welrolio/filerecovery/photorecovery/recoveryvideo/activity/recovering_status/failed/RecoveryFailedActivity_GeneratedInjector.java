/*
 * Declares the member-injection method that Hilt_RecoveryFailedActivity calls through its
 * generated component.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovering_status.failed;

public interface RecoveryFailedActivity_GeneratedInjector {
  void injectRecoveryFailedActivity(RecoveryFailedActivity recoveryFailedActivity);
}
