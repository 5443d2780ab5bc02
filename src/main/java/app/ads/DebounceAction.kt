/*
 * Runs the action with its value at once, waits delayTime, then sets the shared job reference back
 * to null.
 */
package app.ads

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class DebounceAction<T>(
    private val action: (T) -> Unit,
    private val value: T,
    private val delayTime: Long,
    private val jobRef: Ref.ObjectRef<Job?>
) {
    suspend fun run() {
        action(value)
        delay(delayTime)
        jobRef.element = null
    }
}
