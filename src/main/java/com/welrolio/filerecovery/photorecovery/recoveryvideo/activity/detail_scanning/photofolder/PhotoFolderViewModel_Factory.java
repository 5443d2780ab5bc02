package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.photofolder;

import android.app.Application;

import com.google.gson.Gson;

import inject.InstanceProvider;

/**
 * Each get call asks both providers and builds a new view model.
 */
public final class PhotoFolderViewModel_Factory implements InstanceProvider<PhotoFolderViewModel> {
  private final InstanceProvider<Application> applicationProvider;

  private final InstanceProvider<Gson> gsonProvider;

  public PhotoFolderViewModel_Factory(InstanceProvider<Application> applicationProvider,
      InstanceProvider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PhotoFolderViewModel get() {
    return newInstance(applicationProvider.get(), gsonProvider.get());
  }

  public static PhotoFolderViewModel_Factory create(InstanceProvider<Application> applicationProvider,
      InstanceProvider<Gson> gsonProvider) {
    return new PhotoFolderViewModel_Factory(applicationProvider, gsonProvider);
  }

  /**
   * Constructs directly from the given arguments, bypassing the providers.
   */
  public static PhotoFolderViewModel newInstance(Application application, Gson gson) {
    return new PhotoFolderViewModel(application, gson);
  }
}
