/*
 * Lets Hilt_MainActivity.inject pass a MainActivity to its component for injection.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
