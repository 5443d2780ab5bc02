/*
 * Builds DocumentListViewModel instances, pulling a new Application and Gson from their providers
 * on each get call. create just stores the two providers. newInstance accepts the dependencies
 * directly, and get routes through it so every path constructs the view model identically.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.document;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class DocumentListViewModel_Factory implements javax.inject.Provider<DocumentListViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public DocumentListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DocumentListViewModel get() {
    return newInstance(applicationProvider.get(), gsonProvider.get());
  }

  public static DocumentListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new DocumentListViewModel_Factory(applicationProvider, gsonProvider);
  }

  public static DocumentListViewModel newInstance(Application application, Gson gson) {
    return new DocumentListViewModel(application, gson);
  }
}
