/*
 * Holds the Hilt modules for PhotoFolderViewModel: BindsModule binds it as a ViewModel, and
 * KeyModule supplies its string key.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.photofolder;

import androidx.lifecycle.ViewModel;

public final class PhotoFolderViewModel_HiltModules {
  private PhotoFolderViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PhotoFolderViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the view model's fully qualified class name written out as a string.
      return "com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.photofolder.PhotoFolderViewModel";
    }
  }
}
