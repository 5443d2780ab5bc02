/*
 * Lets Hilt_PermissionActivity.inject pass a PermissionActivity to its component for injection.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission;

public interface PermissionActivity_GeneratedInjector {
  void injectPermissionActivity(PermissionActivity permissionActivity);
}
