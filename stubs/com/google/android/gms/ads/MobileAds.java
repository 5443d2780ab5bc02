// Stand-in for Google Mobile Ads' MobileAds (not served here): keeps the request configuration the app sets.
package com.google.android.gms.ads;

public class MobileAds {
    private static RequestConfiguration requestConfiguration;

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
