/*
 * Builds DocumentFolderViewModel instances for dependency injection from two providers, one for
 * the Application and one for Gson.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.documentfolder;

import android.app.Application;

import com.google.gson.Gson;

public final class DocumentFolderViewModel_Factory implements javax.inject.Provider {
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  public DocumentFolderViewModel_Factory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DocumentFolderViewModel get() {
    // Both providers are queried on every call, so each get() returns a fresh view model; nothing
    // is cached here.
    return newInstance(applicationProvider.get(), gsonProvider.get());
  }

  public static DocumentFolderViewModel_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    // create only wraps the providers; nothing is fetched until get() runs.
    return new DocumentFolderViewModel_Factory(applicationProvider, gsonProvider);
  }

  public static DocumentFolderViewModel newInstance(Application application, Gson gson) {
    return new DocumentFolderViewModel(application, gson);
  }
}
