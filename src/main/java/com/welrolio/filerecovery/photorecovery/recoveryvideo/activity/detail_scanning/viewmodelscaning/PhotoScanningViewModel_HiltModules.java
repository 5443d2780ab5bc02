/*
 * Associates PhotoScanningViewModel with ViewModel through BindsModule, and with a String key
 * through KeyModule. The key is its fully qualified class name. Both holders have private
 * constructors.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.viewmodelscaning;

import androidx.lifecycle.ViewModel;

public final class PhotoScanningViewModel_HiltModules {
  private PhotoScanningViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PhotoScanningViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.viewmodelscaning.PhotoScanningViewModel";
    }
  }
}
