/*
 * Builds PhotoScanningViewModel objects from three providers: Application, PhotoScanUseCase and
 * Gson. get() resolves each provider once and passes the values to newInstance, which invokes the
 * constructor. create() produces a factory around given providers. Because the providers are held
 * rather than resolved, the dependencies are only obtained when a view model is actually
 * requested.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.viewmodelscaning;

import android.app.Application;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.usecase.PhotoScanUseCase;
import com.google.gson.Gson;

import javax.inject.Provider;

public final class PhotoScanningViewModel_Factory implements Provider<PhotoScanningViewModel> {
  /**
   * Stored as providers, not values, so constructing the factory performs no lookups.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<PhotoScanUseCase> photoScanUseCaseProvider;

  private final Provider<Gson> gsonProvider;

  public PhotoScanningViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PhotoScanUseCase> photoScanUseCaseProvider, Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.photoScanUseCaseProvider = photoScanUseCaseProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PhotoScanningViewModel get() {
    // The providers are queried left to right: application, photo scan use case, then Gson. A new
    // PhotoScanningViewModel is returned on every call, since nothing is cached here.
    return newInstance(applicationProvider.get(), photoScanUseCaseProvider.get(), gsonProvider.get());
  }

  public static PhotoScanningViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PhotoScanUseCase> photoScanUseCaseProvider, Provider<Gson> gsonProvider) {
    return new PhotoScanningViewModel_Factory(applicationProvider, photoScanUseCaseProvider, gsonProvider);
  }

  public static PhotoScanningViewModel newInstance(Application application,
      PhotoScanUseCase photoScanUseCase, Gson gson) {
    return new PhotoScanningViewModel(application, photoScanUseCase, gson);
  }
}
