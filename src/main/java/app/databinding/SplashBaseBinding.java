/*
 * Holds the splash screen's banner frame, the included shimmer binding and an inner
 * ConstraintLayout. A subclass finds them in the inflated tree and supplies them, and the
 * superclass is told there are 0 observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SplashBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameBanner;
    @NonNull
    public final ShimmerBinding shimmerBanner;
    @NonNull
    public final ConstraintLayout rootLayout;

    public SplashBaseBinding(Object _bindingComponent, View _root, FrameLayout frameBanner
            , ShimmerBinding shimmerBanner
            , ConstraintLayout rootLayout

    ) {
        // No field in this layout is observed.
        super(_bindingComponent, _root, 0);
        this.frameBanner = frameBanner;
        this.shimmerBanner = shimmerBanner;
        this.rootLayout = rootLayout;
    }

}
