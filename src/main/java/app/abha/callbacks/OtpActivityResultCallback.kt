/*
 * Handles activity results for the OTP screen, with `kind` fixed per instance. Kind 0 handles the
 * result of the SMS read: it pulls the first six-digit run from the message into the OTP field and
 * hides the keyboard, and when there is no usable result it shows the keyboard for manual entry.
 * Any other kind passes RESULT_OK on to the caller and finishes, and ignores all other result
 * codes.
 */
package app.abha.callbacks

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.analytics.AppUtils
import app.resources11.StringResources
import app.abha.ui2.selectedItems
import com.cysalix.eka.widgets.view.SixDigitOtpTextView
import eka.care.uhi.presentation.ui.activity.UHIOTPActivity
import java.util.regex.Pattern

class OtpActivityResultCallback(private val activity: UHIOTPActivity, private val kind: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                try {
                    if (result.resultCode == RESULT_OK) {
                        result.data?.let { intent ->
                            // Extract the OTP from the SMS
                            val smsMessage = intent.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE") as String
                            // Filter out the OTP
                            val matcher = Pattern.compile("(\\d{6})").matcher(smsMessage)
                            if (matcher.find()) {
                                val otpCode = matcher.group(0)
                                otpCode?.let {
                                    activity.binding.selectedItems.setOTP(it)
                                    AppUtils.hideKeyboard2(activity)
                                }
                            }
                            // The return runs for every OK result that has data, even when no
                            // digits matched, so the keyboard is not opened in that case.
                            return
                        }
                    }
                    // This is reached when the result is not OK or carries no data, so the user
                    // can type the OTP.
                    activity.binding.selectedItems.let { it1 ->
                        activity.showKeyboard(it1)
                    }
                } catch (e: Exception) {
                    Toast.makeText(activity, activity.getString(StringResources.otp_read_error), Toast.LENGTH_LONG).show()
                    activity.binding.selectedItems.let { it1 ->
                        activity.showKeyboard(it1)
                    }

                }
            }
            else -> {
                // Results other than OK are ignored, and the activity stays open.
                if (result.resultCode == RESULT_OK) {
                    activity.setResult(RESULT_OK, Intent())
                    activity.finish()
                }
            }
        }
    }
}
