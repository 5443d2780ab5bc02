/*
 * Holds the binding module and the key module that register DocumentFolderViewModel for Hilt's
 * view model lookup.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.documentfolder;

import androidx.lifecycle.ViewModel;

public final class DocumentFolderViewModel_HiltModules {
  private DocumentFolderViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DocumentFolderViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the view model's fully qualified class name as text.
      return "com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.documentfolder.DocumentFolderViewModel";
    }
  }
}
