package app.ads

/**
 * Runs the caller's loadAdsDone once the banner is in its frame.
 */
class OnBannerLoaded(private val loadAdsDone: () -> Unit) : () -> Unit {
    override fun invoke() {
        loadAdsDone()
    }
}
