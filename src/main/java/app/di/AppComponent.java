/*
 * Holds the app-wide objects: a Gson, a Room database of recovered items with its DAO and
 * repository, and six scan and recovery repositories. Each field is a DoubleCheck around a
 * SwitchingProvider whose integer id picks what get() builds. Nothing is created until its first
 * get(), and later calls return the same instance. Child components come from the builders here:
 * retained components point back at this instance, and the service builder returns an empty
 * component.
 */
package app.di;

import android.app.Service;
import android.content.Context;

import androidx.room.Room;

import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.entity.roomdb.recovered.RecoveredDao;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.entity.roomdb.recovered.RecoveredDatabase;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.entity.roomdb.recovered.RecoveredRepository;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.repository.AudioScanRepository;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.repository.DocumentScanRepository;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.repository.MediaRecoveryRepository;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.repository.MediaScanRepository;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.repository.PhotoScanRepository;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.repository.VideoScanRepository;

import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * The singleton component (Hilt's SingletonCImpl). Every provider is wrapped in DoubleCheck, so
 * each object is built once, on its first get(), and shared by every activity.
 */
public final class AppComponent extends ApplicationInjectorBase implements SingletonComponent, AppInjector {
    /**
     * Source of the application Context that SwitchingProvider hands to Room and to
     * MediaRecoveryRepository.
     */
    public final ApplicationContextModule application;

    /** The shared Gson that reads and writes the scan results. */
    public final Provider<Gson> gson;
    /**
     * Cached by DoubleCheck, so one Room instance is shared for the app's lifetime.
     */
    public final Provider<RecoveredDatabase> recoveredDatabase;
    public final Provider<RecoveredDao> recoveredDao;
    public final Provider<RecoveredRepository> recoveredRepository;
    public final Provider<MediaRecoveryRepository> mediaRecoveryRepository;
    public final Provider<MediaScanRepository> mediaScanRepository;
    public final Provider<AudioScanRepository> audioScanRepository;
    public final Provider<DocumentScanRepository> documentScanRepository;
    public final Provider<PhotoScanRepository> photoScanRepository;
    public final Provider<VideoScanRepository> videoScanRepository;

    /**
     * Only stores providers and constructs nothing; because SwitchingProvider reads these fields
     * inside get(), their assignment order does not matter as long as no get() runs before the
     * constructor ends.
     */
    AppComponent(ApplicationContextModule application) {
        this.application = application;
        this.gson = DoubleCheck.provider(new SwitchingProvider<Gson>(this, 0));
        this.recoveredDatabase = DoubleCheck.provider(new SwitchingProvider<RecoveredDatabase>(this, 1));
        this.recoveredDao = DoubleCheck.provider(new SwitchingProvider<RecoveredDao>(this, 2));
        this.recoveredRepository = DoubleCheck.provider(new SwitchingProvider<RecoveredRepository>(this, 3));
        this.mediaRecoveryRepository = DoubleCheck.provider(new SwitchingProvider<MediaRecoveryRepository>(this, 4));
        this.mediaScanRepository = DoubleCheck.provider(new SwitchingProvider<MediaScanRepository>(this, 5));
        this.audioScanRepository = DoubleCheck.provider(new SwitchingProvider<AudioScanRepository>(this, 6));
        this.documentScanRepository = DoubleCheck.provider(new SwitchingProvider<DocumentScanRepository>(this, 7));
        this.photoScanRepository = DoubleCheck.provider(new SwitchingProvider<PhotoScanRepository>(this, 8));
        this.videoScanRepository = DoubleCheck.provider(new SwitchingProvider<VideoScanRepository>(this, 9));
    }

    /** App has no injected field, so there is nothing to set. */
    @Override
    public void injectApp() {
    }

    /** No flag is bound, which keeps Hilt's default for fragment contexts. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return ImmutableSet.of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
                // The holder is null-checked and not kept; build() needs only this singleton
                // component.
                Preconditions.checkNotNull(savedStateHandleHolder);
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                // Each build() returns a new retained component with its own lifecycle, and all of
                // them share this singleton.
                return new RetainedComponentImpl(AppComponent.this);
            }
        };
    }

    /** The app has no Hilt service, so a service component has nothing to inject. */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder() {
            @Override
            public ServiceComponentBuilder service(Service service) {
                Preconditions.checkNotNull(service);
                return this;
            }

            @Override
            public ServiceComponent build() {
                // ServiceComponentImpl has no members, so the service given to service() is only
                // null-checked.
                return new ServiceComponentImpl();
            }
        };
    }

    static final class ServiceComponentImpl implements ServiceComponent, GeneratedComponent {
    }

    /**
     * Turns an id into a construction recipe; ids 0 to 9 follow the order of the DoubleCheck
     * fields in the constructor.
     */
    static final class SwitchingProvider<T> implements Provider<T> {
        private final AppComponent singletonComponent;
        private final int id;

        SwitchingProvider(AppComponent singletonComponent, int id) {
            this.singletonComponent = singletonComponent;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // The context is fetched on every call, even for ids whose objects don't use it.
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.application);
            switch (id) {
                case 0:
                    return (T) new Gson();
                case 1:
                    return (T) Room.databaseBuilder(context, RecoveredDatabase.class, "recovered_database").build();
                case 2:
                    // Goes through the cached database provider, so the DAO comes from the one
                    // shared database; checkNotNullFromProvides throws NullPointerException if
                    // recoveredDao() returns null.
                    return (T) Preconditions.checkNotNullFromProvides(singletonComponent.recoveredDatabase.get().recoveredDao());
                case 3:
                    // For example, the first recoveredRepository.get() runs id 3, which calls
                    // recoveredDao.get() (id 2), which calls recoveredDatabase.get() (id 1) and
                    // builds the database; later calls to any of the three return the cached
                    // objects.
                    return (T) new RecoveredRepository(singletonComponent.recoveredDao.get());
                case 4:
                    return (T) new MediaRecoveryRepository(context);
                case 5:
                    return (T) new MediaScanRepository();
                case 6:
                    return (T) new AudioScanRepository();
                case 7:
                    return (T) new DocumentScanRepository();
                case 8:
                    return (T) new PhotoScanRepository();
                case 9:
                    return (T) new VideoScanRepository();
                default:
                    // Reached only by an id outside 0 to 9, and the constructor never passes one.
                    throw new AssertionError(id);
            }
        }
    }
}
