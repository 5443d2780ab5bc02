// Stand-in for com.netpro.libads.NativeAdsBannerView (the ad library's banner native ad view, not served here): a plain frame.
package com.netpro.libads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdsBannerView extends FrameLayout {
    public NativeAdsBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
