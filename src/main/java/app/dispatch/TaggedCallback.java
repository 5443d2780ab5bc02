/*
 * Callback whose type field selects what apply and invoke do. In apply, types 4 and 5 hand the
 * input to static helpers, type 6 records dropped events from a cursor, and any other type encodes
 * a session event to bytes. In invoke, type 0 reports the playback error to player listeners.
 * onSuccess ignores type.
 */
package app.dispatch;

import android.database.Cursor;
import android.util.Log;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.splash.SplashActivity;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.IOException;
import java.io.StringWriter;

import arch.Mapper;
import encoders.DataEncoder;
import functions.Callback;
import metrics.DroppedEvents;
import playback.AnalyticsListener;
import player.PlayerEvents;
import sessions.GdtEventLogger;
import sessions.SessionEvent;
import sessions.SessionEvents;
import store.EventStore;
import text.TextCharsets;
import transport.Encoding;
import transport.Transformer;
import util.Listeners;

// One callback class for several call sites; type selects the behaviour.
public final class TaggedCallback implements Listeners.Event, Mapper, OnSuccessListener, EventStore.Step, Transformer {
  public final int type;

  public final Object target;

  public TaggedCallback(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final Object apply(Object input) {
    switch (this.type) {
      case 4:
        return com.applovin.impl.sdk.ad.b_2.E((com.applovin.impl.sdk.ad.b_2)this.target, (tl)input);
      case 5:
        return AppLovinNativeAdImpl.d((Mapper)this.target, (tl)input);
      case 6: {
        EventStore eventStore = (EventStore)this.target;
        Cursor cursor = (Cursor)input;
        Encoding encoding = EventStore.ENCODING;
        eventStore.getClass();
        // Every row read is recorded as a drop with reason MESSAGE_TOO_OLD, using the int in
        // column 0 and the string in column 1. An empty cursor records nothing.
        while (cursor.moveToNext()) {
          int id = cursor.getInt(0);
          String name = cursor.getString(1);
          eventStore.recordDrop(id, DroppedEvents.Reason.MESSAGE_TOO_OLD, name);
        }
        return null;
      }
      default: {
        GdtEventLogger logger = (GdtEventLogger)this.target;
        SessionEvent event = (SessionEvent)input;
        logger.getClass();
        DataEncoder encoder = SessionEvents.SESSION_EVENT_ENCODER;
        encoder.getClass();
        // The event is encoded into a string, logged at debug level under the EventGDTLogger tag,
        // and returned to the Transformer caller as bytes in the TextCharsets.DEFAULT charset.
        StringWriter writer = new StringWriter();
        try {
          encoder.encode(event, writer);
        } catch (IOException e) {
          // whatever was written so far is used
        }
        String encoded = writer.toString();
        Log.d("EventGDTLogger", "Session Event: ".concat(encoded));
        return encoded.getBytes(TextCharsets.DEFAULT);
      }
    }
  }

  @Override
  public final void onSuccess(Object result) {
    SplashActivity.onTaskSuccess((Callback)this.target, result);
  }

  @Override
  public final void invoke(Object listener) {
    switch (this.type) {
      case 0:
        ((PlayerEvents.Listener)listener).onPlayerError(((PlaybackInfo)this.target).error);
        return;
      default:
        ((AnalyticsListener)listener).getClass();
        return;
    }
  }
}
