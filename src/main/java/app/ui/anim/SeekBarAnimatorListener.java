/*
 * Passes every animated value, cast to Float, straight to the layout manager's applyAnimatedValue
 * on each frame.
 */
package app.ui.anim;

import android.animation.ValueAnimator;

public final class SeekBarAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  public final ControlsLayoutManager view;

  public SeekBarAnimatorListener(ControlsLayoutManager view) {
    this.view = view;
  }


  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    ControlsLayoutManager manager = this.view;
    // A null manager throws NullPointerException at the first frame.
    manager.getClass();
    manager.applyAnimatedValue((Float) valueAnimator.getAnimatedValue());
  }
}
