/*
 * Supplies Android view models by class name. The constructor makes one SwitchingProvider per view
 * model, each holding the app component, this component and a fixed index. createViewModelMap maps
 * each view model's fully qualified class name to its provider. A provider's get switches on that
 * index and constructs a new view model from the app component's application, Gson and
 * repositories. The indices, the map entries and the switch cases must stay in step, because an
 * index with no case throws AssertionError and a mismatched index hands back the wrong type.
 */
package app.di;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.deletefilesprocess.DeleteFilesProcessViewModel;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.audiofolder.AudioFolderViewModel;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.documentfolder.DocumentFolderViewModel;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.photofolder.PhotoFolderViewModel;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.videofolder.VideoFolderViewModel;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.viewmodelscaning.AudioScanningViewModel;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.viewmodelscaning.DocumentScanningViewModel;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.viewmodelscaning.PhotoScanningViewModel;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.viewmodelscaning.VideoScanningViewModel;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.audio.AudioListViewModel;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.document.DocumentListViewModel;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.photo.PhotoListViewModel;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.video.VideoListViewModel;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.intro.IntroViewModel;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.main.HomeViewModel;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.pdfview.PdfViewerViewModel;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission.PermissionViewModel;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission_inapp.ControlCenterViewModel;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.photodetail.PhotoDetailViewModel;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.playvideo.PlayVideoViewModel;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.RecoveredViewModel;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.files.RecoveredFilesViewModel;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.photo.RecoveredPhotoViewModel;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.video.RecoveredVideoViewModel;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovering_status.failed.RecoveryFailedViewModel;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovering_status.recovering.RecoveringViewModel;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.scanning.begin.BeginScanViewModel;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.storagedetail.StorageDetailViewModel;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.videodetail.VideoDetailViewModel;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.usecase.AudioScanUseCase;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.usecase.PhotoScanUseCase;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.usecase.ScanDocumentUseCase;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.usecase.VideoScanUseCase;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

/**
 * Overrides createViewModelMap from BaseViewModelComponent. The constructor assigns all 29
 * provider fields, and createViewModelMap reads those fields when it is called, so it needs a
 * fully constructed instance.
 */
public final class ViewModelComponentImpl extends BaseViewModelComponent{

    /**
     * Every provider built here gets this same instance, so inside a provider
     * viewModelComponent.singletonComponent and singletonComponent are one object.
     */
    public final AppComponent singletonComponent;

    /**
     * Each of the 29 provider fields holds the provider for one view model type. The index given
     * to it in the constructor picks the case in SwitchingProvider.get that builds that type. The
     * fields are public and not final, so the map built later holds whatever provider each field
     * refers to at that moment.
     */
    public SwitchingProvider<AudioFolderViewModel> audioFolderViewModelProvider;

    public SwitchingProvider<AudioListViewModel> audioListViewModelProvider;

    public SwitchingProvider<AudioScanningViewModel> audioScanningViewModelProvider;

    public SwitchingProvider<BeginScanViewModel> beginScanViewModelProvider;

    public SwitchingProvider<ControlCenterViewModel> controlCenterViewModelProvider;

    public SwitchingProvider<DeleteFilesProcessViewModel> deleteFilesProcessViewModelProvider;

    public SwitchingProvider<DocumentFolderViewModel> documentFolderViewModelProvider;

    public SwitchingProvider<DocumentListViewModel> documentListViewModelProvider;

    public SwitchingProvider<DocumentScanningViewModel> documentScanningViewModelProvider;

    public SwitchingProvider<HomeViewModel> homeViewModelProvider;

    public SwitchingProvider<IntroViewModel> introViewModelProvider;

    public SwitchingProvider<PdfViewerViewModel> pdfViewerViewModelProvider;

    public SwitchingProvider<PermissionViewModel> permissionViewModelProvider;

    public SwitchingProvider<PhotoDetailViewModel> photoDetailViewModelProvider;

    public SwitchingProvider<PhotoFolderViewModel> photoFolderViewModelProvider;

    public SwitchingProvider<PhotoListViewModel> photoListViewModelProvider;

    public SwitchingProvider<PhotoScanningViewModel> photoScanningViewModelProvider;

    public SwitchingProvider<PlayVideoViewModel> playVideoViewModelProvider;

    public SwitchingProvider<RecoveredFilesViewModel> recoveredFilesViewModelProvider;

    public SwitchingProvider<RecoveredPhotoViewModel> recoveredPhotoViewModelProvider;

    public SwitchingProvider<RecoveredVideoViewModel> recoveredVideoViewModelProvider;

    public SwitchingProvider<RecoveredViewModel> recoveredViewModelProvider;

    public SwitchingProvider<RecoveringViewModel> recoveringViewModelProvider;

    public SwitchingProvider<RecoveryFailedViewModel> recoveryFailedViewModelProvider;

    public SwitchingProvider<StorageDetailViewModel> storageDetailViewModelProvider;

    public SwitchingProvider<VideoDetailViewModel> videoDetailViewModelProvider;

    public SwitchingProvider<VideoFolderViewModel> videoFolderViewModelProvider;

    public SwitchingProvider<VideoListViewModel> videoListViewModelProvider;

    public SwitchingProvider<VideoScanningViewModel> videoScanningViewModelProvider;

    /**
     * Every provider receives this same singletonComponent and this instance. A provider can
     * therefore reach the app component either directly or through viewModelComponent, and both
     * routes lead to one object.
     */
    public ViewModelComponentImpl(AppComponent singletonComponent,
                                  RetainedComponentImpl retainedComponent) {
        // This is set before any provider is made. The scanning cases later read it back as
        // viewModelComponent.singletonComponent, so it must be the same object that each provider
        // gets as its own argument.
        this.singletonComponent = singletonComponent;
        // Indices run from 0 to 28, in alphabetical order of the view model simple names, with one
        // index per field. Each index must match the case that builds that field's type. The cast
        // in get is unchecked and cannot catch a mismatch, so a wrong index would only show up as
        // a ClassCastException where the caller uses the result.
        this.audioFolderViewModelProvider = new SwitchingProvider<>(singletonComponent,this, 0);
        this.audioListViewModelProvider = new SwitchingProvider<>(singletonComponent,this, 1);
        this.audioScanningViewModelProvider = new SwitchingProvider<>(singletonComponent,this, 2);
        this.beginScanViewModelProvider = new SwitchingProvider<>(singletonComponent,this, 3);
        this.controlCenterViewModelProvider = new SwitchingProvider<>(singletonComponent,this, 4);
        this.deleteFilesProcessViewModelProvider = new SwitchingProvider<>(singletonComponent,this, 5);
        this.documentFolderViewModelProvider = new SwitchingProvider<>(singletonComponent,this, 6);
        this.documentListViewModelProvider = new SwitchingProvider<>(singletonComponent,this, 7);
        this.documentScanningViewModelProvider = new SwitchingProvider<>(singletonComponent,this, 8);
        // Index 9 selects the branch that builds HomeViewModel with both mediaScanRepository and
        // recoveredRepository.
        this.homeViewModelProvider = new SwitchingProvider<>(singletonComponent,this, 9);
        this.introViewModelProvider = new SwitchingProvider<>(singletonComponent,this, 10);
        this.pdfViewerViewModelProvider = new SwitchingProvider<>(singletonComponent,this, 11);
        this.permissionViewModelProvider = new SwitchingProvider<>(singletonComponent,this, 12);
        this.photoDetailViewModelProvider = new SwitchingProvider<>(singletonComponent,this, 13);
        this.photoFolderViewModelProvider = new SwitchingProvider<>(singletonComponent,this, 14);
        this.photoListViewModelProvider = new SwitchingProvider<>(singletonComponent,this, 15);
        this.photoScanningViewModelProvider = new SwitchingProvider<>(singletonComponent,this, 16);
        this.playVideoViewModelProvider = new SwitchingProvider<>(singletonComponent,this, 17);
        this.recoveredFilesViewModelProvider = new SwitchingProvider<>(singletonComponent,this, 18);
        this.recoveredPhotoViewModelProvider = new SwitchingProvider<>(singletonComponent,this, 19);
        this.recoveredVideoViewModelProvider = new SwitchingProvider<>(singletonComponent,this, 20);
        this.recoveredViewModelProvider = new SwitchingProvider<>(singletonComponent,this, 21);
        // Index 22 selects the only branch that reads mediaRecoveryRepository.
        this.recoveringViewModelProvider = new SwitchingProvider<>(singletonComponent,this, 22);
        this.recoveryFailedViewModelProvider = new SwitchingProvider<>(singletonComponent,this, 23);
        this.storageDetailViewModelProvider = new SwitchingProvider<>(singletonComponent,this, 24);
        this.videoDetailViewModelProvider = new SwitchingProvider<>(singletonComponent,this, 25);
        this.videoFolderViewModelProvider = new SwitchingProvider<>(singletonComponent,this, 26);
        this.videoListViewModelProvider = new SwitchingProvider<>(singletonComponent,this, 27);
        // 28 is the highest index, so there are 28 + 1 = 29 providers. That matches
        // builderWithExpectedSize(29) in createViewModelMap and the 29 entries put there.
        this.videoScanningViewModelProvider = new SwitchingProvider<>(singletonComponent,this, 28);
    }
    /**
     * Keys are the view models' fully qualified class names written as string literals. If a view
     * model class is renamed or moved, its key here no longer matches that class's name until the
     * string is changed as well.
     */
    @Override
    public final ImmutableMap createViewModelMap() {
        // 29 is the exact number of entries put below, one per provider field. The builder is
        // sized for them from the start.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(29);
        // ImmutableMap.Builder.build throws IllegalArgumentException on a duplicate key, so each
        // class name may appear only once in this list.
        builder.put("com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.audiofolder.AudioFolderViewModel", this.audioFolderViewModelProvider);

        // Entries are put in the same order as the provider indices. ImmutableMap keeps insertion
        // order when it is iterated.
        builder.put("com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.audio.AudioListViewModel", this.audioListViewModelProvider);
        builder.put("com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.viewmodelscaning.AudioScanningViewModel", this.audioScanningViewModelProvider);
        builder.put("com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.scanning.begin.BeginScanViewModel", this.beginScanViewModelProvider);
        builder.put("com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission_inapp.ControlCenterViewModel", this.controlCenterViewModelProvider);
        builder.put("com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.deletefilesprocess.DeleteFilesProcessViewModel", this.deleteFilesProcessViewModelProvider);
        builder.put("com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.documentfolder.DocumentFolderViewModel", this.documentFolderViewModelProvider);
        builder.put("com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.document.DocumentListViewModel", this.documentListViewModelProvider);
        builder.put("com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.viewmodelscaning.DocumentScanningViewModel", this.documentScanningViewModelProvider);
        builder.put("com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.main.HomeViewModel", this.homeViewModelProvider);
        builder.put("com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.intro.IntroViewModel", this.introViewModelProvider);
        builder.put("com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.pdfview.PdfViewerViewModel", this.pdfViewerViewModelProvider);
        builder.put("com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission.PermissionViewModel", this.permissionViewModelProvider);
        builder.put("com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.photodetail.PhotoDetailViewModel", this.photoDetailViewModelProvider);
        builder.put("com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.photofolder.PhotoFolderViewModel", this.photoFolderViewModelProvider);
        builder.put("com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.photo.PhotoListViewModel", this.photoListViewModelProvider);
        builder.put("com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.viewmodelscaning.PhotoScanningViewModel", this.photoScanningViewModelProvider);
        builder.put("com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.playvideo.PlayVideoViewModel", this.playVideoViewModelProvider);
        builder.put("com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.files.RecoveredFilesViewModel", this.recoveredFilesViewModelProvider);
        builder.put("com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.photo.RecoveredPhotoViewModel", this.recoveredPhotoViewModelProvider);
        builder.put("com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.video.RecoveredVideoViewModel", this.recoveredVideoViewModelProvider);
        builder.put("com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.RecoveredViewModel", this.recoveredViewModelProvider);
        builder.put("com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovering_status.recovering.RecoveringViewModel", this.recoveringViewModelProvider);
        builder.put("com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovering_status.failed.RecoveryFailedViewModel", this.recoveryFailedViewModelProvider);
        builder.put("com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.storagedetail.StorageDetailViewModel", this.storageDetailViewModelProvider);
        builder.put("com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.videodetail.VideoDetailViewModel", this.videoDetailViewModelProvider);
        builder.put("com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.videofolder.VideoFolderViewModel", this.videoFolderViewModelProvider);
        builder.put("com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.video.VideoListViewModel", this.videoListViewModelProvider);
        builder.put("com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.viewmodelscaning.VideoScanningViewModel", this.videoScanningViewModelProvider);
        // The map holds providers, not view models, so no view model is constructed until some
        // provider's get is called. Each call to this method builds a new map, but the providers
        // inside it are the same field objects every time.
        return builder.build();
    }

    /**
     * One class serves all 29 view model providers. The index fixed at construction picks the
     * branch in get, and T is fixed only by the type of the field the provider is assigned to, not
     * by anything checked at run time.
     */
    public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
        /**
         * This supplies the application and the gson and repository providers used by the cases
         * below. get calls .get() on those providers again on every call.
         */
        public final AppComponent singletonComponent;

        /**
         * Only the four scanning cases (2, 8, 16 and 28) use this, to reach the scan repositories.
         * It holds the same singletonComponent as the field above.
         */
        public final ViewModelComponentImpl viewModelComponent;

        /**
         * For providers made by ViewModelComponentImpl, this is 0 to 28. Any other value reaches
         * the default branch when get runs.
         */
        public final int providerId;

       /**
        * The arguments are stored without checks, so a null component fails only later, when get
        * dereferences it.
        */
       public SwitchingProvider(AppComponent singletonComponent,ViewModelComponentImpl viewModelComponent, int providerId) {
            this.singletonComponent = singletonComponent;
            this.viewModelComponent = viewModelComponent;
            this.providerId = providerId;
        }

        // Builds the view model registered under this provider's index.
        @Override
        public final T get() {
           // Each case constructs a new view model, so two get calls on one provider return two
           // distinct objects. Every case passes the application first, taken from
           // singletonComponent.application through
           // ApplicationContextModule_ProvideApplicationFactory.provideApplication.
           switch (providerId) {
               // Example: audioFolderViewModelProvider was built with index 0, so its get lands
               // here. T for that provider is AudioFolderViewModel, which matches the object
               // created.
               case 0:
                   // The folder and list view models for audio, document, photo and video take
                   // only the shared Gson after the first argument.
                   return (T) new AudioFolderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.application),singletonComponent.gson.get());

               // Index 1 comes from audioListViewModelProvider. Its argument list is the same as
               // case 0's: application, then Gson.
               case 1:
                   return (T) new AudioListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.application),singletonComponent.gson.get());

               case 2:
                   // Each scanning view model gets its own use case, which wraps the repository
                   // for its media type, plus the shared Gson. That repository is reached
                   // through viewModelComponent, which holds the same singletonComponent.
                   return (T) new AudioScanningViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.application),new AudioScanUseCase(viewModelComponent.singletonComponent.audioScanRepository.get()),singletonComponent.gson.get());

               // Cases 3, 4, 10, 11, 12, 17, 23 and 25 all pass the application and nothing else.
               case 3:
                   return (T) new BeginScanViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.application));

               case 4:
                   return (T) new ControlCenterViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.application));

               // The recovered repository goes to cases 5, 9, 13, 18, 19, 20, 21 and 22. In every
               // one of them it is the last argument.
               case 5:
                   return (T) new DeleteFilesProcessViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.application),singletonComponent.recoveredRepository.get());

               case 6:
                   return (T) new DocumentFolderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.application),singletonComponent.gson.get());

               case 7:
                   return (T) new DocumentListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.application),singletonComponent.gson.get());

               // A new ScanDocumentUseCase is created on every get. It wraps whatever
               // documentScanRepository.get returns at that moment.
               case 8:
                   return (T) new DocumentScanningViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.application),new ScanDocumentUseCase(viewModelComponent.singletonComponent.documentScanRepository.get()),singletonComponent.gson.get());

               // Home and StorageDetail (case 24) are the only two that receive
               // mediaScanRepository. Here it comes before the recovered repository.
               case 9:
                   return (T) new HomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.application),singletonComponent.mediaScanRepository.get(),singletonComponent.recoveredRepository.get());

               case 10:
                   return (T) new IntroViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.application));

               case 11:
                   return (T) new PdfViewerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.application));

               case 12:
                   return (T) new PermissionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.application));

               case 13:
                   // Of the two detail view models, only this one takes the recovered repository.
                   // VideoDetailViewModel in case 25 gets the application alone.
                   return (T) new PhotoDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.application),singletonComponent.recoveredRepository.get());

               case 14:
                   return (T) new PhotoFolderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.application),singletonComponent.gson.get());

               case 15:
                   return (T) new PhotoListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.application),singletonComponent.gson.get());

               // The photo scanning branch follows the same pattern as cases 2, 8 and 28. It
               // builds a new PhotoScanUseCase around photoScanRepository, then passes the shared
               // Gson.
               case 16:
                   return (T) new PhotoScanningViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.application),new PhotoScanUseCase(viewModelComponent.singletonComponent.photoScanRepository.get()),singletonComponent.gson.get());

               case 17:
                   return (T) new PlayVideoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.application));

               case 18:
                   // Cases 18 to 21 build the four recovered-result view models, each with the
                   // application and the recovered repository.
                   return (T) new RecoveredFilesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.application),singletonComponent.recoveredRepository.get());

               case 19:
                   return (T) new RecoveredPhotoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.application),singletonComponent.recoveredRepository.get());

               case 20:
                   return (T) new RecoveredVideoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.application),singletonComponent.recoveredRepository.get());

               case 21:
                   return (T) new RecoveredViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.application),singletonComponent.recoveredRepository.get());

               case 22:
                   // This is the only view model given mediaRecoveryRepository. It is passed
                   // before the recovery repository.
                   return (T) new RecoveringViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.application),singletonComponent.mediaRecoveryRepository.get(),singletonComponent.recoveredRepository.get());

               // RecoveryFailedViewModel takes only the application, unlike RecoveringViewModel
               // just above.
               case 23:
                   return (T) new RecoveryFailedViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.application));

               case 24:
                   // The second and last consumer of mediaScanRepository, which it receives here
                   // without the recovered repository.
                   return (T) new StorageDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.application),singletonComponent.mediaScanRepository.get());

               case 25:
                   return (T) new VideoDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.application));

               case 26:
                   // Same argument list as cases 0, 1, 6, 7, 14, 15 and 27: application, then
                   // Gson.
                   return (T) new VideoFolderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.application),singletonComponent.gson.get());

               case 27:
                   return (T) new VideoListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.application),singletonComponent.gson.get());

               // This is the highest index. Adding a view model needs three matching changes: a
               // new case here, a provider field given the next index, and a map entry with its
               // class name.
               case 28:
                   return (T) new VideoScanningViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.application),new VideoScanUseCase(viewModelComponent.singletonComponent.videoScanRepository.get()),singletonComponent.gson.get());

               // Reached only when a provider holds an index outside 0 to 28. The AssertionError
               // uses that index as its message, which shows which provider was misbuilt.
               default:
                   throw new AssertionError(providerId);

           }

        }
    }
}
