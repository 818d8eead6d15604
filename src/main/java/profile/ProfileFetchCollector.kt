package profile

import ui.state.ErrorState
import ui.state.LoadingState
import app.user.api.AuthApiClient
import app.user.api.UserListSync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/** Builds the profile list flow off the main thread and forwards its states to the collector */
class ProfileFetchCollector(
    private val context: AuthApiClient,
    private val oid: String,
    private val retry: Boolean,
) {

    internal suspend fun collect(collector: FlowCollector<Any?>) {
        try {
            collector.emit(LoadingState<Nothing>())
            // UserListSync's sync runs on IO. Its states are collected in the caller's
            // context.
            withContext(Dispatchers.IO) {
                // A retry skips locally stored profiles.
                UserListSync(
                    forceRefresh = retry,
                    repository = context,
                    uuid = oid
                ).invoke()
            }.collect(
                collector = collector
            )
        } catch (ex: Exception) {
            collector.emit(
                ErrorState<Nothing>(
                    message = ex.localizedMessage ?: "Something went wrong!"
                )
            )
        }
    }

}
