package ui.listener

import androidx.compose.runtime.MutableState
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.base.AppBridge
import app.res.strings.LoginCallback
import app.state.SplashUiState
import com.cysalix.eka.notification.ABHAReferralWorker
import com.cysalix.eka.notification.OrbiNavigator
import com.cysalix.eka.ui.activity.SplashActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONObject

/**
 * Login callback used by [SplashActivity]. After login, a pending ABHA referral deep link is handed
 * to a worker, new users are sent to the self-assessment onboarding unless their campaign is
 * excluded, and everyone else continues to the requested destination.
 */
internal class SplashLoginListener(
    private val activity: SplashActivity,
    private val sessionState: MutableState<SplashUiState>,
) : LoginCallback {
    override fun onLoginSuccess(
        isRegistered: Boolean,
        isNewUser: Boolean,
        state: String,
        payload: JSONObject,
        source: String?,
    ) {
        SplashActivity.DEFAULT_INDEX
        // Re-read the resultFlow (still containing the deep-link if present)
        // and enqueue worker for ABHA_REFERRAL deep-link
        val deepLinkData = activity.viewModel.resultFlow.value
        // A missing ~feature reads as "none", so the worker is queued only when the link is
        // flagged abha_referral.
        if (deepLinkData.optString("~feature", "none") == "abha_referral") {
            val refData = HashMap<String, Any>()
            // The whole deep link goes in as one string; WorkManager Data holds only simple values
            // and throws on build when the payload is over its size limit.
            refData["referral_data"] = deepLinkData.toString()
            val input = Data.Builder().putAll(refData).build()
            val work =
                OneTimeWorkRequestBuilder<ABHAReferralWorker>()
                    .setInputData(input)
                    .build()
            WorkManager.getInstance(activity).enqueue(work)
        }

        // Route NEW users to SA onboarding flow,
        // OLD users follow the existing flow
        val saConfig = FirebaseRemoteConfig.getInstance().getString("onboarding_sa_wfIds")
        // Throws JSONException when the config value is not valid JSON, ending this callback
        // before any navigation.
        val saConfigJson = JSONObject(saConfig)
        // A missing "default" key gives -1 as the workflow id.
        val saWfIds = saConfigJson.optInt("default", -1)
        val excludeCampaigns = saConfigJson.optJSONArray("excluded_campaigns")
        val utm =
            (activity.application as? AppBridge)
                ?.getSessionUtm()
        val campaign = utm?.get("utm_campaign") as String?
        val isExcluded =
            if (excludeCampaigns != null) {
                (0 until excludeCampaigns.length()).any { i ->
                    val ex = excludeCampaigns.optString(i)
                    // Matches by suffix, ignoring case: campaign "spring_promo" is excluded by the
                    // entry "PROMO". A null campaign is never excluded.
                    campaign != null && ex != null && campaign.endsWith(ex, ignoreCase = true)
                }
            } else {
                false
            }
        val finishCallback = SplashFinishCallback(activity, 2)
        // Read once, so both branches act on the same state.
        val currentState = sessionState.value
        // Only new, unregistered users outside excluded campaigns get the self-assessment flow.
        if (isNewUser && !isRegistered && !isExcluded) {
            val param = JSONObject().apply { put("pid", currentState.data.pid); put("params", currentState.data.params) }
            // The original pid and params travel inside context as a JSON string.
            val args = JSONObject().apply { put("wflow_id", saWfIds); put("container", "sa_new"); put("skip_profile", true); put("context", param.toString()) }
            OrbiNavigator(activity, "self_assessment", args, currentState.data.source).launch(
                SplashFinishCallback(activity, 1),
            )
        } else {
            // Hand the login result to the view model, then continue to the requested destination.
            activity.viewModel.postState(state, payload)
            // Both branches pass a SplashFinishCallback to launch.
            OrbiNavigator(activity, currentState.data.pid, currentState.data.params, currentState.data.source).launch(finishCallback)
        }
    }

    override fun onLogOut() {
        // No-op on this entry point.
    }
}
