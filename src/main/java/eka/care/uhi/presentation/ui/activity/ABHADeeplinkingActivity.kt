/*
 * Handles an ABHA deeplink by reading "params" from the intent and the deeplink session and
 * new-user flag from the AppBridge application, then taking one of three routes. The first
 * finishes with RESULT_OK at once. The second runs UHILoginActivity and then ABHAProfiles. The
 * third asks the app for an "abha" navigation intent. The two launchers form a chain: a successful
 * login launches ABHAProfiles through profileResultLauncher, and its OK result goes to
 * AbhaDeeplinkResultCallback before finishing. Both launchers are field initializers because
 * registerForActivityResult must be called before the activity reaches STARTED.
 */
package eka.care.uhi.presentation.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import bindings.ActivityContainerBinding
import app.base.AppBridge
import com.cysalix.eka.R
import org.json.JSONObject
import app.res.strings.UserSession
import app.abha.callbacks.AbhaDeeplinkResultCallback

class ABHADeeplinkingActivity : AppCompatActivity() {

    companion object {
        /**
         * Equals Activity.RESULT_CANCELED (0), so a cancelled profiles screen lands in that
         * branch.
         */
        private const val RESULT_CODE_NONE = 0
    }

    private var params: String? = null
    /**
     * Starts from the application's stored deeplink session and is replaced by any session the
     * login screen returns.
     */
    internal var sessionId: String?=null
    private var newUser: Boolean = false

    // Activity result launchers
    internal val profileResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            // A result code that is neither RESULT_OK nor 0 matches no branch, and the activity
            // stays open.
            RESULT_OK -> {
                // The login's result: its "healthId" becomes the user's (AbhaDeeplinkResultCallback).
                AbhaDeeplinkResultCallback(this, 1).onActivityResult(result)
                setResult(RESULT_OK, Intent())
                finish()
            }
            RESULT_CODE_NONE -> {
                finish()
            }
        }
    }

    internal val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // The OTP login hands back the session that it confirmed.
            result.data?.getStringExtra("sessionId")?.let { sessionId = it }
            // The session goes out under both "sessionId" and "isAbhaDeeplinksessionId". If the
            // login returned none, it is the value read in onCreate.
            profileResultLauncher.launch(
                Intent(this, ABHAProfiles::class.java).apply {
                    putExtra("params", params)
                    putExtra("sessionId", sessionId)
                    putExtra("isDeeplinkFlow", true)
                    putExtra("isAbhaDeeplinksessionId", sessionId)
                }
            )
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        params = intent.getStringExtra("params")
        // "" is passed as the default. The cast throws if the stored value is a non-null
        // non-String.
        sessionId = (application as AppBridge).getValue("isAbhaDeeplinksessionId", "") as String?
        newUser = (application as AppBridge).getValue("isNewUser", false) == true
        // A recreated activity waits for the result of the screen it already launched.
        if (savedInstanceState != null) return


        val unlinkedHid = (application as AppBridge).getValue("unlinkedHid", false) == true
        val bundle = Bundle()
        bundle.putString("apiIntent", null)
        bundle.putString("apiScreen", null)

        // The stored "isNewUser" flag is reset to false before branching, so it is consumed by
        // this launch.
        if(newUser) {
            (application as AppBridge).setValue("isNewUser", false)
            // Navigate directly to profiles
            val hids = UserSession.getCurrentUser()?.healthIDs
            // A null user or a null health ID list counts as empty and leads to the OTP login.
            if (hids?.isNotEmpty() == true) {
                // No OTP needed, link the unlinked HID
                setResult(RESULT_OK, Intent())
                finish()
            } else {
                // Need OTP validation first
                loginLauncher.launch(
                    Intent(this, UHILoginActivity::class.java).apply {
                        // toString on a null params gives the text "null" rather than a missing
                        // extra.
                        putExtra("params", params.toString())
                        putExtra("sessionId", sessionId)
                        // This is true only for a non-null, non-empty sessionId. For example, ""
                        // gives false.
                        putExtra("isProfileFlow", !sessionId.isNullOrEmpty())
                    }
                )
            }
        } else {
                // Navigate to main app for UHI validation
                val json = JSONObject().apply {
                    // These options are handed to getNavigationIntent for the "abha" route.
                    put("refreshUi", false)
                    put("pageTitle", resources.getString(R.string.select_profile))
                }

                (application as AppBridge).getNavigationIntent(
                    this,
                    "abha",
                    json
                ) { intent, _ ->
                    if (intent == null) {
                        setResult(RESULT_OK, Intent())
                        finish()
                        return@getNavigationIntent
                    }
                    setResult(RESULT_OK, Intent())
                    finish()
                }
            }
        }
}
