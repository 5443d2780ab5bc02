/*
 * Dagger provider that builds a new PhotoFolderViewModel on each get call. It pulls the
 * Application and the Gson from their own providers at that moment, not when the factory is
 * constructed.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.photofolder;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class PhotoFolderViewModel_Factory implements Provider<PhotoFolderViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public PhotoFolderViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PhotoFolderViewModel get() {
    return newInstance(applicationProvider.get(), gsonProvider.get());
  }

  /**
   * Only wraps the providers; no view model is built until get is called.
   */
  public static PhotoFolderViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new PhotoFolderViewModel_Factory(applicationProvider, gsonProvider);
  }

  /**
   * Plain constructor call that get delegates to once it has fetched both dependencies.
   */
  public static PhotoFolderViewModel newInstance(Application application, Gson gson) {
    return new PhotoFolderViewModel(application, gson);
  }
}
