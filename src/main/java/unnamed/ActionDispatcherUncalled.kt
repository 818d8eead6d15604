// Parts that R8 merged into ActionDispatcher and that nothing in the app calls, moved here unchanged; out of the build (README).
package unnamed

import abha.AadhaarConfirmOtpFragment
import app.abha.ui2.AadhaarOtpFragment
import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.cysalix.eka.discovery.model.request.InviteDoctorData
import com.cysalix.eka.discovery.model.request.InviteDoctorRequest
import com.cysalix.eka.discovery.ui.activity.InviteDoctorMainActivity
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import eka.care.uhi.data.remote.model.request.AadhaarConfirmOtpReq
import app.theme.ColorPalette

/**
 * Runs one action chosen by tag on payload, which must be the type that tag casts it to, or the
 * cast throws ClassCastException; any tag other than 14, 16, 26 and 27 does nothing, and invoke
 * returns Unit in every case.
 */
class ActionDispatcherUncalled(val payload: Any?, val tag: Int) {

    fun invoke(): Any? {
        when (tag) {
            // Tag 14 submits the invite-doctor form. The click event is tracked before validation,
            // so every tap is counted whether or not the form turns out valid.
            14 -> {
                val activity = payload as InviteDoctorMainActivity
                val it =
                    JSONObject().put("search", activity.searchedDoctorName)
                        .put("from", "submit_button")
                AppUtils.trackEvent(activity, "invite_doctor_form_clicks", it)
                val name = (activity.binding.nameInput as TextInputEditText).text.toString()
                val doctorName = (activity.binding.nameInput as TextInputEditText).text.toString()
                val mobile = (activity.binding.mobileInput as TextInputEditText).text.toString()
                // The request is built on every tap, but it is sent only in the valid branch
                // below.
                val inviteDoctorData = InviteDoctorData(
                    name = name,
                    doctorName = doctorName,
                    mobile = mobile
                )
                val inviteDoctorRequest = InviteDoctorRequest(inviteDoctorData)
                // Valid form: the submit button is enabled and inviteDoctor runs in the view
                // model's viewModelScope, so the call is cancelled when that view model is cleared
                // rather than when the activity goes away.
                if (activity.allFieldsValid()) {
                    (activity.binding.submitButton as EkaButtonMedium).setEnable(true)
                    val viewModel = activity.inviteDoctorViewModel
                    viewModel.viewModelScope.launch {
                        viewModel.inviteDoctor(inviteDoctorRequest)
                    }
                } else {
                    (activity.binding.submitButton as EkaButtonMedium).setEnable(false)
                    // Invalid form: each layout whose helper text is non-null adds one labelled
                    // entry that starts with two newlines. With no helper text set, the dialog
                    // shows an empty message.
                    var message: String
                    if ((activity.binding.emailLayout as TextInputLayout).helperText != null) {
                        message =
                            "\n\nEmail: " + (activity.binding.emailLayout as TextInputLayout).helperText
                    } else {
                        message = ""
                    }

                    if ((activity.binding.mobileLayout as TextInputLayout).helperText != null) {
                        message +=
                            "\n\nMMobile: " + (activity.binding.mobileLayout as TextInputLayout).helperText
                    }

                    if ((activity.binding.specialisationLayout as TextInputLayout).helperText != null) {
                        message +=
                            "\n\nSpecialisation: " + (activity.binding.specialisationLayout as TextInputLayout).helperText
                    }

                    // The Okay listener does nothing itself; an AlertDialog button dismisses the
                    // dialog on its own after the tap.
                    androidx.appcompat.app.AlertDialog.Builder(activity).setTitle("Invalid Form").setMessage(message)
                        .setPositiveButton("Okay", DialogInterface.OnClickListener { _, _ -> })
                        .show()
                }
            }
            // Tag 16 forwards payload to ea.a_2.a along with ColorPalette.systemBarColor, false
            // and 4, exactly as given.
            16 -> {
                ea.a_2.a(
                    payload as ea.a_2,
                    ColorPalette.systemBarColor,
                    false,
                    4
                )
            }
            // Tag 26: the page view is tracked first, then mobileOtpText is force-unwrapped. A
            // null text therefore throws NullPointerException after tracking and before submitOtp
            // runs.
            26 -> {
                val fragment = payload as AadhaarOtpFragment
                val context = fragment.requireContext()
                AppUtils.trackPageView(context, "abha_mobile_otp_verifying", null)
                val otp = fragment.mobileOtpText!!
                fragment.submitOtp(otp)
            }
            // Tag 27: the page view is tracked on every tap, but confirmOtp runs only when otp is
            // non-null. It sends otp paired with the fragment's transactionId.
            27 -> {
                val fragment = payload as AadhaarConfirmOtpFragment
                val context = fragment.requireContext()
                AppUtils.trackPageView(context, "aadhar_otp_verifying", null)
                val otp = fragment.otp
                if (otp != null) {
                    fragment.viewModel.confirmOtp(
                        AadhaarConfirmOtpReq(otp, fragment.transactionId)
                    )
                }
            }
        }
        return Unit
    }
}
