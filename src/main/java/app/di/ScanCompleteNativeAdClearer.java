/*
 * A one-argument Kotlin function object that ignores its argument, clears the app's scan-complete
 * native ad slot, and then runs onLoaded.
 */
package app.di;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.App;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScanCompleteNativeAdClearer extends Lambda implements Function1 {

    public final App app;
    public final Function0<Unit> onLoaded;

    public ScanCompleteNativeAdClearer(App app, Function0<Unit> onLoaded) {
        // Passing 1 sets the arity that Kotlin's Lambda base reports.
        super(1);
        this.app = app;
        this.onLoaded = onLoaded;
    }

    @Override
    public final Object invoke(Object value) {
        app.scanCompleteNativeAd = null;
        onLoaded.invoke();
        return Unit.INSTANCE;
    }
}
