/*
 * Injection contract on the Hilt component; Hilt_PhotoFolderActivity casts its component to this
 * to inject the activity.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.photofolder;

public interface PhotoFolderActivity_GeneratedInjector {
    void injectPhotoFolderActivity(PhotoFolderActivity photoFolderActivity);
}
