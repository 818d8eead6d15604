package app.bpm.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cysalix.bpm.ui.activity.BpmStateActivityNew
import kotlinx.coroutines.CoroutineScope

class BpmStateCollector(
    private val activity: BpmStateActivityNew
) : suspend (CoroutineScope) -> Unit {
    /**
     * repeatOnLifecycle suspends until the activity is destroyed, starting the observer at each
     * STARTED and cancelling it on stop.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val state = Lifecycle.State.STARTED
        // Observes the activity's state only while it is at least started.
        activity.repeatOnLifecycle(state, BpmStateCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
    }
}
