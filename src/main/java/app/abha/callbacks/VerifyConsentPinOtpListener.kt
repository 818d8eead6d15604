package app.abha.callbacks

import abha.auth.verifyChangePin
import abha.auth.verifyPinApproveJob
import abha.auth.verifyPinRevokeJob
import androidx.lifecycle.viewModelScope
import eka.care.uhi.presentation.ui.activity.VerifyConsentPinActivity
import kotlinx.coroutines.launch
import widgetkit.OtpListener

/**
 * The PIN listener of VerifyConsentPinActivity for "ChangePIN" (variant 0), "GrantConsent" (1) and
 * "RevokeConsent" (2): the full PIN is kept in abhaNumber, which VerifyConsentPinResponseHandler
 * hands on, and verified for the variant's scope.
 */
class VerifyConsentPinOtpListener(private val activity: VerifyConsentPinActivity, private val variant: Int) : OtpListener {
    override fun onOtpTextChanged() {}

    override fun onOtpComplete(otp: String) {
        activity.abhaNumber = otp
        val viewModel = activity.viewModel
        val healthId = activity.healthId.orEmpty()
        viewModel.isLoading.value = true
        viewModel.viewModelScope.launch {
            when (variant) {
                0 -> verifyChangePin(viewModel, otp, healthId)
                1 -> viewModel.verifyPinApproveJob(otp, healthId)
                else -> viewModel.verifyPinRevokeJob(otp, healthId)
            }
        }
    }
}
