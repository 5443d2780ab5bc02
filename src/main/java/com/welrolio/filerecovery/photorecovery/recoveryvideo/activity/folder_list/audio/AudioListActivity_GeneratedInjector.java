/*
 * Interface the activity base casts its component to for injection.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.audio;

public interface AudioListActivity_GeneratedInjector {
  void injectAudioListActivity(AudioListActivity audioListActivity);
}
