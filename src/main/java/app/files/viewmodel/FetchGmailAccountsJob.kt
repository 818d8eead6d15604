/*
 * Fetches synced Gmail accounts on the IO dispatcher. A successful response goes to headerMutable,
 * and every other outcome clears loading and posts an error string to recordsMutable.
 */
package app.files.viewmodel

import app.files.api.GmailSyncedAccountsFetch
import com.cysalix.eka.files.model.response.GmailSyncedAccountsResp
import app.logging.Logging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchGmailAccountsJob(
    viewModel: MyFilesViewModel,
    actionId: String?
) {
    try {
        val response: GmailSyncedAccountsResp? = withContext(
            Dispatchers.IO) {
            GmailSyncedAccountsFetch(
                api = viewModel.repository,
                accountId = actionId
            ).fetch()
        }
        Logging.log("GmailSyncedAccounts  response = $response")
        viewModel.loadingMutable.postValue(false)
        // A null response makes success null, which falls into else along with false, so only an
        // explicit true is published.
        when (response?.success) {
            true -> {
                viewModel.headerMutable.postValue(response)
            }
            else -> {
                viewModel.recordsMutable.postValue("Something went wrong")
            }
        }
    } catch (e: Exception) {
        viewModel.loadingMutable.postValue(false)
        viewModel.recordsMutable.postValue(e.localizedMessage)
    }
}
