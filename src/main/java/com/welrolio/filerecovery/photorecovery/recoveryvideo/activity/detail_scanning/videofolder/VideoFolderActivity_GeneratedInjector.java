/*
 * Declares the method Hilt's activity component uses to inject members into VideoFolderActivity.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.videofolder;

public interface VideoFolderActivity_GeneratedInjector {
    void injectVideoFolderActivity(VideoFolderActivity videoFolderActivity);
}
