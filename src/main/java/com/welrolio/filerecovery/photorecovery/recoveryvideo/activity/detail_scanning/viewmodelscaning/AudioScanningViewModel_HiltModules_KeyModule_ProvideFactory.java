/*
 * Exposes the AudioScanningViewModel key string as a Provider. It delegates to KeyModule.provide()
 * and runs the result through a null check before returning it. create() returns one shared
 * instance instead of building a new factory each time.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.viewmodelscaning;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioScanningViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AudioScanningViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = AudioScanningViewModel_HiltModules.KeyModule.provide();
    // checkNotNullFromProvides throws NullPointerException on a null value. The key comes from a
    // string literal, so this check passes.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created when the JVM first initialises InstanceHolder, which is the first call to
     * getInstance(). Class initialisation guarantees a single instance without explicit locking.
     */
    private static final AudioScanningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudioScanningViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static AudioScanningViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
