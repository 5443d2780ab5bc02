// Stand-in for Google Mobile Ads' AdSize (not served here): a banner size.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
