/*
 * Builds DocumentScanningViewModel objects from Provider sources for an Application, a
 * ScanDocumentUseCase and a Gson. get() draws one value from each provider and forwards them to
 * newInstance, which simply calls the constructor. create() wraps a set of providers in a fresh
 * factory, and the providers themselves are not touched until get() is called.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.viewmodelscaning;

import android.app.Application;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.usecase.ScanDocumentUseCase;
import com.google.gson.Gson;

import javax.inject.Provider;

public final class DocumentScanningViewModel_Factory implements Provider<DocumentScanningViewModel> {
  /**
   * The providers are kept unresolved, so each lookup is deferred to the moment a view model is
   * requested.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ScanDocumentUseCase> scanDocumentUseCaseProvider;

  private final Provider<Gson> gsonProvider;

  public DocumentScanningViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ScanDocumentUseCase> scanDocumentUseCaseProvider, Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.scanDocumentUseCaseProvider = scanDocumentUseCaseProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DocumentScanningViewModel get() {
    // The arguments are evaluated left to right: application, then the use case, then Gson. Every
    // call yields a new DocumentScanningViewModel, because nothing is remembered between calls.
    return newInstance(applicationProvider.get(), scanDocumentUseCaseProvider.get(), gsonProvider.get());
  }

  public static DocumentScanningViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ScanDocumentUseCase> scanDocumentUseCaseProvider, Provider<Gson> gsonProvider) {
    return new DocumentScanningViewModel_Factory(applicationProvider, scanDocumentUseCaseProvider, gsonProvider);
  }

  public static DocumentScanningViewModel newInstance(Application application,
      ScanDocumentUseCase scanDocumentUseCase, Gson gson) {
    return new DocumentScanningViewModel(application, scanDocumentUseCase, gson);
  }
}
