/*
 * Drives the flow for linking Gmail accounts and syncing records from them. onCreate builds the
 * view binding by hand, gets the two activity-scoped view models and then calls initData,
 * observeChanges and sets up the Google sign-in client, in that order. initData reads the JSON
 * "params" extra, shows an opaque loading dialog and starts the account fetch. observeChanges
 * hands each LiveData update to a numbered DraleVioCallback, and triggerSyncCall starts a sync job
 * on the same FilesViewModel. finishWithResult either navigates back to the parent flow or swaps
 * the fragment container for a Compose success view, and onNewIntent shows the unlink fragment for
 * the selected account.
 */
package com.cysalix.eka.files.ui.activity.gmail_sync

import androidx.viewbinding.ViewBindings

import app.account.ActionCardViewModel
import app.bpm.flow.ActivityComponentBase
import app.analytics.AppUtils
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.cysalix.eka.base.model.CoinsData
import com.cysalix.eka.files.model.request.DraleVioContext
import com.cysalix.eka.files.model.request.DraleVioRequest
import com.cysalix.eka.files.model.response.GmailSyncedAccountsResp
import app.base.AppBridge
import kotlinx.coroutines.launch
import dialogs.DottedDialogFragment
import app.seldatro.ui.GmailSignInCallback
import app.seldatro.ui.DraleVioCallback
import app.seldatro.ui.SyncIntentLambda
import app.abha.callbacks.ContentLambda
import logging.LogConfig
import app.files.listeners.FunctionObserver
import org.json.JSONObject
import com.cysalix.eka.R.anim as AnimRes
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import app.dralevio.GmailUnlinkStatusFragment
import app.common.SyncRecordsBinding
import app.files.viewmodel.fetchGmailAccountsJob
import app.files.viewmodel.FilesViewModel
import app.files.viewmodel.DraleVioJob
import app.files.viewmodel.MyFilesViewModel

class SyncRecordsFromGmailActivity : ActivityComponentBase(2) {
    lateinit var binding: SyncRecordsBinding
    lateinit var filesVM: MyFilesViewModel
    /**
     * Holds the dialog most recently shown by initData or triggerSyncCall; each call overwrites
     * the reference.
     */
    var loadingDialog: DottedDialogFragment? = null
    /**
     * onNewIntent reads this for the selected account's email and csrf token; while it is null,
     * the unlink fragment gets null for both arguments.
     */
    var gmailSyncedAccountsResp: GmailSyncedAccountsResp? = null
    var triggerSignIn = false
    var context: String? = null
    lateinit var googleSignInClient: GoogleSignInClient
    lateinit var draleVioVM: FilesViewModel
    var isPending = false
    var isRefreshRequired = false
    /**
     * Index into the accounts list used by onNewIntent; it defaults to the first account.
     */
    var selectedAccountIndex = 0
    var emailId: String? = null
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    internal val viewModel: ActionCardViewModel by viewModels()

    var parentPid: String? = null
    var coinsData: CoinsData? = null
    /**
     * Registered while the activity is being constructed, which is before it starts, as the result
     * API requires; GmailSignInCallback receives the result.
     */
    val resultLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        GmailSignInCallback(this)
    )

    /**
     * The "abha_journey" parent gets a navigation intent on success or RESULT_CANCELED on failure
     * and always finishes. Any other parent gets the Compose success view on success and stays
     * open, or finishes on failure.
     */
    fun finishWithResult(success: Boolean) {
        val pid = parentPid
        // The nullable-receiver equals returns false for a null parentPid, so a missing parent
        // falls into the else branch.
        if (pid.equals("abha_journey", false)) {
            if (success) {
                (application as AppBridge).getNavigationIntent(
                    this,
                    "abha_journey",
                    JSONObject().put(
                        "callback_pid",
                        "gmail_sync").put(
                        "callback_meta",
                        JSONObject().apply { put("success", true) }.toString()
                    ),
                    SyncIntentLambda(this, DEFAULT_INT)
                )
            }else{
                setResult(RESULT_CANCELED)
            }
            finish()

        } else {
            // The container is hidden before the Compose content is set, so only the success view
            // remains visible.
            if (success) {
                (binding.fragmentContainer as FragmentContainerView).visibility = View.GONE
                (binding.composeView as ComposeView).visibility = View.VISIBLE
                (binding.composeView as ComposeView).setContent {
                    ContentLambda(this, 7).invoke(currentComposer, 0)
                }
            }
        }
        // Also reached after the abha_journey branch has already finished.
        if (success.not())
            finish()

    }

    fun signOutGoogle() {
        // Sign-out completes asynchronously, and GmailSignInCallback runs when the task finishes,
        // whether it succeeded or failed.
        googleSignInClient.signOut()
            .addOnCompleteListener(GmailSignInCallback(this))
    }

    /**
     * Everything runs inside one try, so malformed params JSON throws JSONException before the
     * dialog appears, and neither the loading dialog nor the account fetch happens.
     */
    fun initData() {
        try {
            val stringExtra = intent?.getStringExtra("params")
            if (LogConfig.debugLogEnabled) {
                Log.d("log", "SyncRecordsFromGmailActivity::initData(), params = $stringExtra")
            }
            stringExtra?.also {
                JSONObject(it).also { json ->
                    if (json.optBoolean("sticky_notify_click", false)) {
                        AppUtils.trackEvent(
                            this, "sticky_notify_click", JSONObject().apply {
                                put("status", json.optString("sticky_notify_status"))
                                // optInt falls back to 0 when the count is missing or not numeric.
                                put("records_count", json.optInt("sticky_notify_records_count"))
                            }
                        )
                    }
                    triggerSignIn = json.optBoolean("trigger_sign_in", false)
                    // optString yields an empty string, not null, for a missing key, so these
                    // fields stay null only when the params extra itself is absent.
                    context = json.optString("context")
                    emailId = json.optString("email_id")
                    parentPid = json.optString("parent_pid")
                }
            }

            val fragmentManager = supportFragmentManager
            val dottedDialog = DottedDialogFragment()
            // Opaque white background with dot size 32; triggerSyncCall repeats the same setup.
            dottedDialog.backgroundColor = Color.parseColor("#FFFFFF")
            dottedDialog.backgroundAlpha = 1.0f
            dottedDialog.dotSize = 32
            dottedDialog.show(fragmentManager, "DOTTED_DIALOG_FRAGMENT")
            loadingDialog = dottedDialog
            // The loading flag is raised before the job is launched, so observers see loading
            // before any result.
            filesVM.loadingMutable.value = true
            // The job runs in the view model's scope, so it outlives configuration changes and is
            // cancelled when the view model is cleared.
            filesVM.viewModelScope.launch {
                fetchGmailAccountsJob(filesVM, context)
            }
        } catch (ex: Exception) {
            if (LogConfig.debugLogEnabled) {
                Log.e("log", "Exception in SyncRecordsFromGmailActivity::initData() = ", ex)
            }
        }
    }

    fun observeChanges() {
        try {
            // Each observer is tied to this activity's lifecycle; the integer passed to
            // DraleVioCallback, from 0 to 3, selects which handler receives the value.
            draleVioVM.getSuccess.observe(
                this,
                FunctionObserver(22, DraleVioCallback(this, 0))
            )
            filesVM.header.observe(
                this,
                FunctionObserver(22, DraleVioCallback(this, 1))
            )
            filesVM.records.observe(
                this,
                FunctionObserver(22, DraleVioCallback(this, 2))
            )
            draleVioVM.records.observe(
                this,
                FunctionObserver(22, DraleVioCallback(this, 3))
            )
        } catch (ex: Exception) {
            if (LogConfig.debugLogEnabled) {
                Log.e("log", "Exception in SyncRecordsFromGmailActivity::observeChanges() = ", ex)
            }
        }
    }

    fun triggerSyncCall(email: String?, title: String?) {
        try {
            // The context passes two lists: the strings "DOMAIN" and "SEARCH_TERM", and the single
            // entry "pdf".
            val syncContext = DraleVioContext(
                listOf(
                    "DOMAIN",
                    "SEARCH_TERM"
                ),
                listOf("pdf")
            )
            val request = DraleVioRequest(null, title, "patient", syncContext, email, true)
            val fragmentManager = supportFragmentManager
            val dottedDialog = DottedDialogFragment()
            dottedDialog.backgroundColor = Color.parseColor("#FFFFFF")
            dottedDialog.backgroundAlpha = 1.0f
            dottedDialog.dotSize = 32
            dottedDialog.show(fragmentManager, "DOTTED_DIALOG_FRAGMENT")
            loadingDialog = dottedDialog
            // The loading flag is set before the job launches, matching the pattern in initData.
            draleVioVM.getLoading.value = true
            draleVioVM.viewModelScope.launch(
                block = { DraleVioJob(draleVioVM, request).run() }
            )
        } catch (ex: Exception) {
            if (LogConfig.debugLogEnabled) {
                Log.e("log", "triggerSyncCall = ex", ex)
            }
        }
    }

    /**
     * Each required view is looked up by id, and a missing one ends in a NullPointerException
     * naming that resource, thrown outside the try.
     */
    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val view = layoutInflater.inflate(LayoutRes.activity_sync_records_from_gmail, null, false)
        // Id of the view being looked up, reported if it is missing from the layout.
        var missingViewId = IdRes.cv_gmail_sync_success
        val composeView = ViewBindings.findChildViewById<android.view.View>(view, missingViewId) as ComposeView?
        if (composeView != null) {
            // missingViewId is reassigned before each lookup, so the exception message names the
            // view that was not found.
            missingViewId = IdRes.fragment_container
            val fragmentContainer = ViewBindings.findChildViewById<android.view.View>(view, missingViewId) as FragmentContainerView?
            if (fragmentContainer != null) {
                // The cast assumes the layout root is a ConstraintLayout; any other root throws
                // ClassCastException here, uncaught.
                val layout = view as ConstraintLayout
                binding = SyncRecordsBinding(layout, composeView, fragmentContainer, 21)
                setContentView(layout)
                // If a view model fails to load, the exception is only logged, and later access to
                // the unset lateinit fields throws.
                try {
                    AppUtils.trackPageView(this, "gmail_sync_home", null)
                    draleVioVM = ViewModelProvider(
                        viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras
                    ).get(FilesViewModel::class)
                    filesVM = ViewModelProvider(
                        viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras
                    ).get(MyFilesViewModel::class)
                    // LiveData delivers its latest value to a newly active observer, so values
                    // posted before observeChanges registers are still received.
                    initData()
                    observeChanges()
                    // googleSignInClient is assigned only here and only if nothing above threw. signOutGoogle
                    // needs this step to have completed. The options request the email, read-only
                    // Gmail access and a server auth code.
                    googleSignInClient = GoogleSignIn.getClient(
                        this, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestEmail()
                            .requestScopes(Scope("https://www.googleapis.com/auth/gmail.readonly"))
                            .requestServerAuthCode(
                                "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"
                            )
                            .build()
                    )
                } catch (ex: Exception) {
                    if (LogConfig.debugLogEnabled) {
                        Log.e("log", "Exception in SyncRecordsFromGmailActivity::onCreate() = ", ex)
                    }
                }
                // Returning here skips the missing-view exception below.
                return
            }
        }
        val resourceName = view.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Runs when an intent reaches the existing instance; initData is not rerun, so only the
     * unlink_gmail flag is acted on. JSON parsing here is not in a try, so malformed params throw.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val stringExtra = intent.getStringExtra("params")
        if (LogConfig.debugLogEnabled) {
            Log.d("log", "onNewIntent(), params = $stringExtra")
        }
        stringExtra?.also {
            val optBoolean = JSONObject(it).optBoolean("unlink_gmail", false)
            if (LogConfig.debugLogEnabled) {
                Log.d("log", "isUnlinkGmail = $optBoolean")
            }
            if (LogConfig.debugLogEnabled) {
                Log.d("log", "gmailSyncedAccountsResp = $gmailSyncedAccountsResp")
            }
            if (optBoolean) {
                val supportFragmentManager = supportFragmentManager
                supportFragmentManager.beginTransaction().also { fragmentTransaction ->
                    fragmentTransaction.setCustomAnimations(
                        AnimRes.fade_in,
                        AnimRes.fade_out,
                        0,
                        0
                    )
                    val id = (binding.fragmentContainer as FragmentContainerView).id
                    // Without a loaded response, the email is null and the fragment receives null.
                    val email = gmailSyncedAccountsResp?.accounts?.get(selectedAccountIndex)?.email
                    var csrfToken = gmailSyncedAccountsResp?.csrfToken


                    val gmailUnlinkStatusFragment = GmailUnlinkStatusFragment().apply {
                        arguments = Bundle().apply {
                            putString("email", email)
                            putString("csrf_token", csrfToken)
                        }
                    }
                    // Replacing removes whatever fragment the container currently holds; no tag is
                    // given.
                    fragmentTransaction.replace(
                        id,
                        gmailUnlinkStatusFragment,
                        null
                    )
                    // commit schedules the transaction asynchronously instead of running it
                    // immediately.
                    fragmentTransaction.commit()
                }
            }
        }
    }

    companion object {
        /**
         * Passed to SyncIntentLambda when building the navigation intent in finishWithResult.
         */
        const val DEFAULT_INT: Int = 0
    }
}
