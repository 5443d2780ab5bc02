/*
 * Declares one method through which PlayVideoActivity receives its injected dependencies.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.playvideo;

public interface PlayVideoActivity_GeneratedInjector {
  void injectPlayVideoActivity(PlayVideoActivity playVideoActivity);
}
