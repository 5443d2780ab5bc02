/*
 * Supplies the view model's string key from KeyModule through one shared factory instance.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.documentfolder;

import dagger.internal.Preconditions;

public final class DocumentFolderViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider {
  @Override
  public String get() {
    return provide();
  }

  public static DocumentFolderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class puts off creating the single instance until create() first runs, relying on
    // class initialization happening once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = DocumentFolderViewModel_HiltModules.KeyModule.provide();
    // Throws if KeyModule ever returned null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final DocumentFolderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentFolderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
