/*
 * Fetches synced Gmail accounts, optionally scoped to an account ID, and returns a copy of the
 * response body with its CSRF token taken from the HTTP headers. Any kind of failure yields null.
 */
package app.files.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.files.model.response.GmailSyncedAccountsResp

internal class GmailSyncedAccountsFetch(
    private val api: VaultClient,
    private val accountId: String?,
) {
    suspend fun fetch(): GmailSyncedAccountsResp? {
        val response = api.vaultApi.getGmailSyncedAccounts(accountId)
        return when (response) {
            is NetworkResponse.Success -> {
                // Body fields are copied as they are, while csrfToken comes only from the
                // csrf_token header and is null when the headers or that key are missing. Any body
                // field not passed here is not carried over.
                GmailSyncedAccountsResp(
                    success = response.body.success,
                    accounts = response.body.accounts,
                    csrfToken = response.headers?.get("csrf_token"),
                    gmailShare = response.body.gmailShare,
                    cta = response.body.cta,
                    allSeldaTroCategories = response.body.allSeldaTroCategories,
                    syncProgressPercentage = response.body.syncProgressPercentage,
                    stickyNotifyData = response.body.stickyNotifyData,
                    homePageContent = response.body.homePageContent,
                    gmailAccountsList = response.body.gmailAccountsList,
                    allAccountsRecordsCount = response.body.allAccountsRecordsCount,
                )
            }
            is NetworkResponse.ServerError -> null
            is NetworkResponse.NetworkError -> null
            is NetworkResponse.UnknownError -> null
        }
    }
}
