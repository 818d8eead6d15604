package ui.listener

import com.cysalix.eka.ui.activity.SplashActivity
import hr.CoroutineScope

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
        activity.viewModel.loginEvents.events.collect { event ->
            activity.loginRouter.route(event.state, event.data)
        }
    }
}
