/*
 * Handles two buttons on the auto-consent screen: kind 0 is back navigation and any other kind is
 * save. Both act on the AutoConsentFragment they were created with.
 */
package app.abha.ui2

import android.view.View
import app.analytics.AppUtils

class AutoConsentClickListener(
    val `fragment`: AutoConsentFragment,
    val kind: Int,
) : View.OnClickListener {
  public override fun onClick(`view`: View) {
    when (kind) {
      0 -> {
        // Nothing pending: leave the screen; otherwise ask about the unsaved changes first.
        if (fragment.pendingCount == 0) {
          fragment.requireActivity().supportFragmentManager.popBackStack()
        } else {
          fragment.showSaveChangesDialog()
        }
        return
      }
      else -> {
        // The save click is logged before the preferences are submitted.
        AppUtils.trackEvent(fragment.requireContext(), "abha_clicks", org.json.JSONObject().put("type", "autoconsent_change_save"))
        fragment.submitPreferences()
        return
      }
    }
  }
}
