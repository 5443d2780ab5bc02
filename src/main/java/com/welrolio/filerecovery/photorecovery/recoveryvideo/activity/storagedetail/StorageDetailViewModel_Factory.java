/*
 * Creates StorageDetailViewModel instances, asking both the Application and MediaScanRepository
 * providers for a value on each get() call.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.storagedetail;

import android.app.Application;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.repository.MediaScanRepository;

import javax.inject.Provider;

public final class StorageDetailViewModel_Factory implements Provider<StorageDetailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<MediaScanRepository> mediaScanRepositoryProvider;

  public StorageDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MediaScanRepository> mediaScanRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.mediaScanRepositoryProvider = mediaScanRepositoryProvider;
  }

  @Override
  public StorageDetailViewModel get() {
    // The providers are queried on every call, so whether the same objects come back is decided by
    // the providers, not here.
    return newInstance(applicationProvider.get(), mediaScanRepositoryProvider.get());
  }

  public static StorageDetailViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MediaScanRepository> mediaScanRepositoryProvider) {
    return new StorageDetailViewModel_Factory(applicationProvider, mediaScanRepositoryProvider);
  }

  /**
   * Static entry point that builds the view model directly from dependencies that are already
   * resolved, with no providers involved.
   */
  public static StorageDetailViewModel newInstance(Application application,
      MediaScanRepository mediaScanRepository) {
    return new StorageDetailViewModel(application, mediaScanRepository);
  }
}
