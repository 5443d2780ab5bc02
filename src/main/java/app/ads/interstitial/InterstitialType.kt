package app.ads.interstitial

/**
 * Picks the interstitial ad unit in BaseActivity.showInterAdsSingleGlobal.
 */
enum class InterstitialType {
    OPEN_SCAN,
    SUCCESS_FULL_ACTION,
    BACK,
    FINISH_PERMISSION
}
