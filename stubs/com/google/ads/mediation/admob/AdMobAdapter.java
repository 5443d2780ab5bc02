// Stand-in for Google Mobile Ads' AdMobAdapter (not served here): the key for AdMob network extras in a request.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
