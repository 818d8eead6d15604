/*
 * Suspends while it collects the view model's deleteProfileState, passing each emitted value to
 * the type 2 result handler until the flow ends or the coroutine is cancelled.
 */
package app.profile.deletion

import com.cysalix.eka.user.ui.activity.DeleteProfileActivity
import kotlinx.coroutines.CoroutineScope

class DeleteStateObserver(
    private val activity: DeleteProfileActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        val handler = DeleteProfileResultHandler(activity, 2)
        viewModel.deleteProfileState.collect { handler(it) }
    }
}
