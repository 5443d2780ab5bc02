/*
 * Dagger provider that supplies the VideoFolderViewModel key string from
 * VideoFolderViewModel_HiltModules.KeyModule and rejects a null key.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.videofolder;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoFolderViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static VideoFolderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on first use, so the single shared instance is created lazily and
    // without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = VideoFolderViewModel_HiltModules.KeyModule.provide();
    // A null key here fails right away instead of being stored in the ViewModel map.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final VideoFolderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoFolderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
