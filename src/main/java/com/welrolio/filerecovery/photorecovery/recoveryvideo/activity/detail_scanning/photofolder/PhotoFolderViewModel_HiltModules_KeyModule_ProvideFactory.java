/*
 * Provider for the PhotoFolderViewModel key string. It is shared as one stateless instance through
 * a holder class and returns the same key on every get.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.photofolder;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoFolderViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhotoFolderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = PhotoFolderViewModel_HiltModules.KeyModule.provide();
    // Throws if the module returns null, so a null key fails here and not later in the code that
    // uses the key.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Holder idiom: INSTANCE is created when InstanceHolder first loads, on the first create call,
   * with no explicit locking.
   */
  public static final class InstanceHolder {
    private static final PhotoFolderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoFolderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static PhotoFolderViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
