/*
 * Serves one activity's dependency requests within the retained component that built it. The
 * view-model factory is assembled from two parts: the view-model class names read from a
 * view-model component's map, and a builder that makes new ViewModelComponentImpl instances tied
 * to the same singleton and retained components. Fragments get their own component through
 * fragmentComponentBuilder, which points back at this instance, so they reuse this factory. Every
 * inject method is empty, so injecting an activity sets nothing on it.
 */
package app.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.deletefilesprocess.DeleteFilesProcessActivity;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.audiofolder.AudioFolderActivity;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.documentfolder.DocumentFolderActivity;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.photofolder.PhotoFolderActivity;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.videofolder.VideoFolderActivity;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.audio.AudioListActivity;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.document.DocumentListActivity;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.photo.PhotoListActivity;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.video.VideoListActivity;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.intro.IntroActivity;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.main.MainActivity;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.pdfview.PdfViewerActivity;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission.PermissionActivity;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission_inapp.ControlCenterActivity;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.photodetail.PhotoDetailActivity;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.playvideo.PlayVideoActivity;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.RecoveredActivity;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovering_status.failed.RecoveryFailedActivity;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovering_status.recovering.RecoveringActivity;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovering_status.success.RecoverySuccessActivity;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.scanning.begin.BeginScanActivity;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.scanning.complete.ScanCompleteActivity;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.splash.SplashActivity;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.storagedetail.StorageDetailActivity;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.videodetail.VideoDetailInformationActivity;

import java.util.Map;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;

/**
 * The activity component (Hilt's ActivityCImpl). The activities have no injected fields, so each
 * inject method has nothing to set; what they get from here is the view-model factory.
 */
public final class ActivityComponentImpl extends ActivityInjectorBase
        implements ActivityComponent, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    /**
     * These two parents are passed on to every view-model component built here.
     */
    public final AppComponent singletonComponent;
    public final RetainedComponentImpl retainedComponent;
    public final Activity activity;

    /**
     * Package-private: created by RetainedComponentImpl's activity builder, which checks the
     * activity for null first.
     */
    ActivityComponentImpl(AppComponent singletonComponent, RetainedComponentImpl retainedComponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Builds a fresh key map and builder on every call; FragmentComponentImpl delegates here,
        // so a fragment and its activity resolve view models through the same key set.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    /** The key set of the view-model map, so a view model is Hilt's exactly when the map has it. */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        // Keys are class names, so they are collected as strings, and LazyClassKeyMap then exposes
        // them as a map keyed by Class.
        ImmutableMap.Builder<String, Boolean> keys = ImmutableMap.builder();
        // A throwaway ViewModelComponentImpl is built only to read its map's key set, and its
        // providers are not called here; each raw key is cast to String, so a key of another type
        // would throw ClassCastException.
        for (Object key : new ViewModelComponentImpl(singletonComponent, retainedComponent).createViewModelMap().keySet()) {
            keys.put((String) key, Boolean.TRUE);
        }
        // Every value is Boolean.TRUE, so only the presence of a key carries meaning.
        return LazyClassKeyMap.of(keys.build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Each call returns a new builder, and each build() on it returns a new
        // ViewModelComponentImpl.
        return new ViewModelComponentBuilder() {
            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                // The handle is null-checked and then not kept; build() passes only the two parent
                // components.
                Preconditions.checkNotNull(handle);
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
                // As with the handle, a null lifecycle throws NullPointerException and a non-null
                // one is not stored.
                Preconditions.checkNotNull(viewModelLifecycle);
                return this;
            }

            @Override
            public ViewModelComponent build() {
                return new ViewModelComponentImpl(singletonComponent, retainedComponent);
            }
        };
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            // Set by fragment() and read by build(); each builder instance holds one fragment.
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                // A null fragment is rejected here with NullPointerException.
                this.fragment = Preconditions.checkNotNull(fragment);
                return this;
            }

            @Override
            public FragmentComponent build() {
                // Throws IllegalStateException when fragment() was never called, so fragment()
                // must come before build().
                Preconditions.checkBuilderRequirement(fragment, Fragment.class);
                // ActivityComponentImpl.this is passed so the fragment component can reach this
                // activity's view-model factory.
                return new FragmentComponentImpl(ActivityComponentImpl.this, fragment);
            }
        };
    }

    /**
     * This body and every inject body below are empty: the call satisfies the declared method for
     * this activity type but leaves the activity unchanged.
     */
    @Override
    public void injectDeleteFilesProcessActivity(DeleteFilesProcessActivity deleteFilesProcessActivity) {
    }

    @Override
    public void injectAudioFolderActivity(AudioFolderActivity audioFolderActivity) {
    }

    @Override
    public void injectDocumentFolderActivity(DocumentFolderActivity documentFolderActivity) {
    }

    @Override
    public void injectPhotoFolderActivity(PhotoFolderActivity photoFolderActivity) {
    }

    @Override
    public void injectVideoFolderActivity(VideoFolderActivity videoFolderActivity) {
    }

    @Override
    public void injectAudioListActivity(AudioListActivity audioListActivity) {
    }

    @Override
    public void injectDocumentListActivity(DocumentListActivity documentListActivity) {
    }

    @Override
    public void injectPhotoListActivity(PhotoListActivity photoListActivity) {
    }

    @Override
    public void injectVideoListActivity(VideoListActivity videoListActivity) {
    }

    @Override
    public void injectIntroActivity(IntroActivity introActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectPdfViewerActivity(PdfViewerActivity pdfViewerActivity) {
    }

    @Override
    public void injectPermissionActivity(PermissionActivity permissionActivity) {
    }

    @Override
    public void injectControlCenterActivity(ControlCenterActivity controlCenterActivity) {
    }

    @Override
    public void injectPhotoDetailActivity(PhotoDetailActivity photoDetailActivity) {
    }

    @Override
    public void injectPlayVideoActivity(PlayVideoActivity playVideoActivity) {
    }

    @Override
    public void injectRecoveredActivity(RecoveredActivity recoveredActivity) {
    }

    @Override
    public void injectRecoveryFailedActivity(RecoveryFailedActivity recoveryFailedActivity) {
    }

    @Override
    public void injectRecoveringActivity(RecoveringActivity recoveringActivity) {
    }

    @Override
    public void injectRecoverySuccessActivity(RecoverySuccessActivity recoverySuccessActivity) {
    }

    @Override
    public void injectBeginScanActivity(BeginScanActivity beginScanActivity) {
    }

    @Override
    public void injectScanCompleteActivity(ScanCompleteActivity scanCompleteActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectStorageDetailActivity(StorageDetailActivity storageDetailActivity) {
    }

    /**
     * Empty like the rest, so any field injection for this activity would have to be written in
     * this body.
     */
    @Override
    public void injectVideoDetailInformationActivity(VideoDetailInformationActivity videoDetailInformationActivity) {
    }
}
