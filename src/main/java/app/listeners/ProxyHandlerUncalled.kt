// Parts that R8 merged into ProxyHandler and that nothing in the app calls, moved here unchanged; out of the build (README).
// Kind 8 (the PIN set-up screen's listener): SetConsentPinActivity listens to its OTP views itself, and nothing builds
// ProxyHandler(activity, 8).
package app.listeners

import android.view.View
import com.google.android.material.textview.MaterialTextView
import eka.care.uhi.presentation.ui.activity.SetConsentPinActivity

class ProxyHandlerUncalled(var target: Any?, val kind: Int) {

    /** Hides the PIN mismatch message while the user edits the PIN */
    override fun onOtpTextChanged() {
        when (kind) {
            8 -> {
                val activity = target as SetConsentPinActivity
                val tvError = activity.binding.tvError as MaterialTextView
                if (tvError.visibility == View.VISIBLE) {
                    (activity.binding.tvError as MaterialTextView).visibility = View.GONE
                }
            }
        }
    }

    fun onOtpComplete(otp: String) {
        when (kind) {
            8 -> {
                val activity = target as SetConsentPinActivity
                // The match is exact, not case-insensitive, and is checked against the PIN entered
                // first. A mismatch shows the error and does not create the PIN.
                if (activity.pendingPin.equals(otp, false)) {
                    val viewModel = activity.viewModel
                    // Throws NullPointerException if `healthId` is null.
                    val healthId = activity.healthId!!
                    viewModel.createConsentPin(healthId, activity.pendingPin!!)
                } else {
                    val tvError = activity.binding.tvError as MaterialTextView
                    if (tvError.visibility == View.GONE) {
                        (activity.binding.tvError as MaterialTextView).visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
