/*
 * Serves three callback roles in one class, chosen by which interface method the caller uses: a
 * registry event, a flush event that bundles collected event flags, and a native-ad load callback.
 * The two constructor objects are reused by every role. Each role casts them to a different type,
 * so each creation site must pass the pair that matches the role it will be used for.
 */
package app.callback;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.q20;

import ads.NativeAdHolder;
import callbacks.ValueCallback;
import common.ListenerRegistry;
import extensions.ImageViewExtensionsKt;
import media.EventFlags;
import media.PlaybackController;

public final class AdLoadListener implements ListenerRegistry.Event, ListenerRegistry.FlushEvent, NativeAd.c_2 {
    /**
     * Selects a branch in invoke, but both branches only cast the listener, so the value does not
     * change the outcome.
     */
    public final int mode;
    public final Object error;
    public final Object callback;

    public AdLoadListener(Object obj, int mode, Object obj2) {
        this.mode = mode;
        this.error = obj;
        this.callback = obj2;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ((PlaybackListener) obj).getClass();
                return;
            default:
                ((PlaybackListener) obj).getClass();
                return;
        }
    }

    @Override
    public final void a(q20 loadedAd) {
        // These casts need a NativeAdHolder as the first constructor argument and a ValueCallback
        // or null as the last one; any other pair throws ClassCastException here.
        NativeAdHolder nativeAdHolder = (NativeAdHolder) this.error;
        ValueCallback adCallback = (ValueCallback) this.callback;
        ImageViewExtensionsKt.checkNotNull(nativeAdHolder, "this$0");
        NativeAd nativeAd = nativeAdHolder.nativeAd;
        // Any ad already in the holder gets a() called on it before its reference is overwritten,
        // so the holder keeps only the newest ad.
        if (nativeAd != null) {
            nativeAd.a();
        }
        nativeAdHolder.nativeAd = loadedAd;
        // The callback is optional; a null one skips notification, but the ad is still stored.
        if (adCallback != null) {
            adCallback.invoke(loadedAd);
        }
    }

    /**
     * For a flush, error must hold the event collector and callback the player, because the
     * flushed flags are paired with the collector's eventInfos.
     */
    @Override
    public final void onFlush(Object obj, EventFlags flags) {
        ((PlaybackListener) obj).onEvents((PlaybackController) this.callback, new PlaybackListener.Events(flags, ((PlaybackEventCollector) this.error).eventInfos));
    }
}
