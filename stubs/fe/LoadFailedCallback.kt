// Stand-in for the ad library's app-open load-failure callback (fe.LoadFailedCallback, not served here).
package fe

class LoadFailedCallback(private val onLoadFailed: () -> Unit) : () -> Unit {
    override fun invoke() = onLoadFailed()
}
