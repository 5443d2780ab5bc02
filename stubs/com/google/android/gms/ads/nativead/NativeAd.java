// Stand-in for Google Mobile Ads' NativeAd (not served here): the type of a loaded native ad (none is ever loaded).
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
