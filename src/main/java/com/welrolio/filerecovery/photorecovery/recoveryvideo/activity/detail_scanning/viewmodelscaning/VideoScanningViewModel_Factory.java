/*
 * Builds VideoScanningViewModel objects from providers of an Application, a VideoScanUseCase and a
 * Gson. get() asks each provider for a value exactly once per call and forwards the results to
 * newInstance, which just calls the constructor. create() wraps supplied providers in a new
 * factory. No dependency is resolved until get() runs.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.viewmodelscaning;

import android.app.Application;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.usecase.VideoScanUseCase;
import com.google.gson.Gson;

import javax.inject.Provider;

public final class VideoScanningViewModel_Factory implements Provider<VideoScanningViewModel> {
  /**
   * These fields hold providers rather than resolved values, so building the factory itself
   * fetches nothing.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<VideoScanUseCase> videoScanUseCaseProvider;

  private final Provider<Gson> gsonProvider;

  public VideoScanningViewModel_Factory(Provider<Application> applicationProvider,
      Provider<VideoScanUseCase> videoScanUseCaseProvider, Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.videoScanUseCaseProvider = videoScanUseCaseProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public VideoScanningViewModel get() {
    // Evaluation order is application, video scan use case, then Gson. Each call returns a new
    // VideoScanningViewModel, because this factory keeps no previous result.
    return newInstance(applicationProvider.get(), videoScanUseCaseProvider.get(), gsonProvider.get());
  }

  public static VideoScanningViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<VideoScanUseCase> videoScanUseCaseProvider, Provider<Gson> gsonProvider) {
    return new VideoScanningViewModel_Factory(applicationProvider, videoScanUseCaseProvider, gsonProvider);
  }

  public static VideoScanningViewModel newInstance(Application application,
      VideoScanUseCase videoScanUseCase, Gson gson) {
    return new VideoScanningViewModel(application, videoScanUseCase, gson);
  }
}
