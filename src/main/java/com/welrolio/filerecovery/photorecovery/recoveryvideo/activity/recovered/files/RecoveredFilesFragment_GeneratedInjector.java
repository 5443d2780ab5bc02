/*
 * Declares one method through which RecoveredFilesFragment receives its injected dependencies.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.files;

public interface RecoveredFilesFragment_GeneratedInjector {
  void injectRecoveredFilesFragment(RecoveredFilesFragment recoveredFilesFragment);
}
