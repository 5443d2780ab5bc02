/*
 * Runnable whose type chooses one of five jobs. These are forwarding media data to source events,
 * executing a database statement, two calls into static helpers, and, for any other type, starting
 * a task-producing callable and linking its result to a completion source.
 */
package app.dispatch;

import android.util.Pair;

import androidx.room.n_2;

import com.applovin.impl.ge_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import db.DbStatement;
import reports.TaskUtils;
import source.MediaData;
import source.Source;

public final class TaskRunnable implements Runnable {
  public final int type;

  public final Object first;

  public final Object second;

  public final Object third;

  public TaskRunnable(int type, Object first, Object second, Object third) {
    this.type = type;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final void run() {
    int i = this.type;
    Object third = this.third;
    Object second = this.second;
    Object first = this.first;
    switch (i) {
      case 0: {
        Pair pair = (Pair)second;
        ((SourceList.Forwarder)first).outer.sourceEvents.notifyData((Integer)pair.first, (Source.PeriodId)pair.second, (MediaData)third);
        return;
      }
      case 1:
        ((androidx.room.m_2)first).getClass();
        ((DbStatement)second).execute();
        ((n_2)third).getClass();
        return;
      case 2:
        com.applovin.impl.adview.a_2.m((com.applovin.impl.adview.a_2)first, (String)second, (String)third);
        return;
      case 3:
        com.applovin.impl.mediation.g_2.n((com.applovin.impl.mediation.g_2)first, (ge_2)second, (Runnable)third);
        return;
      default: {
        Callable callable = (Callable)first;
        Executor executor = (Executor)second;
        TaskCompletionSource completion = (TaskCompletionSource)third;
        ExecutorService executorService = TaskUtils.EXECUTOR;
        // The callable runs on the current thread, and its Task is continued on the given executor
        // through a ResultForwarder built on the completion source. Any exception thrown by the
        // call or by the cast to Task is set on the completion source instead.
        try {
          ((Task)callable.call()).continueWith(executor, new ResultForwarder(completion));
        } catch (Exception e) {
          completion.setException(e);
        }
        return;
      }
    }
  }
}
