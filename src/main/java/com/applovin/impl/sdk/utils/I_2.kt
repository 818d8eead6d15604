package com.applovin.impl.sdk.utils

import android.content.Intent
import android.widget.Toast
import com.cysalix.eka.R
import com.cysalix.eka.widgets.view.SixDigitOtpTextView
import eka.care.cowin.model.response.TransferBeneficiaryGenerateOTPResponse
import eka.care.cowin.ui.activity.OwnYourCertificateActivity
import eka.care.cowin.ui.activity.TransferBenefMobNumActivity
import eka.care.cowin.ui.activity.TransferBenefOTPVerifyActivity

/**
 * The app's delayed result handlers that R8 merged into this class name; [kind] picks one, [target] is its screen and
 * [data] the result. Only the kinds that the app's callers in the build construct stand here: 18 (an ownership OTP
 * sent), 19 (a transfer OTP error) and 20 (a transfer OTP sent).
 */
class I_2(private val kind: Int, private val target: Any?, private val data: Any?) : Runnable {
    override fun run() {
        when (kind) {
            18 -> with(target as OwnYourCertificateActivity) {
                val response = data as TransferBeneficiaryGenerateOTPResponse
                if (response.error.isNullOrEmpty()) {
                    transactionId = response.transactionId
                    (binding.viewOtp as SixDigitOtpTextView).clearText()
                    showTimer()
                } else {
                    Toast.makeText(this, response.error, Toast.LENGTH_LONG).show()
                }
            }
            19 -> with(target as TransferBenefMobNumActivity) {
                helper?.dismissAllowingStateLoss()
                Toast.makeText(this, data as String, Toast.LENGTH_LONG).show()
            }
            20 -> with(target as TransferBenefMobNumActivity) {
                helper?.dismissAllowingStateLoss()
                val response = data as TransferBeneficiaryGenerateOTPResponse
                if (response.transactionId.isNullOrEmpty()) {
                    Toast.makeText(this, response.error ?: getString(R.string.generic_error_message), Toast.LENGTH_LONG).show()
                } else {
                    // The extras the OTP screen reads in its initData.
                    startActivity(
                        Intent(this, TransferBenefOTPVerifyActivity::class.java)
                            .putExtra("cowinMobile", binding.etMobile.text.toString())
                            .putExtra("cowinTransID", response.transactionId)
                            .putParcelableArrayListExtra("cowinBeneficiaries", transferBeneficiaries)
                            .putExtra("selectedItemPos", selectedPosition)
                            .putExtra("isVaccineFlow", vaccineFlow)
                    )
                }
            }
        }
    }
}
