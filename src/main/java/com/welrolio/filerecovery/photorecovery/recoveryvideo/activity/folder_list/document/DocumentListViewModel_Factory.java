package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.document;

import android.app.Application;

import com.google.gson.Gson;

import re.a_2;

/**
 * Each get() builds a new DocumentListViewModel from the Application and Gson its providers return
 * at that call.
 */
public final class DocumentListViewModel_Factory implements re.a_2<DocumentListViewModel> {
  private final a_2<Application> applicationProvider;

  private final a_2<Gson> gsonProvider;

  public DocumentListViewModel_Factory(a_2<Application> applicationProvider,
      a_2<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DocumentListViewModel get() {
    return newInstance(applicationProvider.get(), gsonProvider.get());
  }

  public static DocumentListViewModel_Factory create(a_2<Application> applicationProvider,
      a_2<Gson> gsonProvider) {
    return new DocumentListViewModel_Factory(applicationProvider, gsonProvider);
  }

  /**
   * Builds the view model directly, bypassing providers.
   */
  public static DocumentListViewModel newInstance(Application application, Gson gson) {
    return new DocumentListViewModel(application, gson);
  }
}
