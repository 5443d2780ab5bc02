/*
 * Runnable that captures a forwarder, an index/period pair, and one load event with its media
 * data, and reports them to the forwarder's outer source event hub when run. Holding them in final
 * fields lets the report be posted to another thread.
 */
package app.dispatch;

import android.util.Pair;

import source.LoadEvent;
import source.MediaData;
import source.Source;
import source.SourceEvents;

public final class PairRunnable implements Runnable {
  public final SourceList.Forwarder forwarder;

  public final Pair pair;

  public final LoadEvent loadEvent;

  public final MediaData mediaData;

  public PairRunnable(SourceList.Forwarder forwarder, Pair pair, LoadEvent loadEvent, MediaData mediaData) {
    this.forwarder = forwarder;
    this.pair = pair;
    this.loadEvent = loadEvent;
    this.mediaData = mediaData;
  }

  @Override
  public final void run() {
    SourceList.Forwarder forwarder = this.forwarder;
    SourceEvents sourceEvents = forwarder.outer.sourceEvents;
    Pair pair = this.pair;
    sourceEvents.notifyLoad((Integer)pair.first, (Source.PeriodId)pair.second, this.loadEvent, this.mediaData);
  }
}
