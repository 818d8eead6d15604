/*
 * Handles a response delivered through ValueCallback to GmailSyncedAccountsFragment, choosing its
 * behaviour from the action passed at construction. With action 0 it copies the accounts, display
 * list, categories and csrf token from a GmailSyncedAccountsResp into the fragment and refreshes
 * it. Any other action treats the value as an error message, shows it as a toast and logs an
 * analytics event.
 */
package app.dralevio

import android.view.Gravity
import android.widget.Toast
import com.cysalix.eka.files.model.response.GmailAccountInfo
import com.cysalix.eka.files.model.response.GmailSyncedAccountsResp
import com.cysalix.eka.files.model.response.SeldaTroCategories
import com.cysalix.eka.files.model.response.SyncedGmailAccount
import org.json.JSONObject
import functions.ValueCallback
import app.analytics.AppUtils

class SyncAccountsCallback(
    private val fragment: GmailSyncedAccountsFragment,
    private val action: Int
) : ValueCallback {

    override fun invoke(o: Any?): Any? {
        when (action) {
            0 -> {
                // The start time is stamped on every response, before any field is copied.
                val resp = o as GmailSyncedAccountsResp?
                fragment.startTimeMillis = System.currentTimeMillis()

                // Carry the overall sync progress onto the first account
                if (resp != null) {
                    val syncedGmailAccountsList = resp.accounts
                    syncedGmailAccountsList?.let { accounts ->
                        val firstAccount = accounts.firstOrNull()
                        // Only the first account receives the overall percentage; an empty or null
                        // list leaves every account untouched.
                        firstAccount?.syncProgressPercentage = resp.syncProgressPercentage
                    }
                }

                val accounts = resp!!.accounts
                fragment.syncedAccounts = accounts as ArrayList<SyncedGmailAccount>?

                if (accounts!!.isNotEmpty()) fragment.defaultSelectedEmail = accounts[0].email
                fragment.gmailAccountsDisplayList = resp.gmailAccountsList as ArrayList<GmailAccountInfo>?
                fragment.allRecordsCategories = resp.allSeldaTroCategories as ArrayList<SeldaTroCategories>?
                fragment.setupGmailAccountsList()
                // With selectedAccountIndex at -1, no account is chosen yet, so index 0 labelled
                // "All Accounts" is selected. Otherwise the current choice is kept and only its
                // details are redrawn.
                if (fragment.selectedAccountIndex == -1) {
                    fragment.selectGmailAccount(0, "All Accounts")
                } else {
                    fragment.setSyncedAccountDetails()
                }
                fragment.csrfToken = (resp.csrfToken)
                resp.gmailShare
            }
            else -> {
                // The same message text is shown to the user and sent as the event's "type" value.
                val message = o as String?
                val toast = Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                val params = JSONObject()
                params.put("type", message)
                AppUtils.trackEvent(fragment.requireContext(), "error", params)
            }
        }
        // Returns Unit from both branches, so callers get no data back.
        return Unit
    }
}
