/*
 * Holds two nested members for the document list view model. BindsModule exposes it as a
 * ViewModel, and KeyModule returns its fully qualified class name as a string key.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.document;

import androidx.lifecycle.ViewModel;

public final class DocumentListViewModel_HiltModules {
  private DocumentListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DocumentListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.document.DocumentListViewModel";
    }
  }
}
