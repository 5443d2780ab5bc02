/*
 * Runs a block with one scope as receiver, then cancels the Job of a second scope, failing with
 * error when that scope has none.
 */
package app.ads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class CancelScopeAfterBlock(private val block: suspend CoroutineScope.() -> Unit, private val scope: CoroutineScope) {
    suspend fun run(coroutineScope: CoroutineScope) {
        with(coroutineScope) {
            block()
        }
        val job = scope.coroutineContext[Job]
                ?: error("Scope cannot be cancelled because it does not have a job: $scope")
        job.cancel()
    }
}
