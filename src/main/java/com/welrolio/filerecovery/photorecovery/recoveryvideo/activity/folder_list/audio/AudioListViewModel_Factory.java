/*
 * Builds AudioListViewModel instances from an Application provider and a Gson provider, pulling
 * from both on every get call. create only wraps the two providers. newInstance takes the
 * dependencies directly, and get delegates to it, so both paths construct the view model the same
 * way.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.audio;

import android.app.Application;

import com.google.gson.Gson;

public final class AudioListViewModel_Factory implements javax.inject.Provider<AudioListViewModel> {
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  public AudioListViewModel_Factory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AudioListViewModel get() {
    return newInstance(applicationProvider.get(), gsonProvider.get());
  }

  public static AudioListViewModel_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new AudioListViewModel_Factory(applicationProvider, gsonProvider);
  }

  public static AudioListViewModel newInstance(Application application, Gson gson) {
    return new AudioListViewModel(application, gson);
  }
}
