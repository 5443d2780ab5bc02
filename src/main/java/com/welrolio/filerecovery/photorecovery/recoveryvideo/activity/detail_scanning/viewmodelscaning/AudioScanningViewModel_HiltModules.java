/*
 * Links AudioScanningViewModel to the ViewModel type through BindsModule, and to a String key
 * through KeyModule. The key is the view model's fully qualified class name. Both holders have
 * private constructors.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.viewmodelscaning;

import androidx.lifecycle.ViewModel;

public final class AudioScanningViewModel_HiltModules {
  private AudioScanningViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AudioScanningViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.viewmodelscaning.AudioScanningViewModel";
    }
  }
}
