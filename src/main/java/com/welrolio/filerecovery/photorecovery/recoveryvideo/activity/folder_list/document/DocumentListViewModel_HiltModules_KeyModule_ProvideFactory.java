/*
 * Supplies the document view model's string key as a Provider. create hands back a single shared
 * instance from InstanceHolder, which the JVM initializes on first access. Both get and the static
 * provide read the key from KeyModule and pass it through checkNotNullFromProvides, which throws
 * on null.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.document;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DocumentListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = DocumentListViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final DocumentListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static DocumentListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
