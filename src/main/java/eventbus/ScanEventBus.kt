package eventbus

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** App-wide bus between the recovered-files screen and its tabs. */
object ScanEventBus {
    private val _events = MutableSharedFlow<ScanEvent>()
    val events: SharedFlow<ScanEvent> = _events.asSharedFlow()

    suspend fun emit(event: ScanEvent) = _events.emit(event)
}
