/*
 * Acts as a Provider of the PhotoScanningViewModel key. get() and provide() both read
 * KeyModule.provide() and pass the value through a null check. create() hands out the one instance
 * held by InstanceHolder rather than constructing a new factory.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.viewmodelscaning;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoScanningViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhotoScanningViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = PhotoScanningViewModel_HiltModules.KeyModule.provide();
    // A null key would raise NullPointerException. Since the key is a string literal, the check
    // always passes.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created on the first initialisation of InstanceHolder, which is triggered by getInstance().
     * JVM class initialisation guarantees exactly one instance without explicit synchronisation.
     */
    private static final PhotoScanningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoScanningViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static PhotoScanningViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
