/*
 * Handles clicks on the login-profile screen, with one action for each Branch given at
 * construction. CreateNewProfile only asks the host to show its exit dialog.
 * CreateForDifferentNumber logs an event and asks the app's AppBridge for the "profile_select"
 * navigation, then hands the resulting intent or intents to an IntentDispatcher bound to the host.
 * LoginContinue logs an event and launches ABHA creation with the host's session id. Unlike in
 * AbhaCreateHandler, LoginContinue here starts creation rather than a login.
 */
package app.abha.ui2

import android.content.Intent
import android.view.View
import app.analytics.AppUtils
import app.base.AppBridge
import app.ui.screens.IntentDispatcher
import eka.care.uhi.presentation.ui.activity.ABHACreationActivity
import org.json.JSONArray
import org.json.JSONObject

class AbhaProfileClickListener(
    private val host: AbhaLoginProfileFragment,
    private val branch: Branch,
) : View.OnClickListener {

    /**
     * Click listeners of [AbhaLoginProfileFragment].
     */
    enum class Branch {
        /** Shows the exit dialog. */
        CreateNewProfile,
        /** Opens the profile selection. */
        CreateForDifferentNumber,
        /** Opens ABHA creation. */
        LoginContinue,
    }

    override fun onClick(p0: View?) {
        when (branch) {
            Branch.CreateNewProfile -> {
                host.showExitDialog()
            }

            Branch.CreateForDifferentNumber -> {
                AppUtils.trackEvent(
                    host.requireContext(),
                    "abha_confirm_details_clicks",
                    JSONObject().put("type", "selected_profile_change")
                )
                // These are the parameters for the "profile_select" page. The cast of the
                // application below throws ClassCastException unless it implements AppBridge.
                val params = JSONObject()
                val oidArray = JSONArray(host.ekaProfileOids)
                params.put("refreshUi", false)
                params.put("oidList", oidArray)
                params.put("loginFlow", true)
                (host.requireActivity().application as AppBridge).getNavigationIntent(
                    host.requireContext(),
                    "profile_select",
                    params,
                    { intent, intents -> IntentDispatcher(host, 23).invoke(intent, intents) }
                )
            }

            Branch.LoginContinue -> {
                AppUtils.trackEvent(
                    host.requireContext(),
                    "abha_confirm_details_clicks",
                    JSONObject().put("type", "create_new_abha")
                )
                val intent = Intent(
                    host.requireContext(),
                    ABHACreationActivity::class.java
                ).apply {
                    putExtra("sessionId", host.sessionId)
                }
                // The result comes back to the host's activityResultLauncher callback, the same
                // launcher that AbhaCreateHandler's create branches use.
                host.activityResultLauncher.launch(intent)
            }
        }
    }
}
