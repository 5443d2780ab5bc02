/*
 * Declares the call through which the Hilt component fills a PhotoListActivity's dependencies.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.photo;

public interface PhotoListActivity_GeneratedInjector {
  void injectPhotoListActivity(PhotoListActivity photoListActivity);
}
