// Stand-in for the ad library's app-open dismiss callback (fe.DismissCallback, not served here).
package fe

class DismissCallback(private val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() = onDismiss()
}
