package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.viewmodelscaning;

import android.app.Application;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.usecase.VideoScanUseCase;
import com.google.gson.Gson;

import provider.ValueProvider;

/**
 * Builds VideoScanningViewModel from three providers and stores no instance, so every get()
 * returns a fresh view model.
 */
public final class VideoScanningViewModel_Factory implements ValueProvider<VideoScanningViewModel> {
  private final ValueProvider<Application> applicationProvider;

  private final ValueProvider<VideoScanUseCase> videoScanUseCaseProvider;

  private final ValueProvider<Gson> gsonProvider;

  public VideoScanningViewModel_Factory(ValueProvider<Application> applicationProvider,
      ValueProvider<VideoScanUseCase> videoScanUseCaseProvider, ValueProvider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.videoScanUseCaseProvider = videoScanUseCaseProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public VideoScanningViewModel get() {
    // Each provider is queried on every call and passed in constructor order: application, video
    // use case, then Gson.
    return newInstance(applicationProvider.get(), videoScanUseCaseProvider.get(), gsonProvider.get());
  }

  public static VideoScanningViewModel_Factory create(ValueProvider<Application> applicationProvider,
      ValueProvider<VideoScanUseCase> videoScanUseCaseProvider, ValueProvider<Gson> gsonProvider) {
    return new VideoScanningViewModel_Factory(applicationProvider, videoScanUseCaseProvider, gsonProvider);
  }

  /**
   * Lets callers that already hold the dependencies construct the view model without providers.
   */
  public static VideoScanningViewModel newInstance(Application application,
      VideoScanUseCase videoScanUseCase, Gson gson) {
    return new VideoScanningViewModel(application, videoScanUseCase, gson);
  }
}
