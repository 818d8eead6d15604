package profile

import Gk.ErrorState
import Gk.LoadingState
import Gk.SuccessState
import app.listeners.ProxyHandler
import app.user.api.ApiException
import app.user.api.AuthApiClient
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits LoadingState, then one result state for deleting the profile identified by oid.
 */
class PrimaryProfileDeleteCollector(
    private val context: ProxyHandler,
    private val oid: String
) {
    internal suspend fun collect(collector: FlowCollector<Any?>) {
        try {
            collector.emit(LoadingState())

            // The delegate must be an AuthApiClient. Otherwise the cast throws and the generic
            // catch reports it.
            val response = (context.delegate as AuthApiClient).deleteProfile(
                oid = oid
            )
            if (response == null) {
                collector.emit(
                    ErrorState("Something went wrong!")
                )
                return
            }

            collector.emit(
                SuccessState("")
            )
        } catch (ex: ApiException) {
            // API failures are tagged so they can be told apart from other errors.
            collector.emit(
                ErrorState("PRIMARY_PROFILE_DELETE: ${ex.message}")
            )
        } catch (ex: Exception) {
            collector.emit(
                ErrorState(ex.localizedMessage ?: "Something went wrong!")
            )
        }
    }
}
