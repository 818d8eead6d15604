/*
 * Turns results from the Aadhaar login screen into follow-up screen actions. Depending on `kind`,
 * it closes the activity, opens `AadhaarOtpFragment2` after an OTP-generation response, reports an
 * error message, or shows an `AbhaErrorBottomSheet`. It reads `params`, the flow flags,
 * `aadhaarNumber` and `progressDialog` from the owning `AadhaarLoginFragment` when it is invoked,
 * so it gets their values at that moment rather than when the callback was built. The type `p1`
 * must have depends on `kind`.
 */
package unnamed

import app.abha.ui2.AadhaarOtpFragment2
import app.abha.ui2.AbhaErrorBottomSheet
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import functions.ValueCallback
import com.cysalix.eka.user.model.response.ErrorAction
import eka.care.uhi.data.remote.model.response.AadhaarGenerateOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarKycGenerateOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarOnboardingGenerateOtpResp
import app.callbacks.StaticHelpers
import com.cysalix.eka.R.id as IdRes

// One callback class shared by several handlers of the fragment; `kind` picks the handler.
internal class FlowCallback(
    private val owner: AadhaarLoginFragment,
    private val kind: Int,
) : ValueCallback {
    /**
     * `p1` is cast to the type that `kind` expects, so passing the wrong type throws
     * `ClassCastException`.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The cast fails unless an `OnBackPressedCallback` is passed, and finishing the
                // activity closes the whole screen instead of popping one fragment.
                p1 as OnBackPressedCallback
                owner.requireActivity().finish()
            }
            // This is the onboarding response. The OTP screen gets the transaction id and mobile
            // hint from the response, and everything else from the owner.
            1 -> (p1 as AadhaarOnboardingGenerateOtpResp).let { response ->
                Bundle().apply {
                    putString("params", owner.params)
                    putBoolean("isAadhaarOnboardingFlow", owner.isOnboardingFlow)
                    putString("transactionId", response.txnId)
                    putString("aadhar", owner.aadhaarNumber)
                    putString("mobileNumberHint", response.mobileNumberHint)
                }.let { bundle ->
                    val fragment = AadhaarOtpFragment2().also {
                        it.arguments = bundle
                    }
                    // Using `add` instead of `replace` keeps the login fragment beneath the OTP
                    // screen, and `addToBackStack(null)` lets Back return to it.
                    owner.requireActivity().supportFragmentManager.beginTransaction()
                        .add(IdRes.fragment_container, fragment)
                        .addToBackStack(null)
                        .commit()
                }
            }
            // This branch matches the onboarding branch except that it passes `isAadhaarKycFlow`
            // taken from `owner.isKycFlow`.
            2 -> (p1 as AadhaarKycGenerateOtpResp).let { response ->
                Bundle().apply {
                    putString("params", owner.params)
                    putBoolean("isAadhaarKycFlow", owner.isKycFlow)
                    putString("transactionId", response.txnId)
                    putString("aadhar", owner.aadhaarNumber)
                    putString("mobileNumberHint", response.mobileNumberHint)
                }.let { bundle ->
                    val fragment = AadhaarOtpFragment2().also {
                        it.arguments = bundle
                    }
                    owner.requireActivity().supportFragmentManager.beginTransaction()
                        .add(IdRes.fragment_container, fragment)
                        .addToBackStack(null)
                        .commit()
                }
            }
            // This branch uses the same bundle keys as the onboarding branch but uses
            // `commitAllowingStateLoss`, so the transaction still runs after the activity's state
            // has been saved.
            3 -> (p1 as AadhaarGenerateOtpResp).let { response ->
                Bundle().apply {
                    putString("params", owner.params)
                    putBoolean("isAadhaarOnboardingFlow", owner.isOnboardingFlow)
                    putString("transactionId", response.txnId)
                    putString("aadhar", owner.aadhaarNumber)
                    putString("mobileNumberHint", response.mobileNumberHint)
                }.let { bundle ->
                    val fragment = AadhaarOtpFragment2().also {
                        it.arguments = bundle
                    }
                    owner.requireActivity().supportFragmentManager.beginTransaction()
                        .add(IdRes.fragment_container, fragment)
                        .addToBackStack(null)
                        .commitAllowingStateLoss()
                }
            }
            // `p1` is the error message here. It goes both to `startJsonAction` and to the toast
            // shown below.
            4 -> (p1 as String).let { message ->
                StaticHelpers.startJsonAction(
                    owner.requireContext(),
                    "type",
                    message,
                    "aadhaar_number_error"
                )
                // The dialog is dismissed and the toast is shown only when `progressDialog` is
                // non-null; if it is null, no toast appears.
                owner.progressDialog
                    ?.let { progressDialog ->
                        progressDialog.dismissAllowingStateLoss()
                        Toast.makeText(
                            owner.activity,
                            message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
            }
            else -> (p1 as ErrorAction?)?.let {
                // Every `kind` other than 0–4 ends up here, and a null `ErrorAction` shows
                // nothing.
                AbhaErrorBottomSheet(it)
                    .show(owner.requireActivity().supportFragmentManager, "ABHA_ERROR_BOTTOM_SHEET")
            }
        }
        // The `ValueCallback` contract returns `Any?`, and every branch yields `Unit`.
        return Unit
    }
}
