/*
 * Wraps a view that must be a ShimmerFrameLayout, so an included shimmer layout can be held as a
 * typed binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;

    public ShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerBinding bind(@NonNull View root) {
        // A null root throws NullPointerException with the message rootView. A root of another
        // type fails at the cast below with ClassCastException.
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        final ShimmerFrameLayout casted = (ShimmerFrameLayout) root;
        return new ShimmerBinding(casted);
    }

}
