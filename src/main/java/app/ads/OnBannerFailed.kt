package app.ads

/**
 * Runs the caller's error callback when there is no connection or the banner fails to load.
 */
class OnBannerFailed(private val error: () -> Unit) : () -> Unit {
    override fun invoke() {
        error()
    }
}
