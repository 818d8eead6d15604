/*
 * Receives the results of the Aadhaar OTP steps for AadharOtpFragment, with the action code fixed
 * at construction deciding how the value is cast and used. It shares state through the host:
 * dottedDialog holds the progress sheet, transactionId holds the latest OTP transaction, and
 * binding holds the views the success step switches. Code 0 toggles progress, 1 and 2 store
 * transaction ids, 3 shows success, 4 reports an error message, and any other code shows an error
 * sheet.
 */
package app.abha.ui2

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import abha.auth.AbhaLoginViewModel
import com.cysalix.eka.R
import app.analytics.AppUtils
import app.callbacks.StaticHelpers
import app.dispatch5.DispatchRunnable
import functions.ValueCallback
import app.res.strings.UserSession
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textview.MaterialTextView
import databinding.LayoutAadhaarResultBinding
import com.cysalix.eka.user.model.UserData
import com.cysalix.eka.user.model.response.ErrorAction
import eka.care.uhi.data.remote.model.response.AbhaKycConfirmOtpResp
import eka.care.uhi.data.remote.model.response.AbhaKycGenerateOtpResp
import eka.care.uhi.data.remote.model.response.AbhaKycResendOtpResp

class ConsentResultHandler(val host: AadharOtpFragment, val action: Int) :
    ValueCallback {
    override fun invoke(value: Any?): Any? {
        when (action) {
            0 -> {
                // The value must be a non-null Boolean for this code.
                val progress: Boolean = value as Boolean
                // The sheet is kept in host.dottedDialog so a later false value can dismiss it.
                // dismissAllowingStateLoss does not throw after state is saved.
                if (progress) {
                    val fm: FragmentManager = host.childFragmentManager
                    val progressDialogFragment =
                        StaticHelpers.createSheet(fm, "getChildFragmentManager(...)")
                    // White dots of size 32 at scale 1.0.
                    progressDialogFragment.dotColor = Color.parseColor("#FFFFFF")
                    progressDialogFragment.dotScale = 1.0f
                    progressDialogFragment.dotSize = 32
                    progressDialogFragment.show(fm, "DOTTED_DIALOG_FRAGMENT")
                    host.dottedDialog = progressDialogFragment
                } else {
                    host.dottedDialog?.dismissAllowingStateLoss()
                }
            }
            1 -> {
                val generateOtpResponse: AbhaKycGenerateOtpResp = value as AbhaKycGenerateOtpResp
                // A generate or a resend overwrites transactionId, so the host keeps the id from
                // whichever response came last.
                host.transactionId = generateOtpResponse.txnId
            }
            2 -> {
                val resendOtpResp: AbhaKycResendOtpResp = value as AbhaKycResendOtpResp
                host.transactionId = resendOtpResp.txnId
            }
            3 -> {
                val confirmOtpResp: AbhaKycConfirmOtpResp = value as AbhaKycConfirmOtpResp
                // On confirmation it records the page view, asks the login view model to load the
                // ABHA card, and then switches the screen from the form to the result layout.
                AppUtils.trackPageView(
                    host.requireContext(),
                    "abha_kyc_otp_verified",
                    null
                )
                (host.viewModelDelegate.value as AbhaLoginViewModel).loadAbhaCard()
                val binding = host.binding!!
                (binding.quinary as ConstraintLayout).visibility = View.GONE
                val resultView = binding.quaternary as LayoutAadhaarResultBinding
                resultView.root.visibility = View.VISIBLE
                resultView.successAnimation.visibility = View.VISIBLE
                resultView.title.text = host.getString(R.string.abha_kyc_success)
                val loginListeners = UserSession.loginListeners
                val user: UserData? = UserSession.getCurrentUser()
                // The message is filled with the first health ID of the current user, or null if
                // there is no user or no IDs.
                resultView.message.text =
                    host.getString(
                        R.string.abha_kyc_success_text,
                        user?.healthIDs?.firstOrNull()
                    )
                // After a two-second delay on the main thread, DispatchRunnable(host, 7) runs, so
                // the success state stays visible first.
                Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(host, 7), 2000L)
            }
            4 -> {
                val message: String? = value as String?
                StaticHelpers.startJsonAction(
                    host.requireContext(),
                    "type",
                    message,
                    "abha_kyc_otp_error"
                )
                // The sheet is only dismissed and the message toasted when a progress sheet has
                // been stored. If none exists, the error is only tracked.
                val dialog = host.dottedDialog
                if (dialog != null) {
                    dialog.dismissAllowingStateLoss()
                    Toast.makeText(host.getActivity(), message, Toast.LENGTH_SHORT)
                        .show()
                }
            }
            else -> {
                // A null ErrorAction shows nothing. Otherwise the sheet uses the activity's
                // fragment manager rather than the host's child manager.
                val errorResp: ErrorAction? = value as ErrorAction?
                if (errorResp != null) {
                    AbhaErrorBottomSheet(errorResp)
                        .show(
                            host.requireActivity().getSupportFragmentManager(),
                            "ABHA_ERROR_BOTTOM_SHEET"
                        )
                }
            }
        }
        // The result is always Unit, whatever the code.
        return Unit
    }
}
