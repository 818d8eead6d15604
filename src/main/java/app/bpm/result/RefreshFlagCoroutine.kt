package app.bpm.result

import bpm2.BpmViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The job a result toggle launches: sends the new notification subscription flag, then lowers the
 * dialog flag the toggle raised (whatever the answer). A factory, so the caller's launch line stays.
 */
@Suppress("UNUSED_PARAMETER")
fun RefreshFlagCoroutine(viewModel: BpmViewModel, subscribe: Boolean, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    try {
        viewModel.signalRepository.api.updateNotificationSubscription(subscribe)
    } finally {
        viewModel.showDialogLive.value = false
    }
}
