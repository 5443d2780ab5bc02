/*
 * Click listener for one row of an options list: any row other than index k passes entry
 * j[position] to b_2.b, and every click then dismisses the popup.
 */
package app.ui.anim;

import android.view.View;

public final class TrackOptionClickListener implements View.OnClickListener {
  public final androidx.media3.ui.b_2.d_2 holder;
  public final int position;

  public TrackOptionClickListener(androidx.media3.ui.b_2.d_2 holder, int position) {
    this.holder = holder;
    this.position = position;
  }

  @Override
  public final void onClick(View v) {
    int size = holder.k;
    // A position equal to k skips the selection, but the popup is still dismissed.
    if (position != size) {
      androidx.media3.ui.b_2.b(holder.this$0, holder.j[position]);
    }
    holder.this$0.m.dismiss();
  }
}
