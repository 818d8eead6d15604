/*
 * Emits a loading state, then either a success state wrapping the repository's referral result or
 * an error state, into the given flow collector.
 */
package profile

import ui.state.ErrorState
import ui.state.LoadingState
import ui.state.SuccessState
import app.account.ActionCardViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Performs referral API call and maps each step to UI state */
class AbhaReferralCollector(
    private val context: ActionCardViewModel
) {

    internal suspend fun collect(collector: FlowCollector<Any?>) {
        try {
            collector.emit(LoadingState<Nothing>())
            // A non-null result is emitted as success, and the return skips the generic error
            // below; a null result falls through to that error.
            context.repository.getAbhaReferral()?.let {
                collector.emit(SuccessState(it))
                return
            }
            collector.emit(ErrorState<Nothing>(errorMsg = "Something went wrong!"))
        } catch (ex: Exception) {
            // If the exception has no localized message, the same generic text is used as for a
            // null result.
            collector.emit(
                ErrorState<Nothing>(
                    errorMsg = ex.localizedMessage ?: "Something went wrong!"
                )
            )
        }
    }

}
