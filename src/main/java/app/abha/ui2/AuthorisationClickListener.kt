/*
 * Handles clicks on the authorisation screen, branching on the action code fixed at construction.
 * Code 0 closes the host activity. Code 1 logs a deny click and opens a confirmation dialog. That
 * dialog's deny button gets a new listener with code 3, which falls to the else branch and denies
 * through the host's view model. Code 2 approves through the same view model.
 */
package app.abha.ui2

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.analytics.AppUtils
import app.callbacks.StaticHelpers
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import app.resources11.StringResources
import org.json.JSONObject

class AuthorisationClickListener(
    val host: PendingAuthorisationFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Codes 2 and 3 (any code but 0, 1 and 2) force-unwrap host.healthId and host.consentId,
        // so both must be set before those buttons are clicked.
        when (action) {
            0 -> host.activity?.finish()
            1 -> {
                AppUtils.trackEvent(
                    host.requireContext(),
                    "abha_clicks",
                    JSONObject().put("type", "authorisation_deny")
                )
                val dialogBuilder = AlertDialog.Builder(host.activity)
                // The host must be attached to an activity here, because the activity's inflater
                // service is cast to a non-null LayoutInflater.
                val layoutInflater = (host.activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                val dialogView = layoutInflater.inflate(LayoutRes.popup_deny_authorisation_layout, null)
                dialogBuilder.setView(dialogView)
                // The dialog is shown before its text and listeners are set; this works because
                // dialogView was inflated above and is already in hand.
                val alertDialog = dialogBuilder.show()
                val tvHeading = dialogView.findViewById<TextView>(IdRes.tv_heading)
                val tvBody = dialogView.findViewById<TextView>(IdRes.tv_body)
                val tvCancel = dialogView.findViewById<TextView>(IdRes.tv_cancel)
                val tvDeny = dialogView.findViewById<TextView>(IdRes.tv_revoke)
                tvHeading.setText(host.getString(StringResources.authorisation_deny))
                // The body text is formatted with the host's pendingTitle and healthIdAcronym as
                // its two arguments.
                tvBody.setText(host.getString(StringResources.authorisation_deny_text, host.pendingTitle, host.healthIdAcronym))

                tvCancel.setOnClickListener(
                    ClickActionListener(
                        11,
                        host,
                        alertDialog
                    )
                )
                // Code 3 reaches the else branch, which calls denyAuthorisation. This listener
                // gets no reference to alertDialog.
                tvDeny.setOnClickListener(
                    AuthorisationClickListener(
                        host,
                        3
                    )
                )
            }

            2 -> {
                StaticHelpers.startJsonAction(
                    host.requireContext(),
                    "type",
                    "authorisation_approve",
                    "abha_clicks"
                )
                val healthId = host.healthId

                val consentId = host.consentId
                host.viewModel.authorise(
                    healthId!!,
                    consentId!!
                )
            }

            else -> host.viewModel.denyAuthorisation(host.healthId!!, host.consentId!!)
        }
    }
}
