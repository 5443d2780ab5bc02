/*
 * Provides the VideoScanningViewModel key string as a Provider. It reads KeyModule.provide(),
 * checks that the value is not null, and returns it. create() returns the shared instance from
 * InstanceHolder, so repeated calls give the same object.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.viewmodelscaning;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoScanningViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoScanningViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = VideoScanningViewModel_HiltModules.KeyModule.provide();
    // NullPointerException would be thrown for a null key. The key is a literal here, so this
    // check never trips.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Initialised once, when the JVM first loads InstanceHolder through getInstance().
     * Class-initialisation semantics make this instance unique without locking.
     */
    private static final VideoScanningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoScanningViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static VideoScanningViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
