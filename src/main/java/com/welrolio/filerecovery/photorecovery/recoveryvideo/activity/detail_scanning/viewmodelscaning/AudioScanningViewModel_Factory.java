/*
 * Builds AudioScanningViewModel objects from three Provider sources: an Application, an
 * AudioScanUseCase and a Gson. get() asks each provider for one value and passes them to
 * newInstance, which calls the view model constructor. create() is the static entry point that
 * wraps the three providers in a new factory.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.viewmodelscaning;

import android.app.Application;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.usecase.AudioScanUseCase;
import com.google.gson.Gson;

import javax.inject.Provider;

public final class AudioScanningViewModel_Factory implements Provider<AudioScanningViewModel> {
  /**
   * The providers are only stored here, so the constructor fetches nothing. Values are requested
   * only when get() runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AudioScanUseCase> audioUseCaseProvider;

  private final Provider<Gson> gsonProvider;

  public AudioScanningViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AudioScanUseCase> audioUseCaseProvider, Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.audioUseCaseProvider = audioUseCaseProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AudioScanningViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in the order
    // application, use case, Gson. Each call builds a new view model, because this factory caches
    // nothing.
    return newInstance(applicationProvider.get(), audioUseCaseProvider.get(), gsonProvider.get());
  }

  public static AudioScanningViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AudioScanUseCase> audioUseCaseProvider, Provider<Gson> gsonProvider) {
    return new AudioScanningViewModel_Factory(applicationProvider, audioUseCaseProvider, gsonProvider);
  }

  public static AudioScanningViewModel newInstance(Application application,
      AudioScanUseCase audioUseCase, Gson gson) {
    return new AudioScanningViewModel(application, audioUseCase, gson);
  }
}
