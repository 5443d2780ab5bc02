/*
 * Merges the injection contracts of all twenty-five activities imported above, plus three Hilt
 * activity-level interfaces, into one abstract component type, so that a single concrete subclass
 * can inject every one of those activities. The class declares no members of its own. Each
 * inherited interface brings its own abstract methods, and the concrete subclass must implement
 * all of them. In Hilt, an activity's generated base class reaches its injector by casting the
 * activity component to that activity's _GeneratedInjector interface. An activity that is injected
 * with Hilt but left off this list therefore has no matching contract on this type. When adding or
 * removing an activity, change the import and the implements clause together, or the file no
 * longer compiles.
 */
package app.di;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.deletefilesprocess.DeleteFilesProcessActivity_GeneratedInjector;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.audiofolder.AudioFolderActivity_GeneratedInjector;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.documentfolder.DocumentFolderActivity_GeneratedInjector;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.photofolder.PhotoFolderActivity_GeneratedInjector;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.videofolder.VideoFolderActivity_GeneratedInjector;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.audio.AudioListActivity_GeneratedInjector;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.document.DocumentListActivity_GeneratedInjector;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.photo.PhotoListActivity_GeneratedInjector;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.video.VideoListActivity_GeneratedInjector;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.intro.IntroActivity_GeneratedInjector;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.main.MainActivity_GeneratedInjector;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.pdfview.PdfViewerActivity_GeneratedInjector;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission.PermissionActivity_GeneratedInjector;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.permission_inapp.ControlCenterActivity_GeneratedInjector;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.photodetail.PhotoDetailActivity_GeneratedInjector;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.playvideo.PlayVideoActivity_GeneratedInjector;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.RecoveredActivity_GeneratedInjector;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovering_status.failed.RecoveryFailedActivity_GeneratedInjector;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovering_status.recovering.RecoveringActivity_GeneratedInjector;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovering_status.success.RecoverySuccessActivity_GeneratedInjector;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.scanning.begin.BeginScanActivity_GeneratedInjector;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.scanning.complete.ScanCompleteActivity_GeneratedInjector;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.splash.SplashActivity_GeneratedInjector;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.storagedetail.StorageDetailActivity_GeneratedInjector;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.videodetail.VideoDetailInformationActivity_GeneratedInjector;

/**
 * The trailing dagger.hilt interfaces are not tied to any one activity. ActivityEntryPoint exposes
 * the factory that Hilt uses to create default view models in activities.
 * FragmentComponentBuilderEntryPoint exposes the builder that creates fragment components under an
 * activity. GeneratedComponent is the marker by which Hilt recognises generated components. Keep
 * these three when editing the activity list, since they serve every activity at once.
 */
public abstract class ActivityInjectorBase
        implements DeleteFilesProcessActivity_GeneratedInjector, AudioFolderActivity_GeneratedInjector, DocumentFolderActivity_GeneratedInjector,
        PhotoFolderActivity_GeneratedInjector, VideoFolderActivity_GeneratedInjector, AudioListActivity_GeneratedInjector, DocumentListActivity_GeneratedInjector, PhotoListActivity_GeneratedInjector,
        VideoListActivity_GeneratedInjector, IntroActivity_GeneratedInjector, MainActivity_GeneratedInjector, PdfViewerActivity_GeneratedInjector, PermissionActivity_GeneratedInjector,
        ControlCenterActivity_GeneratedInjector, PhotoDetailActivity_GeneratedInjector, PlayVideoActivity_GeneratedInjector, RecoveredActivity_GeneratedInjector, RecoveryFailedActivity_GeneratedInjector,
        RecoveringActivity_GeneratedInjector, RecoverySuccessActivity_GeneratedInjector, BeginScanActivity_GeneratedInjector, ScanCompleteActivity_GeneratedInjector,
        SplashActivity_GeneratedInjector, StorageDetailActivity_GeneratedInjector, VideoDetailInformationActivity_GeneratedInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
