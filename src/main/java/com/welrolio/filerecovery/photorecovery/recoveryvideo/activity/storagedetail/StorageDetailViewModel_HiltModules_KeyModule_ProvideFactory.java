/*
 * Supplies the view model's key string through a shared singleton Provider, delegating to
 * KeyModule.provide() and null-checking the result.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.storagedetail;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StorageDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = StorageDetailViewModel_HiltModules.KeyModule.provide();
    // Fails fast if the key method ever returns null, instead of passing null into the graph.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The holder class delays creating the singleton until create() first touches it, and class
   * initialization makes that thread-safe.
   */
  public static final class InstanceHolder {
    private static final StorageDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StorageDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
