/*
 * Runnable that delivers one deferred state event carrying an integer code, with the route chosen
 * by type: type 0 goes through a source list forwarder's event hub, and any other type goes
 * through an event dispatcher. The fields are fixed at construction so the runnable can be posted
 * now and run later.
 */
package app.dispatch;

import android.util.Pair;

import events.EventDispatcher;
import source.Source;

public final class DeferredRunnable implements Runnable {
  public final int type;

  public final Object first;

  public final Object second;

  public final int code;

  public DeferredRunnable(int code, Object first, Object second, int type) {
    this.type = type;
    this.first = first;
    this.second = second;
    this.code = code;
  }

  @Override
  public final void run() {
    int i = this.type;
    int code = this.code;
    Object second = this.second;
    Object first = this.first;
    switch (i) {
      case 0: {
        SourceList.Forwarder forwarder = (SourceList.Forwarder)first;
        Pair pair = (Pair)second;
        // The pair supplies the Integer index and the period id that are passed along with the
        // code.
        forwarder.outer.sourceEvents.notifyState((Integer)pair.first, (Source.PeriodId)pair.second, code);
        return;
      }
      default: {
        EventDispatcher.Target target = (EventDispatcher.Target)first;
        EventDispatcher dispatcher = (EventDispatcher)second;
        int index = target.index;
        dispatcher.getClass();
        dispatcher.dispatch(index, target.periodId, code);
        return;
      }
    }
  }
}
