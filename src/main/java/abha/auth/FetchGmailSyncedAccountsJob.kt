/*
 * Loads the Gmail accounts synced under the given account id, using GmailSyncedAccountsFetch over
 * the view model's gmailRepository, and publishes the outcome to _draleVioState. Only a response
 * whose success is exactly true is kept as data. A false or null success flag, a null response or
 * an exception each give a state with no data and an error text.
 */
package abha.auth

import app.abha.state.DraleVioState
import app.files.api.GmailSyncedAccountsFetch

class FetchGmailSyncedAccountsJob(private val viewModel: AbhaJourneyViewModel,private val accountId:String){
    suspend fun run() {
        try {
            val response = GmailSyncedAccountsFetch(viewModel.gmailRepository, accountId).fetch()
            response?.let {
                if (it.success == true) {
                    viewModel._draleVioState.value = DraleVioState(false,response,null)
                } else {
                    viewModel._draleVioState.value = DraleVioState(false,null,"Something went wrong")
                }
            } ?: run {
                viewModel._draleVioState.value = DraleVioState(false,null,"Something went wrong")

            }

        } catch (e: Exception) {
            viewModel._draleVioState.value = DraleVioState(false,null,e.localizedMessage)
        }

    }
}
