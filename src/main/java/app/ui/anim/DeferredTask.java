/*
 * Runnable whose kind selects one deferred action: starting the manager's secondary animator,
 * quietly closing an input stream, or calling l() on a time-picker object.
 */
package app.ui.anim;

import java.io.InputStream;
import java.util.HashMap;

import loading.LoadRegistry;

import streams.Util;

public final class DeferredTask implements Runnable {
  public final int kind;
  public final Object target;

  public DeferredTask(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    // Any kind other than 0 or 1 runs the default branch, so the target must then be the
    // time-picker type.
    switch (kind) {
      case 0:
        ((ControlsLayoutManager)target).secondaryAnimator.start();
        break;
      case 1:
        // Ensures LoadRegistry is initialized before the stream is closed.
        HashMap pending = LoadRegistry.cache;
        Util.closeQuietly((InputStream) target);
        break;
      default:
        ((com.google.android.material.timepicker.c_2)target).l();
        break;
    }
  }
}
