package app.files.viewmodel

import ui.state.Failure
import ui.state.Loading
import ui.state.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ExpiredPoliciesJob(
    private val label: DashboardViewModel,
) {
    suspend fun run() {
        label.expiredPoliciesState.value = Loading()
        val response = label.repository.getExpiredPolicies()
        if (response == null) {
            label.expiredPoliciesState.value = Failure(Throwable())
            return
        }
        // A response with no content returns here, so the state stays Loading.
        if (!response.hasResponse()) {
            return
        }
        // Exceptions are not caught in this method and also leave the state at Loading.
        val policies = withContext(Dispatchers.IO) { ExpiredPoliciesMapJob(response).run() }
        label.expiredPoliciesState.value = Success(policies)
    }
}
