/*
 * Declares the call through which the Hilt component fills an AudioFolderActivity's dependencies.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.audiofolder;

public interface AudioFolderActivity_GeneratedInjector {
  void injectAudioFolderActivity(AudioFolderActivity audioFolderActivity);
}
