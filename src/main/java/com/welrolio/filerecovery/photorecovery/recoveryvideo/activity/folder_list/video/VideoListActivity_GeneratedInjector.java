/*
 * Declares the call through which the Hilt component fills a VideoListActivity's dependencies.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.video;

public interface VideoListActivity_GeneratedInjector {
  void injectVideoListActivity(VideoListActivity videoListActivity);
}
