/*
 * Gathers the generated injector contracts of four fragments and Hilt's fragment view-model entry
 * point into one abstract component type, so that a single concrete subclass can inject all four
 * fragments. The class declares no members, so every interface method falls to that subclass.
 */
package app.di;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.intro.FragmentIntro_GeneratedInjector;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.files.RecoveredFilesFragment_GeneratedInjector;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.photo.RecoveredPhotoFragment_GeneratedInjector;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.video.RecoveredVideoFragment_GeneratedInjector;

public abstract class FragmentInjectorBase
        implements FragmentIntro_GeneratedInjector, RecoveredFilesFragment_GeneratedInjector, RecoveredPhotoFragment_GeneratedInjector,
        RecoveredVideoFragment_GeneratedInjector, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
