/*
 * Handles every callback of the Gmail sync screen in one function object, and the integer type
 * chosen at construction picks which branch invoke runs. Branch 0 takes an accepted sync response:
 * it clears the status flags, stores the token and coins, sets activity.isPending and reloads the
 * accounts. Branch 1 reads isPending to choose its path: a pending sync starts the status
 * foreground service and finishes the activity, and otherwise it shows either the synced-accounts
 * fragment or the sign-in fragment. Branches 2 and 3 report failures by toast or popup and record
 * an "error" event, and any other type opens the page named by a CTA.
 */
package app.seldatro.ui

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.analytics.AppUtils
import app.base.AppBridge
import com.cysalix.eka.BuildConfig
import app.files.viewmodel.fetchGmailAccountsJob
import app.dralevio.DraleVioSignInFragment
import app.dralevio.GmailSyncedAccountsFragment
import app.profile.deletion.DialogDismissListener
import app.res.strings.UserSession
import com.cysalix.eka.R.anim as AnimIds
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.id as ViewIds
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.files.model.ParcelableCTAData
import com.cysalix.eka.files.model.response.GmailAccountInfo
import com.cysalix.eka.files.model.response.SeldaTroCategories
import com.cysalix.eka.files.model.response.DraleVioResp
import com.cysalix.eka.files.model.response.GmailSyncedAccountsResp
import com.cysalix.eka.files.model.response.SyncedGmailAccount
import com.cysalix.eka.files.notification.DraleVioStatusForegroundService
import com.cysalix.eka.files.ui.activity.gmail_sync.SyncRecordsFromGmailActivity
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Callbacks of the Gmail sync screen; [type] selects which one this instance handles.
 */
class DraleVioCallback(val activity: SyncRecordsFromGmailActivity, val type: Int) : (Any?) -> Unit {
    /**
     * Each branch casts o to its own payload type, so the caller must match it to type:
     * DraleVioResp for 0 and 3, GmailSyncedAccountsResp for 1, String? for 2, and CTA? for any
     * other value.
     */
    override fun invoke(o: Any?) {
        when (type) {
            // Sync request accepted: reset the upload flags and reload the accounts
            0 -> {
                // The cast is non-null, so o must not be null here; the four setValue calls after
                // it reset STARTED, SYNCED, FAILED and gmail_sync_status to false before the new
                // sync is tracked.
                val syncResponse = o as DraleVioResp
                (activity.applicationContext as AppBridge).setValue("STARTED", false)
                (activity.applicationContext as AppBridge).setValue("SYNCED", false)
                (activity.applicationContext as AppBridge).setValue("FAILED", false)
                (activity.applicationContext as AppBridge).setValue("gmail_sync_status", false)
                // Tells branch 1 that a sync was just requested, so the next accounts response
                // starts the service and finishes the activity instead of showing a fragment.
                activity.isPending = true
                val token = syncResponse.token
                // The token is stored under the current user's oid plus "_TOKEN", so oid "u1"
                // gives the key "u1_TOKEN", and with no current user the key is just "_TOKEN";
                // nothing is stored if the token is null or the application is not an AppBridge.
                if ((token != null)) {
                    val session = activity.application as? AppBridge
                    if ((session != null)) {
                        session.setValue(
                            (UserSession.getCurrentUser()?.oid ?: "") + "_TOKEN",
                            token
                        )
                    }
                }
                activity.coinsData = syncResponse.coins
                val vm = activity.filesVM
                // The loading flag is raised before the fetch starts, and the job runs in
                // viewModelScope, so it is cancelled if the view model is cleared.
                vm.loadingMutable.value = true
                vm.viewModelScope.launch { fetchGmailAccountsJob(vm, null) }
            }

            // Synced accounts loaded
            1 -> {
                val accountsResponse = o as GmailSyncedAccountsResp
                activity.gmailSyncedAccountsResp = accountsResponse
                // The flag is cleared at once, so only the first accounts response after a sync
                // request takes this path.
                if (activity.isPending) {
                    activity.isPending = false
                    // running is checked and then set before the service starts, so a later
                    // pending response does not start a second instance while the flag stays true.
                    if (DraleVioStatusForegroundService.running.not()) {
                        DraleVioStatusForegroundService.running = true
                        // Copies the overall progress, and the status and record count of the
                        // account at selectedAccountIndex, into the notification data; a missing
                        // record count becomes 0.
                        accountsResponse.stickyNotifyData?.syncProgressPercentage = accountsResponse.syncProgressPercentage
                        accountsResponse.stickyNotifyData?.syncStatus =
                            accountsResponse.accounts?.get(activity.selectedAccountIndex)?.syncStatus
                        accountsResponse.stickyNotifyData?.recordsCount =
                            accountsResponse.accounts?.get(activity.selectedAccountIndex)?.recordsCount ?: 0
                        // The CTA is converted into a ParcelableCTAData, with its params turned
                        // into a string, and the original cta is then set to null, so the intent
                        // extra carries only the parcelable copy.
                        val ctaData = accountsResponse.stickyNotifyData?.cta
                        accountsResponse.stickyNotifyData?.parcelableCTAData = ParcelableCTAData(
                            ctaData?.action,
                            ctaData?.title,
                            ctaData?.pageId,
                            ctaData?.params?.toString()
                        )
                        accountsResponse.stickyNotifyData?.cta = null
                        val serviceIntent =
                            Intent(activity, DraleVioStatusForegroundService::class.java)
                        serviceIntent.putExtra(
                            "gmail_sync_notify",
                            accountsResponse.stickyNotifyData
                        )
                        // On newer Android versions this requires the service to enter the
                        // foreground soon after it starts.
                        ContextCompat.startForegroundService(activity, serviceIntent)
                    }
                    // The activity finishes with a true result, and the dismiss runnable with code
                    // 0 is posted 200 ms later on the main handler.
                    activity.finishWithResult(true)
                    activity.mainHandler.postDelayed(
                        DismissSyncDialogRunnable(activity, 0),
                        200
                    )
                } else {
                    val homePageData = accountsResponse.homePageContent
                    val list = accountsResponse.accounts
                    // A null or empty account list counts as not synced and leads to the sign-in
                    // fragment.
                    if (list != null && list.isNotEmpty()) {
                        AppUtils.trackPageView(activity, "gmail_sync_page_synced", null)
                        val ctaData = accountsResponse.cta

                        val parcelableCTAData = if (ctaData != null) ParcelableCTAData(
                            ctaData.action,
                            ctaData.title,
                            ctaData.pageId,
                            ctaData.params?.toString()
                        ) else null
                        // Only the first account receives the overall progress percentage.
                        accountsResponse.accounts?.get(0)?.syncProgressPercentage = accountsResponse.syncProgressPercentage
                        // The fragment gets the CSRF token, accounts, share data, CTA, account
                        // list, categories, total record count and the activity's email id.
                        val gmailSyncedAccountsFragment =
                            GmailSyncedAccountsFragment.getInstance(
                                accountsResponse.csrfToken,
                                accountsResponse.accounts as ArrayList<SyncedGmailAccount>?,
                                accountsResponse.gmailShare,
                                parcelableCTAData,
                                accountsResponse.gmailAccountsList as java.util.ArrayList<GmailAccountInfo>?,
                                accountsResponse.allSeldaTroCategories as java.util.ArrayList<SeldaTroCategories>?,
                                accountsResponse.allAccountsRecordsCount,
                                activity.emailId
                            )
                        val fragmentManager = activity.supportFragmentManager
                        val fragmentTransaction = fragmentManager.beginTransaction()
                        fragmentTransaction.setCustomAnimations(
                            AnimIds.fade_in,
                            AnimIds.fade_out
                        )
                        // The fragment is added, not replaced, on top of the container with fade
                        // animations, and commit only schedules the transaction.
                        fragmentTransaction.add(
                            activity.binding.fragmentContainer.id,
                            gmailSyncedAccountsFragment
                        )
                        fragmentTransaction.commit()
                    } else {
                        AppUtils.trackPageView(activity, "gmail_sync_page_unsynced", null)
                        val draleVioSignInFragment: DraleVioSignInFragment =
                            DraleVioSignInFragment.getInstance(activity.triggerSignIn, homePageData)
                        val fragmentManager2 = activity.supportFragmentManager
                        val fragmentTransaction2 = fragmentManager2.beginTransaction()
                        fragmentTransaction2.setCustomAnimations(
                            AnimIds.fade_in,
                            AnimIds.fade_out
                        )
                        fragmentTransaction2.add(
                            activity.binding.fragmentContainer.id,
                            draleVioSignInFragment
                        )
                        fragmentTransaction2.commit()
                        // On this path two dismiss runnables run: code 1 after 100 ms here, and
                        // code 2 after 300 ms below.
                        activity.mainHandler.postDelayed(
                            DismissSyncDialogRunnable(activity, 1),
                            100
                        )
                    }
                    // Posted after either sub-branch, so both the synced and unsynced paths
                    // schedule code 2.
                    activity.mainHandler.postDelayed(
                        DismissSyncDialogRunnable(activity, 2),
                        300
                    )
                }
            }

            // Request failed with a message
            2 -> {
                val message = o as String?
                activity.loadingDialog?.dismissAllowingStateLoss()
                // A null message still produces a toast, but no "type" is added to the event, so
                // the "error" event goes out with an empty JSON object.
                val toast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()

                val json = JSONObject()
                if (message != null) {
                    json.put("type", message)
                }
                AppUtils.trackEvent(activity, "error", json)
            }

            // Sync request answered with an error
            3 -> {
                val errorResponse = o as DraleVioResp
                activity.loadingDialog?.dismissAllowingStateLoss()
                // Only this error code gets the custom non-cancelable popup, and every other code
                // falls back to a centered toast of the error text.
                if (errorResponse.errorCode == "ERR_002") {
                    val title : String? = errorResponse.error
                    val desc : String? = errorResponse.errorDesc
                    try {
                        val builder = AlertDialog.Builder(activity)
                        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val dialogView = inflater.inflate(LayoutIds.gmail_sync_error_popup_layout, null)
                        builder.setView(dialogView)
                        builder.setCancelable(false)
                        // show() returns the live dialog, so the window background can be made
                        // transparent and the texts set after it is already on screen.
                        val alertDialog = builder.show()
                        if ((alertDialog.window != null)) {
                            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        }
                        dialogView.findViewById<TextView>(ViewIds.tv_title).text =
                            title
                        dialogView.findViewById<TextView>(ViewIds.tv_desc).text =
                            desc
                        // The CTA text and the close icon both dismiss the dialog, through
                        // DialogDismissListener with codes 14 and 15.
                        dialogView.findViewById<TextView>(ViewIds.tv_cta)
                            .setOnClickListener(DialogDismissListener(alertDialog, 14))
                        dialogView.findViewById<ImageView>(ViewIds.iv_close)
                            .setOnClickListener(DialogDismissListener(alertDialog, 15))
                    } catch (e: Exception) {
                        // A failure while building the popup is only logged, and only in debug
                        // builds, so in release the user sees nothing for this error.
                        if (BuildConfig.DEBUG) {
                            if (BuildConfig.DEBUG) Log.e(
                                "log", "Exception in showDraleVioErrorPopup() = ",
                                e
                            )
                        }
                    }
                } else {
                    val toast = Toast.makeText(activity, errorResponse.error, Toast.LENGTH_LONG)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }

                val json = JSONObject()
                // The event type is the error text, not errorResponse.errorCode.
                val errorCode = errorResponse.error
                if (errorCode != null) {
                    json.put("type", errorCode)
                }
                AppUtils.trackEvent(activity, "error", json)
            }

            // CTA clicked: navigate to its page, coins page by default
            else -> {
                val cta = o as CTA?
                val jsonObject = JSONObject()
                if (cta != null) {
                    val params = cta.params
                    if (params != null) {
                        // Every CTA param is copied into the JSON object, so a null CTA or null
                        // params leaves it empty.
                        for ((key, value) in params) {
                            jsonObject.put(key, value)
                        }
                    }
                }

                (activity.application as AppBridge).getNavigationIntent(
                    activity,
                    cta?.pageId ?: "eka_coins",
                    jsonObject
                ) { intent, _ -> intent?.let { activity.startActivity(it) } }
            }
        }
    }
}
