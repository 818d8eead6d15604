/*
 * Reacts to values from the invite-doctor form and works both as a LiveData Observer and as a
 * plain function. Tag 0 treats each value as a loading flag that shows or hides the spinner on the
 * get-started button. Any other tag treats the value as the create-lead response. It then shows a
 * generic error, opens the thank-you screen and resets the form, or logs a failure event and shows
 * a toast.
 */
package app.doctorsearch.ui

import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Observer
import app.analytics.AppUtils
import logging.LogConfig
import com.cysalix.eka.R
import com.cysalix.eka.discovery.model.response.InviteDoctorResponse
import com.cysalix.eka.discovery.ui.activity.InviteDoctorMainActivity
import com.cysalix.eka.discovery.ui.activity.InviteDoctorThankYouMainActivity
import org.json.JSONObject

class InviteDoctorResultHandler(
    private val activity: InviteDoctorMainActivity,
    private val tag: Int
) : (Any?) -> Unit, Observer<Any?> {

    /**
     * Observer callbacks are routed through invoke, so both entry points behave the same.
     */
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (tag) {
            0 -> {
                val loading = value as Boolean
                if (loading) {
                    activity.binding.btnGetStarted.showLoading()
                } else {
                    activity.binding.btnGetStarted.hideLoading()
                }
            }
            else -> {
                val response = value as InviteDoctorResponse?
                if (response == null) {
                    Toast.makeText(activity, activity.getString(R.string.common_error_msg), Toast.LENGTH_SHORT).show()
                } else if (response.success) {
                    val intent = Intent(activity, InviteDoctorThankYouMainActivity::class.java)
                    // The searched name is passed under the SEARCHED_DOCTOR_NAME key for the
                    // thank-you screen.
                    intent.putExtra("SEARCHED_DOCTOR_NAME", activity.searchedDoctorName)
                    activity.startActivity(intent)
                    // After the next screen starts, the fields are emptied and each helper text is
                    // set back to required, so the form is blank again if the user returns.
                    activity.binding.docNameEditText.setText(null)
                    activity.binding.docSpecialisationEditText.setText(null)
                    activity.binding.docPhoneEditText.setText(null)
                    activity.binding.docNameLayout.helperText = activity.getString(R.string.required)
                    activity.binding.docPhoneLayout.helperText = activity.getString(R.string.required)
                    activity.binding.docSpecialisationLayout.helperText = activity.getString(R.string.required)
                } else {
                    val params = JSONObject()
                    params.put("search", activity.searchedDoctorName)
                    params.put("from", "error_in_create_lead")
                    AppUtils.trackEvent(activity, "invite_doctor_form_clicks", params)
                    Toast.makeText(activity, "create lead api failed", Toast.LENGTH_SHORT).show()
                    if (LogConfig.isLoggingEnabled) {
                        Log.d("LEAD_API_FAILED", "An error occured: create lead api failed")
                    }
                }
            }
        }
    }
}
