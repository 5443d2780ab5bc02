package app.ui.anim;

import android.content.Context;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * WebView whose touch and click handlers still run,
 * but always report the event as not handled.
 */
public final class TouchlessWebView extends WebView {

    public TouchlessWebView(Context context) {
        super(context, null);
    }

    /**
     * The superclass still updates its own state, but returning false on ACTION_DOWN sends the
     * gesture's later events to the parent instead.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        return false;
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        return false;
    }
}
