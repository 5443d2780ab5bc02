/*
 * Connects VideoScanningViewModel to ViewModel through BindsModule, and to a String key through
 * KeyModule. The key is the class's fully qualified name. Private constructors keep both holders
 * from being instantiated outside this class.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.viewmodelscaning;

import androidx.lifecycle.ViewModel;

public final class VideoScanningViewModel_HiltModules {
  private VideoScanningViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VideoScanningViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.viewmodelscaning.VideoScanningViewModel";
    }
  }
}
