/*
 * Contract the activity component implements so inject() can populate a StorageDetailActivity.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.storagedetail;

public interface StorageDetailActivity_GeneratedInjector {
  void injectStorageDetailActivity(StorageDetailActivity storageDetailActivity);
}
