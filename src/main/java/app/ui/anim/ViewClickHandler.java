/*
 * Two-way click listener: kind 0 passes only the target to b_2.a, and any other kind passes the
 * target and the view to the a_2 handler. The target must be the type that its kind casts to.
 */
package app.ui.anim;

import android.view.KeyEvent;
import android.view.View;

public final class ViewClickHandler implements View.OnClickListener {
  public final int kind;
  public final KeyEvent.Callback target;

  public ViewClickHandler(KeyEvent.Callback target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0:
        androidx.media3.ui.b_2.a((androidx.media3.ui.b_2)target);
        break;
      default:
        com.applovin.impl.mediation.debugger.ui.testmode.a_2.a((com.applovin.impl.mediation.debugger.ui.testmode.a_2)target, v);
        break;

    }
  }
}
