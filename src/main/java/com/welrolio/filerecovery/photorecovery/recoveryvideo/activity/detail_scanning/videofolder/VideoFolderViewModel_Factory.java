/*
 * Dagger provider that builds a new VideoFolderViewModel from an Application provider and a Gson
 * provider.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.videofolder;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class VideoFolderViewModel_Factory implements Provider {
  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public VideoFolderViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public VideoFolderViewModel get() {
    // Both providers are read on every get call, so each call returns a separate ViewModel built
    // with whatever those providers return at that moment.
    return newInstance(applicationProvider.get(), gsonProvider.get());
  }

  public static VideoFolderViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new VideoFolderViewModel_Factory(applicationProvider, gsonProvider);
  }

  public static VideoFolderViewModel newInstance(Application application, Gson gson) {
    return new VideoFolderViewModel(application, gson);
  }
}
