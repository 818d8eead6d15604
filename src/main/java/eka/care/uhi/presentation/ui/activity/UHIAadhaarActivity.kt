/*
 * Starts the ABHA Aadhaar flow by putting one fragment into the container: the Aadhaar login
 * screen, or the OTP screen when the params JSON carries a transactionId. Either fragment gets the
 * intent's flow flags and raw params as arguments. hostMobileSteps can later put a
 * NavHostController on the same container.
 */
package eka.care.uhi.presentation.ui.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.NoOpNavigator
import androidx.navigation.createGraph
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.fragment
import androidx.navigation.get
import app.abha.ui2.AadhaarOtpFragment
import app.abha.ui2.AbhaCreateFragment
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import app.abha.ui2.AadhaarOtpFragment2
import org.json.JSONObject
import unnamed.AadhaarLoginFragment
import com.cysalix.eka.R
import viewbinding.ActivityBinding

@AndroidEntryPoint
class UHIAadhaarActivity: HiltAbhaActivity(27) {
    private var params: String? = null
    private var aadhaarOnboardingFlow = false
    private var aadhaarKycFlow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityBinding.inflate(layoutInflater).root)
        params = intent.getStringExtra("params")
        aadhaarKycFlow = intent.getBooleanExtra("isAadhaarKycFlow", false)
        aadhaarOnboardingFlow = intent.getBooleanExtra("isAadhaarOnboardingFlow", false)
        val sessionId = intent.getStringExtra("sessionId")
        val bundle = bundleOf(
            "params" to params,
            "isAadhaarOnboardingFlow" to aadhaarOnboardingFlow,
            "isAadhaarKycFlow" to aadhaarKycFlow,
        )
        // After recreation the fragment manager restores the fragment it already holds, so adding
        // another here would stack a second one.
        if (savedInstanceState != null) return
        // Non-empty params must be valid JSON, or the constructor throws. Null or empty params
        // give an empty object, and optString then returns an empty string, which picks the login
        // screen.
        val uxParamsObj = if (params.isNullOrEmpty()) JSONObject() else JSONObject(params!!)
        val transactionId=uxParamsObj.optString("transactionId")
        if (transactionId.isNullOrEmpty()) {
            supportFragmentManager.commit {
                val fragment = AadhaarLoginFragment()
                fragment.arguments = bundle
                add(R.id.fragment_container, fragment)
            }
        } else{
            // For params {"transactionId":"t1","mobileNumberHint":"h"}, the OTP screen gets
            // transactionId t1 and mobileNumberHint h. A missing hint arrives as an empty string.
            bundle.putString("transactionId", uxParamsObj.optString("transactionId"))
            bundle.putString("mobileNumberHint", uxParamsObj.optString("mobileNumberHint"))
            supportFragmentManager.commit {
                val fragment = AadhaarOtpFragment2()
                fragment.arguments = bundle
                add(R.id.fragment_container, fragment)
            }
        }
    }

    /**
     * Hosts the steps that the typed-mobile screen (AadhaarMobileNumberFragment, the start) moves on
     * to through its NavController: the mobile OTP and the ABHA creation. Joined once that screen is
     * in the container, as the navigator takes every later back-stack entry there for its own.
     */
    fun hostMobileSteps() {
        // Applies the pending commits first, so the container's fragment exists before the
        // controller is attached.
        supportFragmentManager.executePendingTransactions()
        // Setting the controller on the container view lets fragments inside it find the
        // controller by walking up the view tree.
        Navigation.setViewNavController(findViewById(R.id.fragment_container), NavHostController(this).apply {
            setLifecycleOwner(this@UHIAadhaarActivity)
            navigatorProvider.addNavigator(NoOpNavigator())
            navigatorProvider.addNavigator(FragmentNavigator(this@UHIAadhaarActivity, supportFragmentManager, R.id.fragment_container))
            graph = createGraph(startDestination = R.id.aadhaarMobileNumberFragment) {
                // The start destination uses NoOpNavigator, so setting the graph creates no
                // fragment, and the screen already in the container stays as the start.
                destination(NavDestinationBuilder(provider[NoOpNavigator::class], R.id.aadhaarMobileNumberFragment))
                fragment<AadhaarOtpFragment>(R.id.aadhaarOtpFragment)
                fragment<AbhaCreateFragment>(R.id.createAbhaFragment)
            }
        })
    }
}
