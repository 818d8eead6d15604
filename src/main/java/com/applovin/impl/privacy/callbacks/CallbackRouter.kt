/*
 * Handles activity results for several vaccination screens through one ActivityResultCallback. The
 * kind value picks a branch, and that branch casts target to the screen class it expects. On
 * success, each branch reads the result code and extras and then does one of four things: updates
 * screen state, starts the next screen, shows a loading dialog, or asks the screen's view model
 * for data. Any kind without a branch falls to else and does nothing. If a kind is paired with a
 * target of another class, the cast throws ClassCastException when the result arrives, so both
 * constructor arguments must match.
 */
package com.applovin.impl.privacy.callbacks

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.cysalix.eka.widgets.view.SixDigitOtpTextView
import com.cysalix.eka.BuildConfig
import app.base.AppBridge
import app.resources6.AppointmentStore
import app.analytics.AppUtils
import dialogs.DottedDialogFragment
import eka.care.cowin.model.response.TransferBeneficiary
import eka.care.cowin.ui.activity.CowinAppointmentBookingActivity
import eka.care.cowin.ui.activity.CowinBeneficiariesVer2Activity
import eka.care.cowin.ui.activity.CowinCertificateViewerActivity
import eka.care.cowin.ui.activity.CowinPhoneNumberActivity
import eka.care.cowin.ui.activity.OwnYourCertificateActivity
import eka.care.cowin.ui.activity.TransferBenefMobNumActivity
import eka.care.cowin.ui.activity.TransferCertOwnershipActivity
import java.util.regex.Pattern
import org.json.JSONObject

/**
 * Shared callback object: [kind] selects which callback body runs against [target].
 */
class CallbackRouter(val target: Any, val kind: Int) :
    ActivityResultCallback<ActivityResult> {

    /**
     * A result code other than RESULT_OK is ignored, except in kind 20, which also acts on
     * RESULT_CANCELED.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            20 -> {
                result as ActivityResult
                target as CowinAppointmentBookingActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    // A successful result without this extra does nothing, and the booking screen
                    // stays open.
                    val cowinId = result.data?.getStringExtra("cowinAppointmentId")
                    if (cowinId != null) {
                        val json = JSONObject()
                        // The model is serialized before the apply below sets appointment_id, so
                        // this JSON string carries the id the model had before. Gson writes a null
                        // model as "null".
                        val appointmentScheduledDetails =
                            Gson().toJson(target.appointmentModel).toString()
                        // apply changes the screen's own model object and stores that same object
                        // in AppointmentStore. A null model stores null.
                        AppointmentStore.selectedAppointment = target.appointmentModel?.apply { appointment_id = cowinId }
                        json.put("cowinAppointmentDetails", appointmentScheduledDetails)
                        // JSONObject.put with a null value removes the key instead of storing
                        // null, so a null selectedSlot leaves cowinSlot out.
                        json.put("cowinSlot", target.selectedSlot)
                        json.put("cowinAppointmentId", cowinId)
                        (target.application as AppBridge).navigateTo(target, "vax_manage", json)
                    }
                } else if (result.resultCode == Activity.RESULT_CANCELED) {
                    // Cancelling the booking step also closes the booking screen.
                    target.finish()
                }
            }

            21 -> {
                result as ActivityResult
                target as CowinCertificateViewerActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    // This is reset to false before the beneficiaries are fetched again.
                    target.changeMobileMode = false
                    target.cowinViewModel.fetchBeneficiaries()
                }
            }

            23 -> {
                result as ActivityResult
                target as CowinPhoneNumberActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    // requestAuth takes precedence, and the result intent is handed back unchanged
                    // to the caller. Otherwise bookActivityName picks the next screen. Any value
                    // other than CERT_VIEWER, COWIN_BENEF included, opens the beneficiaries
                    // screen.
                    if (target.requestAuth) {
                        target.setResult(Activity.RESULT_OK, result.data)
                        target.finish()
                    } else if (target.bookActivityName == "COWIN_BENEF") {
                        val intent = Intent(target, CowinBeneficiariesVer2Activity::class.java)
                        target.startActivity(intent)
                        target.finish()
                    } else if (target.bookActivityName == "CERT_VIEWER") {
                        val intent =
                            Intent(target, CowinCertificateViewerActivity::class.java)
                        target.startActivity(intent)
                        target.finish()
                    } else {
                        val intent = Intent(target, CowinBeneficiariesVer2Activity::class.java)
                        target.startActivity(intent)
                        target.finish()
                    }
                }
            }

            24 -> {
                val consent = result as ActivityResult
                target as OwnYourCertificateActivity
                // A missing data intent takes the else branch, the same as a refused consent.
                if (consent.resultCode == Activity.RESULT_OK && consent.data != null) {
                    // Get SMS message content
                    val message = consent.data!!.getStringExtra(
                        SmsRetriever.EXTRA_SMS_MESSAGE
                    ) as String
                    // Extract the one-time code from the full text of the SMS message
                    val oneTimeCodePattern = Pattern.compile("(\\d{6})")
                    // The pattern is not anchored, so the first run of six digits wins. For
                    // example, "code 1234567" yields 123456.
                    val matcher = oneTimeCodePattern.matcher(message)

                    if (matcher.find()) {
                        // group(0) is the whole match, which here is the same as capture group 1.
                        val otp = matcher.group(0)
                        if (otp != null) {
                            (target.binding.viewOtp as SixDigitOtpTextView).setOTP(otp)
                            AppUtils.hideKeyboard2(target)
                        }
                    }
                } else {
                    // Consent denied or no message returned
                    if (BuildConfig.DEBUG) Log.d("log", "OTP read consent denied")
                    (target.binding.viewOtp as SixDigitOtpTextView).requestFocus()
                }
            }

            25 -> {
                val consent = result as ActivityResult
                target as TransferBenefMobNumActivity
                if (consent.resultCode == Activity.RESULT_OK) {
                    val fm2 = target.supportFragmentManager
                    // The dialog is shown before the OTP request and kept in target.helper.
                    // Nothing in this branch dismisses it. Its tag is the same one kind 26 uses.
                    target.helper = DottedDialogFragment().apply {
                        dotColor = Color.parseColor("#FFFFFF")
                        dotScale = 1.0f
                        dotSize = 32
                        show(fm2, "DOTTED_DIALOG_FRAGMENT")
                    }
                    // An empty token is sent when the stored value is null. The cast throws if
                    // getValue returns a value that is not a String.
                    var authToken = ""
                    val savedToken =
                        (target.application as AppBridge).getValue("COWIN_AUTHTOKEN", "") as String?
                    if (savedToken != null) {
                        authToken = savedToken
                    }
                    // selectedPosition must be a valid index into transferBeneficiaries, or the
                    // lookup throws. The mobile number is passed exactly as typed, with no check
                    // here.
                    target.cowinViewModel.generateTransferOtp(
                        authToken,
                        (target.transferBeneficiaries[target.selectedPosition] as TransferBeneficiary).referenceId,
                        (target.binding.etMobile as TextInputEditText).text.toString(),
                        null
                    )
                }
            }

            26 -> {
                val consent = result as ActivityResult
                target as TransferCertOwnershipActivity
                if (consent.resultCode == Activity.RESULT_OK) {
                    // This is set to false on every successful result, before the dialog is shown.
                    target.showDialogOnResume = false
                    val fm2 = target.supportFragmentManager
                    target.mDottedDialog = DottedDialogFragment().apply {
                        dotColor = Color.parseColor("#FFFFFF")
                        dotScale = 1.0f
                        dotSize = 32
                        show(fm2, "DOTTED_DIALOG_FRAGMENT")
                    }
                    // Unlike kind 21, this branch passes the screen's auth token to
                    // fetchBeneficiaries.
                    target.mCowinViewModel.fetchBeneficiaries(target.mAuthToken)
                }
            }

            else -> Unit
        }
    }


}
