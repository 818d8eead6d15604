/*
 * Turns results for an AbhaNumberKycFragment into UI work; kind decides how the untyped value is
 * cast and handled. The fragment's handler field holds the loading dialog between the show and
 * hide calls of kind 1, and kind 3 dismisses that dialog when an error message arrives. A
 * generated OTP response (kind 2) pushes an AadharOtpFragment that carries the transaction id, and
 * kinds 4 and above show an error bottom sheet for a non-null ErrorAction.
 */
package unnamed

import app.abha.ui2.AadharOtpFragment
import app.abha.ui2.AbhaErrorBottomSheet
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.cysalix.eka.user.model.response.ErrorAction
import app.callbacks.StaticHelpers
import dialogs.DottedDialogFragment
import eka.care.uhi.data.remote.model.response.AbhaKycGenerateOtpResp
import com.cysalix.eka.R

/**
 * Implementing Function1 lets one instance be passed wherever a (Any?) -> Unit callback is
 * expected.
 */
public class ResultDispatcher(
    val owner: AbhaNumberKycFragment,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                owner.requireActivity().finish()
            }
            1 -> {
                val show: Boolean = value as Boolean
                // true builds a new dialog and stores it in owner.handler; false dismisses
                // whatever handler holds, and does nothing when it is null.
                if (show) {
                    val childFragmentManager: FragmentManager = owner.childFragmentManager
                    val dialog: DottedDialogFragment = StaticHelpers.createSheet(
                        childFragmentManager,
                        "getChildFragmentManager(...)",
                    )
                    dialog.backgroundColor = Color.parseColor("#FFFFFF")
                    dialog.dimAmount = 1.0f
                    dialog.dotSize = 32
                    dialog.show(childFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                    owner.handler = dialog
                } else {
                    // dismissAllowingStateLoss avoids an IllegalStateException when the hide
                    // arrives after the fragment's state has been saved.
                    owner.handler?.dismissAllowingStateLoss()
                }
            }
            2 -> {
                val response: AbhaKycGenerateOtpResp = value as AbhaKycGenerateOtpResp
                val arguments: Bundle = Bundle()
                arguments.putString("params", owner.params)
                arguments.putString("transactionId", response.txnId)
                arguments.putString("abhaNumber", owner.aadhaarNumber)
                val otpFragment: AadharOtpFragment = AadharOtpFragment()
                otpFragment.arguments = arguments
                val fragmentManager: FragmentManager = owner.requireActivity().supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                // add rather than replace keeps the KYC fragment under the OTP one, and
                // addToBackStack lets back pop the OTP screen to return to it.
                transaction.add(R.id.fragment_container, otpFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            3 -> {
                val message: String = value as String
                val context: Context = owner.requireContext()
                StaticHelpers.startJsonAction(context, "type", message, "aadhaar_number_error")
                val dialog = owner.handler
                // The toast is shown only when a dialog reference exists.
                if (dialog != null) {
                    dialog.dismissAllowingStateLoss()
                    Toast.makeText(owner.activity, message, Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                val action: ErrorAction? = value as ErrorAction?
                if (action != null) {
                    AbhaErrorBottomSheet(action).show(
                        owner.requireActivity().supportFragmentManager,
                        "ABHA_ERROR_BOTTOM_SHEET",
                    )
                }
            }
        }
    }
}
