/*
 * Contract the activity component implements so inject() can populate a SplashActivity.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
