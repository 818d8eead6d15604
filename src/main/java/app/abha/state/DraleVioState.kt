/*
 * Holds synced Gmail accounts fetch state: a loading flag, the response and the error text.
 */
package app.abha.state

import com.cysalix.eka.files.model.response.GmailSyncedAccountsResp

data class DraleVioState (
    val isLoading: Boolean = false,
    val gmailSyncedAccountsResp: GmailSyncedAccountsResp? = null,
    val error: String? = null
)
