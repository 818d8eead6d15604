/*
 * Runs RepeatOnStartedBlock in a new coroutine each time the activity reaches STARTED and cancels
 * it below that state. The call suspends until the lifecycle is destroyed.
 */
package app.eka.bot

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cysalix.eka.presentation.ui.activity.BrimeVioActivity
import kotlinx.coroutines.CoroutineScope

internal class LifecycleStartedLambda(
    private val activity: BrimeVioActivity
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            RepeatOnStartedBlock(activity)
        )
    }
}
