/*
 * Serves one fragment within its activity's component. It keeps the parent ActivityComponentImpl
 * and the fragment. It passes view-model factory requests to the parent, so the fragment sees the
 * activity's set of view models. Its four inject methods are empty, so injecting a fragment sets
 * nothing on it.
 */
package app.di;

import androidx.fragment.app.Fragment;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.intro.FragmentIntro;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.files.RecoveredFilesFragment;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.photo.RecoveredPhotoFragment;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.video.RecoveredVideoFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The fragment component (Hilt's FragmentCImpl). The fragments have no injected fields; their view
 * models come from their activity's factory.
 */
public final class FragmentComponentImpl extends FragmentInjectorBase implements FragmentComponent {
    public final ActivityComponentImpl activityComponent;
    public final Fragment fragment;

    /**
     * Created by the fragment builder in ActivityComponentImpl after that builder has checked the
     * fragment for null.
     */
    FragmentComponentImpl(ActivityComponentImpl activityComponent, Fragment fragment) {
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a new factory through the parent, since ActivityComponentImpl does not
        // cache one.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * Empty, like the other inject methods in this class.
     */
    @Override
    public void injectFragmentIntro(FragmentIntro fragmentIntro) {
    }

    @Override
    public void injectRecoveredFilesFragment(RecoveredFilesFragment recoveredFilesFragment) {
    }

    @Override
    public void injectRecoveredPhotoFragment(RecoveredPhotoFragment recoveredPhotoFragment) {
    }

    @Override
    public void injectRecoveredVideoFragment(RecoveredVideoFragment recoveredVideoFragment) {
    }
}
