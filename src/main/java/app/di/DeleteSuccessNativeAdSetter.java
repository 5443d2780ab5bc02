/*
 * A one-argument Kotlin function object that stores its argument, cast to NativeAd, in the app's
 * delete-success ad slot, and then runs onLoaded.
 */
package app.di;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.App;
import com.google.android.gms.ads.nativead.NativeAd;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeleteSuccessNativeAdSetter extends Lambda implements Function1 {

    public final App app;
    public final Function0<Unit> onLoaded;

    public DeleteSuccessNativeAdSetter(App app, Function0<Unit> onLoaded) {
        super(1);
        this.app = app;
        this.onLoaded = onLoaded;
    }

    @Override
    public final Object invoke(Object value) {
        // Any other argument type throws ClassCastException here, so onLoaded never runs.
        app.deleteSuccessNativeAd = (NativeAd) value;
        onLoaded.invoke();
        return Unit.INSTANCE;
    }
}
