/*
 * A sealed set of events sent over ScanEventBus, so a when over it needs no else branch.
 */
package eventbus

sealed class ScanEvent {
    data class ReceiveDeleteTitle(val title: String) : ScanEvent()
    data class DeleteFiles(val fileType: Int) : ScanEvent()
}
