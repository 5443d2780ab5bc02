/*
 * Supplies the audio view model's string key through a Provider. create returns one shared
 * instance held by InstanceHolder, which the JVM initializes on first access. get and the static
 * provide both fetch the key from KeyModule, and checkNotNullFromProvides throws if that key were
 * null.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.audio;

import dagger.internal.Preconditions;

public final class AudioListViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AudioListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = AudioListViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final AudioListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudioListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static AudioListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
