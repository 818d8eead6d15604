/*
 * Opens the ABHA KYC flow with a single fragment: the ABHA-number KYC screen by default, or the
 * Aadhaar OTP screen when isKycOtpFlow is set. Both get the same arguments: the raw params, the
 * flag and the ABHA number from the intent.
 */
package eka.care.uhi.presentation.ui.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import app.abha.ui2.AadharOtpFragment
import unnamed.AbhaNumberKycFragment
import com.cysalix.eka.R
import viewbinding.ActivityBinding

@AndroidEntryPoint
class UHIKycActivity: HiltAbhaActivity(28) {
    private var params: String? = null
    private var abhaNumber: String? = null
    private var kycOtpFlow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityBinding.inflate(layoutInflater).root)
        params = intent.getStringExtra("params")
        abhaNumber = intent.getStringExtra("abhaNumber")
        kycOtpFlow = intent.getBooleanExtra("isKycOtpFlow", false)
        val bundle = bundleOf(
            "params" to params,
            "isKycOtpFlow" to kycOtpFlow,
            "abhaNumber" to abhaNumber,
        )
        // Each branch uses replace without a back-stack entry, so whatever sits in the container
        // is swapped out.
        if (kycOtpFlow.not()) {
            supportFragmentManager.commit {
                val fragment = AbhaNumberKycFragment()
                fragment.arguments = bundle
                replace(R.id.fragment_container, fragment)
            }
        } else{
            supportFragmentManager.commit {
                val fragment = AadharOtpFragment()
                fragment.arguments = bundle
                replace(R.id.fragment_container, fragment)
            }
        }
    }

    /**
     * Back closes the whole activity in one step, whichever fragment is showing.
     */
    override fun onBackPressed() {
        finish()
    }
}
