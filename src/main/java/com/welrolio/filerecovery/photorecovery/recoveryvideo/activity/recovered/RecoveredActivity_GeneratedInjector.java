/*
 * Declares one method through which RecoveredActivity receives its injected dependencies.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered;

public interface RecoveredActivity_GeneratedInjector {
  void injectRecoveredActivity(RecoveredActivity recoveredActivity);
}
