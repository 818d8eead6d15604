/*
 * Handles a tap on one of CowinActionsBottomSheet's two explore actions, with kind choosing the
 * branch. Each branch first tracks a "cowin_explore_click" event carrying the text of that
 * branch's action view. Kind 0 passes the confirm-download strings, a warning icon and two
 * CertificateDownloadAction callbacks to M_2.Y. Any other kind shows a progress dialog at once and
 * calls the view model with benefRefId. Both the request and the confirm callback set sheet flags
 * and store the dialog, and CertificateResponseHandler later reads those flags and dismisses that
 * dialog.
 */
package cowin.ui

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.work.M_2
import app.analytics.AppUtils
import com.cysalix.eka.R.color as ColorIds
import app.resources6.DrawableIds
import app.resources6.StringResources
import bindings.InviteDoctorBinding
import dialogs.DottedDialogFragment
import org.json.JSONObject

/**
 *  [kind] 0        shows the certificate download confirmation popup
 *  else            shows a progress dialog and passes the beneficiary ref id to the view model
 */
internal class CowinExploreClickListener(
    private val binding: InviteDoctorBinding,
    private val fragment: CowinActionsBottomSheet,
    private val kind: Int
) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                /**
                 *  [jsonObject] is used to put the [JSONObject] as per given key=value pairs
                 *
                 *  [AppUtils.trackEvent] is used to put the action_type Event
                 */
                val jsonObject = JSONObject()
                // Kind 0 records the primary action's text; the other branch records the secondary
                // action's text.
                jsonObject.put("action_type", (binding.primaryAction as TextView).text)
                AppUtils.trackEvent(
                    fragment.requireContext(),
                    "cowin_explore_click",
                    jsonObject
                )

                // The kind 1 action only tracks a cancel. The kind 2 action tracks a confirm, sets
                // isInitialized and starts the request, so a successful response loads the pdf
                // instead of opening the viewer.
                M_2.Y(
                    fragment.requireContext(),
                    fragment.getString(StringResources.confirm_download),
                    fragment.getString(StringResources.confirm_download_body),
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        DrawableIds.ic_warn
                    ),
                    fragment.getString(StringResources.cancel),
                    fragment.getString(StringResources.confirm),
                    CertificateDownloadAction(fragment, 1),
                    CertificateDownloadAction(fragment, 2),
                    ColorIds.text_secondary
                )
            }

            else -> {
                val jsonObject = JSONObject()
                jsonObject.put("action_type", (binding.secondaryAction as TextView).text)
                AppUtils.trackEvent(
                    fragment.requireContext(),
                    "cowin_explore_click",
                    jsonObject
                )

                // With a null benefRefId, only the event is tracked: no dialog is shown, no
                // request is made and isLoaded is left unchanged.
                fragment.benefRefId?.let {
                    // isLoaded makes an error response check connectivity before showing its
                    // message, and a certificate response resets it to false. isInitialized is not
                    // set here, so a successful response opens the certificate viewer.
                    fragment.isLoaded = true
                    val fManager = fragment.requireActivity().supportFragmentManager
                    val dottedFragment = DottedDialogFragment()
                    dottedFragment.apply {
                        dotColor = Color.parseColor("#FFFFFF")
                        dotWidth = 1f
                        dotCount = 32
                    }
                    dottedFragment.show(fManager, "DOTTED_DIALOG_FRAGMENT")
                    // Stored on the sheet so the response handlers can dismiss it with
                    // dismissAllowingStateLoss.
                    fragment.dottedDialogFragment = dottedFragment
                    fragment
                        .cowinViewModel
                        .deleteBeneficiary(it)
                }
            }
        }
    }
}
