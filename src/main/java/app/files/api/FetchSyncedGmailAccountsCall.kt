/*
 * Fetches the Gmail sync status and rebuilds it as a GmailSyncedAccountsResp that carries the
 * csrf_token response header alongside the body fields; any failure returns null.
 */
package app.files.api

import app.dispatch.DraleVioService
import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.files.model.response.GmailSyncedAccountsResp

suspend fun DraleVioService.fetchSyncedGmailAccountsCall(): GmailSyncedAccountsResp? {
    return when (val response = draleVioApi.getSyncStatus()) {

        is NetworkResponse.Success -> {
            val body = response.body
            // A fresh object is built rather than returning body because the token exists only in
            // the response headers; a missing header stores null.
            GmailSyncedAccountsResp(
                    body.success,
                    body.accounts,
                    response.headers?.get("csrf_token"),
                    body.gmailShare,
                    body.cta,
                    body.allSeldaTroCategories,
                    body.syncProgressPercentage
            )
        }
        is NetworkResponse.ServerError -> {
            null
        }

        is NetworkResponse.NetworkError -> {
            null
        }

        is NetworkResponse.UnknownError -> {
            null
        }
    }

}
