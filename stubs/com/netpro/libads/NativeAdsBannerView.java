// Stand-in for com.netpro.libads.NativeAdsBannerView (the ad library's banner native ad view, not served here): a frame showing a spinner while an ad loads.
package com.netpro.libads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class NativeAdsBannerView extends FrameLayout {
    private ProgressBar progress;

    public NativeAdsBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoading(boolean loading) {
        if (loading && progress == null) {
            progress = new ProgressBar(getContext());
            addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        } else if (!loading && progress != null) {
            removeView(progress);
            progress = null;
        }
    }
}
