/*
 * Handles the back and revoke controls of the granted-authorisation details screen, with one
 * action for each Branch. Both back branches just finish the host activity. RevokeAccess logs an
 * event and shows a confirmation dialog whose texts use the host's requestStatus and
 * healthIdAcronym. The dialog's revoke button gets a new listener of this class with
 * BottomSheetProceedClick, which submits the decision through the host's view model.
 */
package app.abha.ui2

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.analytics.AppUtils
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import app.resources11.StringResources
import org.json.JSONObject

class RevokeAuthorisationClickListener(
    private val host: GrantedAuthorisationDetailsFragment,
    private val branch: Branch,
) : View.OnClickListener {

    enum class Branch {
        OnBackPressed,
        OnBackPressed1,
        RevokeAccess,
        BottomSheetProceedClick,
    }

    override fun onClick(p0: View?) {
        when (branch) {
            Branch.OnBackPressed -> {
                host.activity?.finish()
            }

            Branch.OnBackPressed1 -> {
                host.activity?.finish()
            }

            Branch.RevokeAccess -> {
                // Asks for confirmation before revoking the authorisation.
                AppUtils.trackEvent(host.requireContext(), "abha_clicks", JSONObject().put("type", "authorisation_revoke"))

                val builder = AlertDialog.Builder(host.activity)
                val inflater =
                    host.activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val dialogView = inflater.inflate(LayoutRes.popup_revoke_authorisation_layout, null)
                builder.setView(dialogView)
                // show() creates and displays the dialog and returns it, so the cancel button can
                // dismiss this same instance.
                val revokeAccessDialog = builder.show()

                val revokeAccessHeading = dialogView.findViewById<TextView>(IdRes.tv_heading)
                val revokeAccessBodyText = dialogView.findViewById<TextView>(IdRes.tv_body)
                val btnCancel: View = dialogView.findViewById<TextView>(IdRes.tv_cancel)
                val btnRevoke: View = dialogView.findViewById<TextView>(IdRes.tv_revoke)

                revokeAccessHeading.text = host.getString(StringResources.authorisation_revoke_access, host.requestStatus)
                revokeAccessBodyText.text = host.getString(
                    StringResources.authorisation_revoke_access_text, host.requestStatus, host.healthIdAcronym
                )

                btnCancel.setOnClickListener {
                    revokeAccessDialog.dismiss()
                }

                btnRevoke.setOnClickListener(RevokeAuthorisationClickListener(host, Branch.BottomSheetProceedClick))
            }

            Branch.BottomSheetProceedClick -> {
                // The host must set viewModel, healthId and consentId before the revoke button is
                // pressed. If any of them is null, it throws NullPointerException.
                host.viewModel!!.submitDecisionAuthorisation(host.healthId!!, host.consentId!!)
            }
        }
    }
}
