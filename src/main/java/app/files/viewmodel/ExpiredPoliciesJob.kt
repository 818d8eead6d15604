/*
 * Sets expiredPoliciesState to Loading, then fetches expired policies from the data source. A null
 * response or one without content becomes a Failure with an empty Throwable. Otherwise the
 * response is mapped on the IO dispatcher and the result is set as Success. loadExpiredPolicies
 * starts the job in viewModelScope.
 */
package app.files.viewmodel

import ui.state.Failure
import ui.state.Loading
import ui.state.Success
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ExpiredPoliciesJob(
    private val label: DashboardViewModel,
) {
    suspend fun run() {
        label.expiredPoliciesState.value = Loading()
        val response = label.dataSource.getExpiredPolicies()
        if (response == null) {
            label.expiredPoliciesState.value = Failure(Throwable())
            return
        }
        // A response with no content is reported as a failure here.
        if (!response.hasResponse()) {
            label.expiredPoliciesState.value = Failure(Throwable())
            return
        }
        // The mapping runs on the IO dispatcher, and the state is written only after withContext
        // returns.
        val policies = withContext(Dispatchers.IO) { ExpiredPoliciesMapper(response).map() }
        label.expiredPoliciesState.value = Success(policies)
    }
}

/** DashboardViewModel.fetchExpiredPolicies's job, in the view model's scope. */
fun DashboardViewModel.loadExpiredPolicies() = viewModelScope.launch { ExpiredPoliciesJob(this@loadExpiredPolicies).run() }
