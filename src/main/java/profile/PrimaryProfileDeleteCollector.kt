/*
 * Deletes the profile for oid through AuthApiClient and reports the outcome to a flow collector.
 * It emits loading first, then success carrying an empty string or an error state.
 */
package profile

import ui.state.ErrorState
import ui.state.LoadingState
import ui.state.SuccessState
import app.user.api.ProfileDeletionException
import app.user.api.AuthApiClient
import kotlinx.coroutines.flow.FlowCollector

class PrimaryProfileDeleteCollector(
    private val context: AuthApiClient,
    private val oid: String
) {
    internal suspend fun collect(collector: FlowCollector<Any?>) {
        try {
            collector.emit(LoadingState<Nothing>())

            val response = context.deleteProfile(oid)
            // A null response is reported as the generic error rather than as success.
            if (response == null) {
                collector.emit(
                    ErrorState<Nothing>(message = "Something went wrong!")
                )
                return
            }

            collector.emit(
                SuccessState("")
            )
        } catch (ex: ProfileDeletionException) {
            // This catch comes before the general Exception catch, so it matches first and tags
            // the message with the PRIMARY_PROFILE_DELETE prefix.
            collector.emit(
                ErrorState<Nothing>(message = "PRIMARY_PROFILE_DELETE: ${ex.message}")
            )
        } catch (ex: Exception) {
            collector.emit(
                ErrorState<Nothing>(message = ex.localizedMessage ?: "Something went wrong!")
            )
        }
    }
}
