/*
 * Ties DocumentScanningViewModel to ViewModel through BindsModule, and to a String key through
 * KeyModule. The key is the class's fully qualified name. Private constructors stop outside code
 * from instantiating either holder.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.viewmodelscaning;

import androidx.lifecycle.ViewModel;

public final class DocumentScanningViewModel_HiltModules {
  private DocumentScanningViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DocumentScanningViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.viewmodelscaning.DocumentScanningViewModel";
    }
  }
}
