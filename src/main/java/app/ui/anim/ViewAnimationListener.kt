/*
 * Copies each animated Float from a ValueAnimator onto the view, either into a time bar field
 * followed by a redraw or onto both scale axes.
 */
package app.ui.anim

import android.animation.ValueAnimator
import android.view.View
import androidx.media3.ui.DefaultTimeBar

// Kind 0 animates the scrubber of a DefaultTimeBar; any other kind scales the view on both axes.
public final class ViewAnimationListener : ValueAnimator.AnimatorUpdateListener {
    val kind: Int
    val view: View

    public constructor(view: View, kind: Int) {
        this.kind = kind
        this.view = view
    }

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (this.kind) {
            0 -> {
                // Kind 0 needs a DefaultTimeBar here, or this cast throws ClassCastException.
                val defaultTimeBar = this.view as DefaultTimeBar
                defaultTimeBar.H = valueAnimator.getAnimatedValue() as Float
                defaultTimeBar.invalidate(defaultTimeBar.b)
                return
            }
            else -> {
                // Both axes get the same value, so scaling stays uniform; a frame value of 0.5
                // halves width and height.
                this.view.setScaleX(valueAnimator.getAnimatedValue() as Float)
                this.view.setScaleY(valueAnimator.getAnimatedValue() as Float)
                return
            }
        }
    }
}
