package ui.listener

import androidx.compose.runtime.snapshotFlow
import com.cysalix.eka.ui.activity.SplashActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block started from [SplashActivity] that collects the view model's login events for as
 * long as the scope is active and hands each one to the activity's login router.
 */
internal class SplashStateCollector(
    private val activity: SplashActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SplashActivity.DEFAULT_INDEX
        // Each event is routed before the next one is collected, so routing follows event order.
        snapshotFlow { activity.viewModel.stateFlow.value }.collect { event ->
            activity.loginRouter.route(event, event.data)
        }
    }
}
