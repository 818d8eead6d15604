/*
 * Runs one of the login-profile screen's actions when it is called as a no-argument function,
 * chosen by the Branch given at construction. Both create branches log the same "Create Abha"
 * event and launch ABHACreationActivity with the host's session id, through the host's
 * activityResultLauncher. LoginContinue logs a link event and asks the host's view model to log in
 * with the selected ABHA address. Every branch returns Unit.
 */
package app.abha.ui2

import android.content.Intent
import android.widget.Toast
import app.analytics.AppUtils
import app.res.strings.UserSession
import eka.care.uhi.presentation.ui.activity.ABHACreationActivity
import org.json.JSONObject

/**
 * Click actions of [AbhaLoginProfileFragment] that are invoked as functions.
 */
class AbhaCreateHandler(
    private val host: AbhaLoginProfileFragment,
    private val branch: Branch,
) : () -> Any? {

    /**
     * The same names in AbhaProfileClickListener.Branch lead to different actions, so a branch
     * name alone does not tell which screen action runs.
     */
    enum class Branch {
        /** Opens ABHA creation. */
        CreateNewProfile,
        /** Opens ABHA creation, like [CreateNewProfile]. */
        CreateForDifferentNumber,
        /** Logs in with the selected ABHA address. */
        LoginContinue,
    }

    override fun invoke(): Any = when (branch) {
        Branch.CreateNewProfile, Branch.CreateForDifferentNumber -> {
            AppUtils.trackEvent(
                host.requireContext(),
                "abha_not_found_clicks",
                JSONObject().put("type", "Create Abha")
            )
            val intent = Intent(
                host.requireContext(),
                ABHACreationActivity::class.java
            ).apply {
                putExtra("sessionId", host.sessionId)
            }
            host.activityResultLauncher.launch(intent)
            Unit
        }

        Branch.LoginContinue -> {
            AppUtils.trackEvent(
                host.requireContext(),
                "abha_confirm_details_clicks",
                JSONObject().put("type", "Link Abha")
            )
            val abhaAddress = host.selectedAbha
            // A null or empty selection shows a toast and sends no login. The current user's oid
            // may be null and is passed on unchanged.
            if (abhaAddress != null && abhaAddress.isNotEmpty()) {
                host.viewModel.loginAbha(host.sessionId, host.selectedAbha!!, UserSession.getCurrentUser()?.oid)
            } else {
                Toast.makeText(
                    host.requireActivity(),
                    "Please select an ABHA Address",
                    Toast.LENGTH_SHORT
                ).show()
            }
            Unit
        }
    }
}
