/*
 * Runs the ABHA journey pitch screen. onCreate reads optional callback data from the launching
 * intent's "params" extra, requests the journey cards, and then sets the Compose content. A CTA
 * tap goes through handleCtaClick, which either starts the Gmail-sync account fetch on the view
 * model or opens another page through AppBridge with this journey recorded as parent.
 * renderSyncState reacts to the DraleVioState response: it either navigates onward or shows the
 * error and ends the activity through finishWithResult. All screen state lives in the shared
 * AbhaJourneyViewModel.
 */
package eka.care.uhi.presentation.ui.activity

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.analytics.AppUtils
import app.abha.callbacks.AbhaJourneyPitchContent
import app.abha.callbacks.AuthResult
import app.abha.callbacks.PitchIntentLauncher
import app.base.AppBridge
import com.cysalix.eka.base.model.CTA
import dagger.hilt.android.AndroidEntryPoint
import com.cysalix.eka.R
import eka.care.uhi.data.remote.model.request.AbhaJourneyCardsReq
import app.gartelin.LoadingIndicator
import app.res.strings.UserSession
import app.abha.state.DraleVioState
import app.abha.state.LinkCareUiState
import abha.auth.AbhaJourneyViewModel
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import org.json.JSONObject

@AndroidEntryPoint
class AbhaJourneyPitchActivity : HiltAbhaComponentActivity(21) {
    /**
     * Scoped to this activity by viewModels(); every method here reads and writes screen state
     * through it, and the class holds no other fields.
     */
    val viewModel: AbhaJourneyViewModel by viewModels()
    /**
     * Back presses are ignored on this screen.
     */
    override fun onBackPressed() {}
    fun handleCtaClick(cta: CTA?) {
        // A null CTA or title is logged as the text "null", because toString is called on a
        // nullable value.
        AppUtils.trackEvent(
            this, "sequential_onboarding_pitch_landing_clicks",
            JSONObject().apply { put("type", cta?.title.toString()) })
        // The match is case-sensitive, and a null CTA or pageId compares as not equal, so it falls
        // through to normal navigation.
        if (cta?.pageId.equals("gmail_sync", ignoreCase = false)) {
            viewModel._draleVioState.value = DraleVioState(isLoading = true)
            viewModel.fetchDraleVioAccounts()
        } else {
            // CTA params are copied first, so parent_pid and parent_meta, written afterwards,
            // overwrite any CTA keys with the same names; a null pageId navigates to "abha".
            val params = JSONObject().apply {
                cta?.params?.forEach { (key, value) ->
                    put(key, value)
                }
                put("parent_pid", "abha_journey")
                put("parent_meta", hashMapOf<String, Any>())
            }
            (application as AppBridge).getNavigationIntent(
                this,
                cta?.pageId ?: "abha",
                params,
                PitchIntentLauncher(this, 1)
            )
        }
    }

    @Composable
    fun renderBottomSheet(
        viewModel: AbhaJourneyViewModel,
        bottomSheetType: AuthResult,
        onClose: () -> Unit,
        onAction: (CTA?) -> Unit
    ) {
        // Only IN_PROGRESS and ERROR draw a sheet; SUCCESS renders nothing, and the ERROR sheet
        // passes the chosen CTA up through onAction.
        when (bottomSheetType) {
            AuthResult.IN_PROGRESS -> {
                JourneyProgressSheet(viewModel, { onClose() })
            }

            AuthResult.ERROR -> {
                JourneyErrorSheet(viewModel, { onAction(it) }, { onClose() })
            }

            AuthResult.SUCCESS -> {}
        }
    }

    @Composable
    fun renderSyncState() {
        val draleVioState = viewModel.draleVioStateCopy.value
        // The loading indicator is drawn alongside the response and error handling below, not
        // instead of it.
        if (draleVioState.isLoading) {
            LoadingIndicator()
        }
        draleVioState.gmailSyncedAccountsResp?.let { resp ->
            if (resp.success == true) {
                val params = JSONObject()
                var pid = "abha_journey"
                // If accounts are present, the flow returns to abha_journey with callback_pid
                // gmail_sync and a callback_meta string {"success":true}, the shape onCreate
                // parses into a linked state. If there are none (a null list counts as zero), it
                // opens gmail_sync itself with this journey as parent.
                if ((resp.accounts?.size ?: 0) > 0) {
                    val meta = JSONObject().apply {
                        put("success", true)
                    }
                    params.apply {
                        put("callback_pid", "gmail_sync")
                        put("callback_meta", meta.toString())
                    }
                } else {
                    params.apply {
                        put("parent_pid", "abha_journey")
                        put("parent_meta", hashMapOf<String, Any>())
                    }
                    pid = "gmail_sync"
                }
                // Keyed on resp, so the navigation fires once per response instead of on every
                // recomposition.
                LaunchedEffect(resp) {
                    (application as AppBridge).getNavigationIntent(
                        this@AbhaJourneyPitchActivity,
                        pid,
                        params,
                        PitchIntentLauncher(this@AbhaJourneyPitchActivity, 0)
                    )
                }
            } else {
                // An unsuccessful response shows the stored error and leaves the screen.
                Toast.makeText(
                    this@AbhaJourneyPitchActivity,
                    draleVioState.error,
                    Toast.LENGTH_SHORT
                ).show()
                finishWithResult()
            }
        }
        // Covers an error with no response yet or with a successful response, because failed
        // responses were handled above.
        if ((draleVioState.gmailSyncedAccountsResp == null || draleVioState.gmailSyncedAccountsResp?.success == true) &&
            !draleVioState.error.isNullOrEmpty()
        ) {
            Toast.makeText(
                this@AbhaJourneyPitchActivity,
                draleVioState.error,
                Toast.LENGTH_SHORT
            ).show()
            finishWithResult()
        }
    }

    /**
     * Returns RESULT_CANCELED with the page id of the first pending journey item as callback_pid;
     * the extra is null when there is no journey data, no pending item or no CTA.
     */
    fun finishWithResult() {
        val journeyId = viewModel.journeyId.value
        val journeyData = viewModel.loadJourneyData()
        val item = journeyData?.findFirstPendingItem()
        val intent = Intent().apply {
            putExtra("callback_pid", item?.cta?.pageId)
        }
        setResult(RESULT_CANCELED, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or empty "params" extra becomes an empty JSON object, so the has checks below
        // are false rather than failing.
        val data = intent.getStringExtra("params")?.takeIf { it.isNotEmpty() }?.let { JSONObject(it) } ?: JSONObject()
        if (data.has("callback_pid")) {
            val pid = data.optString("callback_pid")
            viewModel.callbackPid.value = pid
            // callback_meta is read as a JSON string and parsed again; if it is missing or empty,
            // it yields an empty object, which skips the success branch.
            val meta = data.optString("callback_meta")?.takeIf { it.isNotEmpty() }?.let { JSONObject(it) } ?: JSONObject()
            if (meta.has("success") && meta.getBoolean("success")) {
                // Only gmail_sync and bpm get title and subtitle text; any other successful pid
                // gets a state with all four fields null.
                viewModel.linkCareState.value = if (pid == "gmail_sync") {
                    LinkCareUiState(
                        title = resources.getString(R.string.gmail_linked_text),
                        subTitle = resources.getString(R.string.gmail_linked_info),
                        pid = pid,
                        meta = meta
                    )
                } else if (pid == "bpm") {
                    LinkCareUiState(
                        title = resources.getString(R.string.bpm_linked_text),
                        subTitle = resources.getString(R.string.bpm_linked_info),
                        pid = pid,
                        meta = meta
                    )
                } else {
                    LinkCareUiState(null, null, null, null)
                }
                // Set only on a successful callback, together with starting the session observer.
                viewModel.loadingFlag.value = true
                viewModel.sessionObserver.start()
            }
        }
        // Requested whether or not callback data was present; dob and gender come from the current
        // session user and are null without one.
        viewModel.fetchJourneyCards(
            AbhaJourneyCardsReq(
                healthId = viewModel.healthId,
                oid = viewModel.userOid,
                name = viewModel.userFullName,
                dob = UserSession.getCurrentUser()?.dob,
                gender = UserSession.getCurrentUser()?.gen,
                utmSource = viewModel.utmSource,
                utmCampaign = viewModel.utmCampaign,
                utmMedium = viewModel.utmMedium
            )
        )
        setContent {
            AbhaJourneyPitchContent(this, 1)()
        }
    }
}
