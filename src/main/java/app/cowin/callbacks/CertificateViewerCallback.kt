/*
 * Handles results of the certificate viewer's ownership requests, selected by kind. Every branch
 * dismisses the loading dialog held in activity.viewModel, using dismissAllowingStateLoss, which
 * tolerates running after the activity has saved its state. Kind 0 hides the request button, shows
 * the in-progress status and posts an ActionEvent. Kind 1 marks the activity initialized and logs
 * out on true, and any other kind logs an api_error event and toasts the message.
 */
package app.cowin.callbacks

import android.view.View
import app.analytics.AppUtils.trackEvent
import android.widget.TextView
import android.widget.Toast
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import org.greenrobot.eventbus.EventBus
import cowinui.CertStatus
import eka.care.cowin.model.response.RequestCertificateMessageResponse
import eka.care.cowin.ui.activity.CertificateViewerActivity
import events.ActionEvent
import org.json.JSONObject
import app.resources6.StringResources

// `kind` selects which of the certificate viewer's result handlers this instance runs.
class CertificateViewerCallback(val activity: CertificateViewerActivity, val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(response: Any?) {
        when (kind) {
            0 -> {
                val requestCertificateMessageResponse = response as RequestCertificateMessageResponse?
                activity.viewModel?.dismissAllowingStateLoss()
                // A null response only closes the dialog, leaving the button and status text
                // unchanged.
                if (requestCertificateMessageResponse != null) {
                    (activity.binding.requestButton as EkaButtonMedium).visibility = View.GONE
                    activity.binding.statusText.text = activity.getString(StringResources.ownership_request_in_progress)
                    CertStatus.REQUEST_IN_PROGRESS.state
                    // Notify listeners that the ownership state changed
                    EventBus.getDefault().post(ActionEvent(6))
                }
            }

            1 -> {
                val booleanValue = response as Boolean
                // This is set before the result is checked, so even a false result sends the next
                // CertificateViewerAction kind 1 click down the logout path.
                activity.isInitialized = true
                activity.viewModel?.dismissAllowingStateLoss()
                if (booleanValue) {
                    activity.logoutAndRedirect()
                }
            }

            else -> {
                val message = response as String?
                val errorEvent = JSONObject()
                errorEvent.put("type", message)
                trackEvent(activity, "api_error", errorEvent)
                activity.viewModel?.dismissAllowingStateLoss()
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
            }
        }
    }
}
