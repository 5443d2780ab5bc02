/*
 * Serves the DocumentScanningViewModel key as a Provider of String. Both get() and provide() read
 * KeyModule.provide() and null-check the result. create() does not allocate a factory; it returns
 * the single instance kept in InstanceHolder.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.viewmodelscaning;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentScanningViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DocumentScanningViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = DocumentScanningViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if the key were null. Because the key is a literal, the check
    // never fails here.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first initialised by the JVM. That happens on the first
     * getInstance() call, and class-initialisation rules keep it to a single object.
     */
    private static final DocumentScanningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentScanningViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static DocumentScanningViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
