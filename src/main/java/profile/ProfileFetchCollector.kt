package profile

import Gk.ErrorState
import Gk.LoadingState
import app.delegate.DelegatingHandler
import app.user.api.AuthApiClient
import app.user.api.UserListSync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/** Builds the profile list flow off the main thread and forwards its states to the collector */
class ProfileFetchCollector(
    private val context: DelegatingHandler,
    private val oid: String,
    private val retry: Boolean,
) {

    internal suspend fun collect(collector: FlowCollector<Any?>) {
        try {
            collector.emit(LoadingState())
            // Only building UserListSync runs on IO. Its states are collected in the caller's
            // context.
            withContext(Dispatchers.IO) {
                // A retry skips locally stored profiles.
                UserListSync(
                    getLocal = !retry,
                    apiClient = context.delegate as AuthApiClient,
                    oid = oid
                )
            }.collect(
                collector = collector
            )
        } catch (ex: Exception) {
            collector.emit(
                ErrorState(
                    ex.localizedMessage ?: "Something went wrong!"
                )
            )
        }
    }

}
