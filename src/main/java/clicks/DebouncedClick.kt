package clicks

import android.view.View
import app.ads.DebounceAction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs action for a click unless an earlier click is still within delayTime. */
class DebouncedClick(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val action: (View) -> Unit,
    private val delayTime: Long
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (jobRef.element == null) {
            jobRef.element = scope.launch { DebounceAction(action, view, delayTime, jobRef).run() }
        }
    }
}
