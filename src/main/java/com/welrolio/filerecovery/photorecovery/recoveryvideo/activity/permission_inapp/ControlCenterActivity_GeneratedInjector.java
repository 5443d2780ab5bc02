/*
 * Lets Hilt_ControlCenterActivity.inject pass a ControlCenterActivity to its component for
 * injection.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission_inapp;

public interface ControlCenterActivity_GeneratedInjector {
  void injectControlCenterActivity(ControlCenterActivity controlCenterActivity);
}
