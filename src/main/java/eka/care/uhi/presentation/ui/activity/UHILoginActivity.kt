/*
 * Opens an ABHA login flow by putting one of three fragments in the container, chosen by intent
 * flags: mobile onboarding, profile, or OTP login by default. Every fragment gets apiIntent,
 * apiScreen and params, and only the first two also get the session ID.
 */
package eka.care.uhi.presentation.ui.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import app.abha.ui2.AbhaLoginFragment
import app.abha.ui2.AbhaLoginProfileFragment
import app.abha.ui2.LoginOtpFragment
import layouts.SupportBinding
import com.cysalix.eka.R

@AndroidEntryPoint
open class UHILoginActivity: HiltAbhaActivity(29) {
    private var apiIntent: String? = null
    private var apiScreen: String? = null
    private var mobileOnboardingFlow = false
    private var profileFlow = false
    private var params: String? = null
    private var sessionId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(SupportBinding.inflate(layoutInflater).root)
        params = intent.getStringExtra("params")
        apiIntent = intent.getStringExtra("apiIntent")
        apiScreen = intent.getStringExtra("apiScreen")
        mobileOnboardingFlow = intent.getBooleanExtra("isMobileOnboardingFlow", false)
        profileFlow = intent.getBooleanExtra("isProfileFlow", false)
        sessionId = intent.getStringExtra("sessionId")
        // Missing extras go into the bundle as null values rather than being left out.
        val bundle = bundleOf(
            "apiIntent" to apiIntent,
            "apiScreen" to apiScreen,
            "params" to params,
        )
        // The flags are checked in order, so when both isMobileOnboardingFlow and isProfileFlow
        // are true, the onboarding screen wins. When neither is set, LoginOtpFragment opens
        // without a sessionId.
        if (mobileOnboardingFlow) {
            bundle.putString("sessionId", sessionId)
            supportFragmentManager.commit {
                val fragment = AbhaLoginFragment()
                fragment.arguments = bundle
                replace(R.id.fragment_container, fragment)
            }
        } else if (profileFlow) {
            bundle.putString("sessionId", sessionId)
            supportFragmentManager.commit {
                val fragment = AbhaLoginProfileFragment()
                fragment.arguments = bundle
                replace(R.id.fragment_container, fragment)
            }
        } else {
            supportFragmentManager.commit {
                val fragment = LoginOtpFragment()
                fragment.arguments = bundle
                replace(R.id.fragment_container, fragment)
            }
        }
    }
}
