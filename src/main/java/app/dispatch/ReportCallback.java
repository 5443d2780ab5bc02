/*
 * Multi-interface callback whose target's runtime type depends on which interface method is
 * called. The type field only chooses between track and cue delivery in invoke. The methods cover
 * grouping stored rows into a map, notifying player listeners, recording analytics events through
 * a connector, and finishing a report send task.
 */
package app.dispatch;

import android.database.Cursor;
import android.util.Log;

import com.applovin.impl.a9_2;
import com.applovin.impl.fi;
import com.applovin.impl.i2_2;
import com.applovin.mediation.adapter.MaxAdapter;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import analytics.AnalyticsEvent;
import analytics.DeferredListener;
import analytics.EventListener;
import connector.DeferredConnector;
import logging.Logger;
import player.PlayerEvents;
import reports.ReportSender;
import reports.ReportWithSession;
import store.EventStore;
import transport.Encoding;
import util.Listeners;

public final class ReportCallback implements Listeners.Event, MaxAdapter.OnCompletionListener, i2_2.d_2, EventStore.Step, EventListener, Continuation {
  public final int type;

  public final Object target;

  public ReportCallback(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final long a(long value) {
    return ((a9_2)this.target).a(value);
  }

  @Override
  public final Object apply(Object input) {
    Map map = (Map)this.target;
    Cursor cursor = (Cursor)input;
    Encoding encoding = EventStore.ENCODING;
    // Rows are grouped by the long in column 0, and a set is created the first time a key is seen.
    // Each row adds an entry built from columns 1 and 2. The cursor is read to its end and the
    // result lives only in the target map, so null is returned.
    while (cursor.moveToNext()) {
      long l = cursor.getLong(0);
      Set set = (Set)map.get(l);
      if (set == null) {
        set = new HashSet<>();
        map.put(l, set);
      }
      set.add(new EventStore.Entry(cursor.getString(1), cursor.getString(2)));
    }
    return null;
  }

  @Override
  public final void invoke(Object listener) {
    switch (this.type) {
      case 0:
        ((PlayerEvents.Listener)listener).onTracksChanged(((PlaybackInfo)this.target).trackSelection.tracks);
        return;
      default:
        ((PlayerEvents.Listener)listener).onCues((List)this.target);
        return;
    }
  }

  @Override
  public final void onCompletion(MaxAdapter.InitializationStatus status, String message) {
    com.applovin.impl.mediation.e_2.b((fi)this.target, status, message);
  }

  @Override
  public final void onEventRecorded(AnalyticsEvent event) {
    DeferredConnector connector = (DeferredConnector)this.target;
    // Locking the connector makes the listener check and the queueing atomic with respect to other
    // code that synchronizes on the same connector.
    synchronized (connector) {
      // keep the event while the listener is still the deferred one
      if (connector.eventListener instanceof DeferredListener)
        connector.pendingEvents.add(event);
      connector.eventListener.onEventRecorded(event);
      return;
    }
  }

  @Override
  public final Object then(Task task) {
    ReportSender sender = (ReportSender)this.target;
    sender.getClass();
    boolean bool = task.isSuccessful();
    Logger logger = Logger.INSTANCE;
    // A successful enqueue returns true even when the report file cannot be deleted; only a failed
    // task returns false.
    if (bool) {
      ReportWithSession report = (ReportWithSession)task.getResult();
      logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.getSessionId());
      File file = report.getReportFile();
      if (file.delete()) {
        logger.debug("Deleted report file: " + file.getPath());
        return Boolean.valueOf(true);
      }
      logger.warn("Crashlytics could not delete report file: " + file.getPath(), null);
      return Boolean.valueOf(true);
    }
    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
    return Boolean.valueOf(false);
  }
}
