// Parts that R8 merged into TaggedHolder and that nothing in the app calls, moved here unchanged; out of the build (README).
// TaggedHolder's OTP listener role: no TaggedHolder is built around a TransferBenefOTPVerifyActivity, which listens to
// its OTP view itself.
package app.holder

import app.analytics.AppUtils
import androidx.lifecycle.viewModelScope
import app.base.AppBridge
import app.certificate.TransferBeneficiary2
import eka.care.cowin.ui.activity.TransferBenefOTPVerifyActivity
import widgetkit.OtpListener
import kotlinx.coroutines.launch

class TaggedHolderUncalled(val value: Any?) : OtpListener {

    override fun onOtpTextChanged() {}

    override fun onOtpComplete(otp: String) {
        val otpActivity = ((value as TransferBenefOTPVerifyActivity))
        otpActivity.progressDialog = AppUtils.showProgressDialog(otpActivity.supportFragmentManager, null)
        AppUtils.hideKeyboard(otpActivity)
        val storedToken = (otpActivity.application as AppBridge).getValue("COWIN_AUTHTOKEN", "") as String?
        val authToken = storedToken ?: ""
        val cowinViewModel = otpActivity.cowinViewModel
        // position must be a valid index into transferBeneficiariesList, or this throws.
        val referenceId = otpActivity.transferBeneficiariesList[otpActivity.position].referenceId
        val mobileNum = otpActivity.mobileNum
        val transId = otpActivity.transId
        cowinViewModel.viewModelScope.launch(
            block = TransferBeneficiary2(
                referenceId,
                mobileNum,
                transId,
                otp,
                null,
                cowinViewModel,
                authToken,
                null
            )
        )

    }

}
