/*
 * Chooses the first screen of the mobile OTP login. It parses the "params" extra as JSON. When
 * that JSON holds a non-empty "sessionId", it shows AbhaMobileOtpFragment with the session and
 * "mobile_num". Otherwise it shows AbhaMobileNumberFragment to collect the number. Either fragment
 * also receives params, apiIntent, apiScreen and isMobileOnboardingFlow unchanged.
 */
package eka.care.uhi.presentation.ui.activity

import app.abha.ui2.AbhaMobileNumberFragment
import app.abha.ui2.AbhaMobileOtpFragment
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import com.cysalix.eka.R
import uhi.databinding.ActivityAbhaOtpBinding

@AndroidEntryPoint
class ABHAOTPActivity : HiltAbhaActivity(16) {

    private var params: String? = null
    private var apiIntent: String? = null
    private var apiScreen: String? = null
    private var isMobileOnboardingFlow:Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAbhaOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        params = intent.getStringExtra("params")
        apiIntent = intent.getStringExtra("apiIntent")
        apiScreen = intent.getStringExtra("apiScreen")
        isMobileOnboardingFlow = intent.getBooleanExtra("isMobileOnboardingFlow", false)

        val args = Bundle()
        args.putString("params", params)
        args.putString("apiIntent", apiIntent)
        args.putString("apiScreen", apiScreen)
        args.putBoolean("isMobileOnboardingFlow", isMobileOnboardingFlow)

        // A null or empty params gives an empty object. Non-empty text that is not valid JSON
        // makes the JSONObject constructor throw, and nothing here catches it.
        val paramsJson = params.let { if (it.isNullOrEmpty()) JSONObject() else JSONObject(it) }
        // optString returns "" for a missing key, so the check below in effect tests for empty.
        // For example, {"sessionId":"abc"} opens the OTP fragment, while {} opens the number
        // fragment.
        val sessionId = paramsJson.optString("sessionId")
        if (!sessionId.isNullOrEmpty()) {
            args.putString("sessionId", paramsJson.optString("sessionId"))
            // A missing "mobile_num" is passed on as "".
            args.putString("mobile_num", paramsJson.optString("mobile_num"))

            // Both commits use replace with allowStateLoss, so a recreated activity swaps in a
            // fresh fragment.
            supportFragmentManager.commit(allowStateLoss = true) {
                replace(R.id.fragment_container, AbhaMobileOtpFragment().apply { arguments = args })
            }
        } else {
            supportFragmentManager.commit(allowStateLoss = true) {
                replace(R.id.fragment_container, AbhaMobileNumberFragment().apply { arguments = args })
            }
        }
    }
}
