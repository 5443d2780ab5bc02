/*
 * Declares one method through which RecoveredPhotoFragment receives its injected dependencies.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.photo;

public interface RecoveredPhotoFragment_GeneratedInjector {
  void injectRecoveredPhotoFragment(RecoveredPhotoFragment recoveredPhotoFragment);
}
