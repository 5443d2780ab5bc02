package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.audio;

import a7.g_2;

/**
 * Stateless, so one shared instance serves every request.
 */
public final class AudioListViewModel_HiltModules_KeyModule_ProvideFactory implements re.a_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AudioListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates that instance on first access, with no locking needed here.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = AudioListViewModel_HiltModules.KeyModule.provide();
    g_2.k(key);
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
