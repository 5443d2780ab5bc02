/*
 * Holds the binding that exposes StorageDetailViewModel as a ViewModel, and the string key used to
 * look it up, which is the view model's fully qualified class name.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.storagedetail;

import androidx.lifecycle.ViewModel;

public final class StorageDetailViewModel_HiltModules {
  private StorageDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StorageDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.storagedetail.StorageDetailViewModel";
    }
  }
}
