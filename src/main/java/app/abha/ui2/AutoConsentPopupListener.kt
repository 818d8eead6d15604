package app.abha.ui2

import app.analytics.AppUtils
import android.app.AlertDialog
import android.view.View
import org.json.JSONObject

/**
 * OnClickListener for the save and cancel buttons in the AutoConsent popup.
 *
 * - Save button (mode 0): dismisses the dialog and submits the preferences
 * - Cancel button: dismisses the dialog and goes back
 */
class AutoConsentPopupListener(
    private val fragment: AutoConsentFragment,
    private val dialog: AlertDialog,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Mode 0 saves; every other value cancels. The dialog is dismissed before submitting or
        // navigating so it does not outlive the action.
        when (mode) {
            0 -> {
                AppUtils.trackEvent(
                    fragment.requireContext(), "abha_clicks",
                    JSONObject().put("type", "autoconsent_popup_save")
                )
                dialog.dismiss()
                fragment.submitPreferences()
            }
            else -> {
                AppUtils.trackEvent(
                    fragment.requireContext(), "abha_clicks",
                    JSONObject().put("type", "autoconsent_popup_cancel")
                )
                dialog.dismiss()
                fragment.requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }
}
