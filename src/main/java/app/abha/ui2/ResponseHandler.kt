/*
 * Turns callbacks into actions on a ConsentPreferencesFragment according to an action code fixed
 * at construction. Each instance is a function of Any, and invoke casts the value to the type that
 * its code expects. The codes cover session-expiry navigation, finishing the activity, showing or
 * hiding a loader, rendering consent settings and showing a message. The loader dialog lives in
 * the fragment's loaderDialog, the state that later loading and message callbacks share to dismiss
 * it.
 */
package app.abha.ui2

import android.graphics.Color
import android.view.View
import android.widget.Toast
import app.analytics.AppUtils
import app.base.AppBridge
import dialogs.DottedDialogFragment
import app.ui.screens.IntentDispatcher
import eka.care.uhi.data.remote.model.response.ConsentSettingsResponse
import org.json.JSONObject

/**
 * Handles responses for various operations in the ConsentPreferencesFragment.
 */
class ResponseHandler(
    private val fragment: ConsentPreferencesFragment,
    private val action: Int,
) : Function1<Any, Unit> {

    /**
     * A value of the wrong type for the code throws ClassCastException, e.g. a String passed to
     * action 4. Codes 2 and 3 behave the same, and any code outside 0 to 5 takes the plain message
     * path.
     */
    override fun invoke(response: Any) {
        when (action) {
            0 -> handleBooleanResponse(response as Boolean)
            // Code 1 ignores the value and finishes the host activity.
            1 -> fragment.requireActivity().finish()
            2, 3 -> handleLoadingResponse(response as Boolean)
            4 -> handleSuccessResponse(response as ConsentSettingsResponse)
            5 -> handleStringResponseIfDialogShown(response as String)
            else -> handleStringResponse(response as String)
        }
    }

    /**
     * Nothing happens if the application is not an AppBridge; otherwise the resulting intents are
     * handed to IntentDispatcher with code 22.
     */
    private fun handleBooleanResponse(response: Boolean) {
        // The ABHA session has expired: let the application open the matching screen
        (fragment.requireActivity().application as? AppBridge)?.getNavigationIntent(
            fragment.requireContext(),
            "abha_session_expired",
            JSONObject(),
            { intent, intents -> IntentDispatcher(fragment, 22).invoke(intent, intents) }
        )
    }

    /**
     * Each true value creates a new dialog and overwrites loaderDialog, so a false value dismisses
     * only the most recent one.
     */
    private fun handleLoadingResponse(show: Boolean) {
        if (show) {
            val childFragmentManager = fragment.childFragmentManager
            val dialog = DottedDialogFragment()
            dialog.backgroundColor = Color.parseColor("#FFFFFF")
            dialog.dimAmount = 1.0F
            dialog.dotSize = 32
            dialog.show(childFragmentManager, "DOTTED_DIALOG_FRAGMENT")
            fragment.loaderDialog = dialog
        } else {
            fragment.loaderDialog?.dismissAllowingStateLoss()
        }
    }

    /**
     * Code 5 shows the message only while a loader dialog is stored in the fragment; when
     * loaderDialog is null the message is dropped.
     */
    private fun handleStringResponseIfDialogShown(response: String) {
        val dialog = fragment.loaderDialog
        if (dialog != null) {
            dialog.dismissAllowingStateLoss()
            Toast.makeText(fragment.requireContext(), response, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Unlike code 5, the message is always shown, and the dismiss step is skipped when no loader
     * exists.
     */
    private fun handleStringResponse(response: String) {
        fragment.loaderDialog?.dismissAllowingStateLoss()
        Toast.makeText(fragment.requireContext(), response, Toast.LENGTH_LONG).show()
    }

    /**
     * For each of the notification and consent settings, enabled true shows the on view and hides
     * the off view, and false does the reverse. Each date range label is the start and end
     * converted to midnight millis and formatted as dd MMM yyyy, joined by a dash.
     */
    private fun handleSuccessResponse(response: ConsentSettingsResponse) {
        response.apply {
            authorizeDetails?.status
            subscriptionDetails?.status
            autoApprovalDetails?.status

            if (!subscriptionDetails?.enabled!!) {
                fragment.binding!!.tvOnNotifications.visibility = View.GONE
                fragment.binding!!.tvOffNotifications.visibility = View.VISIBLE
            } else {
                fragment.binding!!.tvOnNotifications.visibility = View.VISIBLE
                fragment.binding!!.tvOffNotifications.visibility = View.GONE
            }
            if (!autoApprovalDetails?.enabled!!) {
                fragment.binding!!.tvOnConsent.visibility = View.GONE
                fragment.binding!!.tvOffConsent.visibility = View.VISIBLE
            } else {
                fragment.binding!!.tvOnConsent.visibility = View.VISIBLE
                fragment.binding!!.tvOffConsent.visibility = View.GONE
            }

            AppUtils.parseUtcToMidnightMillis(
                subscriptionDetails.dateFrom!!, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            )

            AppUtils.parseUtcToMidnightMillis(
                subscriptionDetails.dateTo!!, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            )

            // subscriptionDetails and autoApprovalDetails need no ?. here because the enabled!!
            // checks above smart-cast them to non-null. from and to are reused for the consent
            // range, so the notification label must be set before they are reassigned.
            var from = AppUtils.parseUtcToMidnightMillis(subscriptionDetails.dateFrom, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            var to = AppUtils.parseUtcToMidnightMillis(subscriptionDetails.dateTo, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            fragment.binding!!.tvDateRangeNotifications.text = "${AppUtils.formatDate(from, "dd MMM yyyy")} - ${AppUtils.formatDate(to, "dd MMM yyyy")}"
            from = AppUtils.parseUtcToMidnightMillis(autoApprovalDetails.dateFrom!!, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            to = AppUtils.parseUtcToMidnightMillis(autoApprovalDetails.dateTo!!, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            fragment.binding!!.tvDateRangeConsent.text = "${AppUtils.formatDate(from, "dd MMM yyyy")} - ${AppUtils.formatDate(to, "dd MMM yyyy")}"
        }
    }
}
