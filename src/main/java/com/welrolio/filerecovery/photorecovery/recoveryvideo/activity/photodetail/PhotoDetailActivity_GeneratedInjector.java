/*
 * Declares one method through which PhotoDetailActivity receives its injected dependencies.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.photodetail;

public interface PhotoDetailActivity_GeneratedInjector {
  void injectPhotoDetailActivity(PhotoDetailActivity photoDetailActivity);
}
