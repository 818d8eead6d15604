/*
 * Handles the two buttons of the subscription popup: kind 0 cancels and any other kind saves. Each
 * logs an abha_clicks event and dismisses the dialog before acting.
 */
package app.abha.ui2

import android.view.View

class SubscriptionPopupClickListener(
    val `fragment`: SubscriptionFragment,
    val `dialog`: android.app.AlertDialog,
    val kind: Int,
) : View.OnClickListener {
  public override fun onClick(`view`: View) {
    when (kind) {
      0 -> {
        app.callbacks.StaticHelpers.startJsonAction(fragment.requireContext(),
            "type", "subscription_popup_cancel", "abha_clicks")
        dialog.dismiss()
        // Cancel pops the fragment back stack without submitting, so the change is discarded.
        fragment.requireActivity().supportFragmentManager.popBackStack()
        return
      }
      else -> {
        app.callbacks.StaticHelpers.startJsonAction(fragment.requireContext(),
            "type", "subscription_popup_save", "abha_clicks")
        dialog.dismiss()
        fragment.submitSubscription()
        return
      }
    }
  }
}
