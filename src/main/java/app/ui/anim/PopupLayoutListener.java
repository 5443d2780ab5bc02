/*
 * Repositions the controls' popup window when the observed view changes size while the popup is
 * showing.
 */
package app.ui.anim;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupLayoutListener implements View.OnLayoutChangeListener {
  public final androidx.media3.ui.b_2 playerView;

  public PopupLayoutListener(androidx.media3.ui.b_2 playerView) {
    this.playerView = playerView;
  }

  @Override
  public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
      int oldRight, int oldBottom) {
    androidx.media3.ui.b_2 controls = this.playerView;
    controls.getClass();
    // Only a change in width or height counts; a pure move with the same size skips the update.
    if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
      PopupWindow popupWindow = controls.m;
      if (popupWindow.isShowing()) {
        controls.q();
        // The popup is placed at the right edge and above the view, inset by n. For example, a
        // controls width of 1000, a popup width of 300 and n of 10 give an x offset of 690, while
        // -1, -1 keep the popup's current size.
        popupWindow.update(view, (controls.getWidth() - popupWindow.getWidth()) - controls.n,
            (-popupWindow.getHeight()) - controls.n, -1, -1);
      }
    }
  }
}
