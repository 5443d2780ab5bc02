/*
 * Dagger modules that bind VideoFolderViewModel as a ViewModel and supply the string key Hilt uses
 * to look up that binding.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.videofolder;

import androidx.lifecycle.ViewModel;

public final class VideoFolderViewModel_HiltModules {
  private VideoFolderViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VideoFolderViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the fully qualified name of the ViewModel class, so it stays unique across
      // ViewModels.
      return "com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.videofolder.VideoFolderViewModel";
    }
  }
}
