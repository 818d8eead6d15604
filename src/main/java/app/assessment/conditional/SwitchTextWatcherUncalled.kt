// Parts that R8 merged into SwitchTextWatcher and that nothing in the app calls, moved here unchanged; out of the build (README).
// Kinds 1-3 (the OTP views, which watch their own text) and afterTextChanged's kind 4 (CowinPhoneNumberActivity, which
// watches etMobile itself), and kind 13 (CreateProfileFragment's name error): no SwitchTextWatcher is built with these kinds.
package app.assessment.conditional

import android.text.Editable
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.cysalix.eka.widgets.view.OtpTextView
import com.cysalix.eka.widgets.view.OtpTextViewAlphaNumeric
import com.cysalix.eka.widgets.view.SixDigitOtpTextView
import eka.care.cowin.ui.activity.CowinPhoneNumberActivity
import cowin.ui.CreateProfileFragment

/**
 * The type picks the arm in both callbacks, and target is cast to whatever that arm expects, so a
 * target that does not match its type throws ClassCastException on the first text change.
 */
class SwitchTextWatcherUncalled(val target: Any, val type: Int) {
    fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (type) {
            13 -> {
                // Only non-empty text clears the error; deleting everything leaves any error that
                // is shown in place.
                if(!s.isNullOrEmpty()) {
                    (target as CreateProfileFragment).apply {
                        binding.alphaAnim.error = null
                    }
                }
            }
            3 -> {
                (target as SixDigitOtpTextView).apply {
                    // s!! throws on null text; the three OTP arms run the same steps, each on its
                    // own view type.
                    setOTP(s!!)
                    updateLength(s.length)
                    otpListener?.onOtpChanged()
                    // Completion fires only at exactly otpLength: with otpLength 6, the sixth
                    // character calls onOtpCompleted, while the first five only call onOtpChanged.
                    if (s.length == otpLength) {
                        otpListener?.onOtpCompleted(s.toString())
                    }
                }
            }
            2 -> {
                (target as OtpTextViewAlphaNumeric).apply {
                    setOTP(s!!)
                    updateLength(s.length)
                    otpListener?.onOtpChanged()
                    if (s.length == otpLength) {
                        otpListener?.onOtpCompleted(s.toString())
                    }
                }
            }
            1 -> {
                (target as OtpTextView).apply {
                    setOTP(s!!)
                    updateLength(s.length)
                    otpListener?.onOtpChanged()

                    if (s.length == otpLength) {
                        otpListener?.onOtpCompleted(s.toString())
                    }
                }
            }
        }
    }

    fun afterTextChanged(s: Editable?) {
        when (type) {
            4 -> {
                // A null Editable becomes the text "null", of length 4, so it takes the disable
                // branch; only exactly 10 characters enable Continue, and 9 or 11 leave it
                // disabled.
                if(s.toString().length == 10) {
                    val imm = ContextCompat.getSystemService(target as CowinPhoneNumberActivity,
                        InputMethodManager::class.java)
                    imm?.hideSoftInputFromWindow((target as CowinPhoneNumberActivity).binding.etMobile.windowToken, 0)
                    // target is a val already cast above, so it is smart-cast here and needs no
                    // second cast.
                    target.binding.continueButton.setEnable(true)
                } else {
                    (target as CowinPhoneNumberActivity).binding.continueButton.setEnable(false)
                }
            }
        }
    }
}
