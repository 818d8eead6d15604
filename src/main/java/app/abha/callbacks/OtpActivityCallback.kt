/*
 * Handles the callbacks of the OTP screen, with `kind` fixed per instance and deciding both the
 * branch and the type `p1` is cast to. The branches share state on the activity. `helper` holds
 * the loading sheet, which the boolean kinds show or dismiss and the error kinds dismiss.
 * `healthIdNumber` receives the session id from the generate, resend and forget-PIN responses, and
 * kinds 7 and 11 later read it back. Kind 11 stores "isNewUser" in the application, and kind 13
 * reads it into the result intent. Other branches store `transactionId` or `referenceNumber`, or
 * finish the activity with a result.
 */
package app.abha.callbacks

import android.app.Activity.RESULT_OK
import android.graphics.Color
import android.content.Intent
import android.widget.Toast
import app.base.AppBridge
import app.callbacks.StaticHelpers
import app.analytics.AppUtils
import app.res.strings.SecurePreferences
import app.res.strings.UserSession
import app.ui.screens.IntentDispatcher
import eka.care.uhi.data.remote.model.response.ABHALoginGenerateOtpResp
import eka.care.uhi.data.remote.model.response.ABHALoginConfirmOtpResp
import eka.care.uhi.data.remote.model.response.ConfirmCareContextResponse
import eka.care.uhi.data.remote.model.response.ConfirmLoginOtpResp
import eka.care.uhi.data.remote.model.response.CreatePinResponse
import eka.care.uhi.data.remote.model.response.ForgetPinGenerateResponse
import eka.care.uhi.data.remote.model.response.GenerateLoginOtpResp
import eka.care.uhi.data.remote.model.response.GenerateOtpResponse
import eka.care.uhi.data.remote.model.response.LinkCareContextResponse
import eka.care.uhi.data.remote.model.response.LoginProfileDetailsResp
import eka.care.uhi.data.remote.model.response.ResendLoginOtpResp
import eka.care.uhi.data.remote.model.response.VerifyOtpResponse
import eka.care.uhi.presentation.ui.activity.SetConsentPinActivity
import eka.care.uhi.presentation.ui.activity.UHIOTPActivity
import functions.ValueCallback
import org.json.JSONObject

/**
 * A value of `kind` above 16 falls to the last branch and expects a ConfirmCareContextResponse.
 */
class OtpActivityCallback(private val activity: UHIOTPActivity, private val kind: Int) : ValueCallback {
    override fun invoke(p1: Any?) {
        when (kind) {
            // Kinds 0 to 2 behave the same: the toast sits inside the helper block, so when no
            // sheet reference exists the error message is not shown either.
            0 -> {
                val error = p1 as String
                activity.helper?.apply {
                    this.dismissAllowingStateLoss()
                    Toast.makeText(activity, error, Toast.LENGTH_LONG).show()
                }
            }
            1 -> {
                val error = p1 as String
                activity.helper?.apply {
                    this.dismissAllowingStateLoss()
                    Toast.makeText(activity, error, Toast.LENGTH_LONG).show()
                }
            }
            2 -> {
                val error = p1 as String
                activity.helper?.apply {
                    this.dismissAllowingStateLoss()
                    Toast.makeText(activity, error, Toast.LENGTH_LONG).show()
                }
            }
            // Kinds 3, 4 and 12 behave the same: true builds a new sheet and overwrites `helper`,
            // so after two true calls a later false dismisses only the newest sheet.
            3 -> {
                val isShowing = p1 as Boolean
                if (isShowing) {
                    val fm = activity.supportFragmentManager
                    activity.helper = StaticHelpers.createSheet(fm, "getSupportFragmentManager(...)").apply {
                        this.backgroundColor = Color.parseColor("#FFFFFF")
                        this.dimAmount = 1.0f
                        this.cornerRadius = 32
                        // The sheet is shown under the "DOTTED_DIALOG_FRAGMENT" tag on the
                        // activity's own fragment manager.
                        show(fm, "DOTTED_DIALOG_FRAGMENT")
                    }
                } else {
                    activity.helper?.dismissAllowingStateLoss()
                }
            }
            4 -> {
                val isShowing = p1 as Boolean
                if (isShowing) {
                    val fm = activity.supportFragmentManager
                    activity.helper = StaticHelpers.createSheet(fm, "getSupportFragmentManager(...)").apply {
                        this.backgroundColor = Color.parseColor("#FFFFFF")
                        this.dimAmount = 1.0f
                        this.cornerRadius = 32
                        show(fm, "DOTTED_DIALOG_FRAGMENT")
                    }
                } else {
                    activity.helper?.dismissAllowingStateLoss()
                }
            }
            5 -> {
                val response = p1 as GenerateLoginOtpResp
                // The session id is kept in `healthIdNumber`; kind 7 returns it as the "sessionId"
                // extra, and kind 11 saves it.
                activity.healthIdNumber = response.sessionId
            }
            6 -> {
                val response = p1 as ResendLoginOtpResp
                activity.healthIdNumber = response.sessionId
            }
            7 -> {
                val response = p1 as ConfirmLoginOtpResp
                // The confirm response is not read; the session id stored earlier by kinds 5, 6 or
                // 10 is returned with RESULT_OK before the activity finishes.
                Intent().apply {
                    putExtra("sessionId", activity.healthIdNumber)
                    activity.setResult(RESULT_OK, this)
                    activity.finish()
                }
            }
            8 -> {
                val response = p1 as GenerateOtpResponse
                activity.transactionId = response.transactionId
            }
            9 -> {
                val verifyResp = p1 as VerifyOtpResponse
                // The `== true` check treats a null `success` like false: the activity still
                // finishes, but without RESULT_OK, so the caller gets the default cancelled
                // result.
                if (verifyResp.success==true) {
                    activity.setResult(RESULT_OK)
                }
                activity.finish()
            }
            10 -> {
                val response = p1 as ABHALoginGenerateOtpResp
                activity.healthIdNumber = response.sessionId
            }
            11 -> {
                val response = p1 as ABHALoginConfirmOtpResp
                // On failure nothing happens here: the activity stays open and no fetch starts.
                if (response.success) {
                    val app = activity.application as AppBridge
                    // The deep-link session key is written before any token handling, so it is
                    // stored even if the token fields are absent.
                    app.setValue("isAbhaDeeplinksessionId", activity.healthIdNumber)
                    response.data?.apply {
                        profile?.let {
                            UserSession.saveUser(it)
                        }
                    }
                    val encryptedPreferences = SecurePreferences.preferencesFactory

                    // Save fb_token
                    response.data?.fbToken?.let { fbToken ->
                        encryptedPreferences.getSecurePreferences(activity)
                            .writeValue(fbToken, "fb_token")
                        // The same token is written twice, once through the preferences instance
                        // from the factory and once through `commitValue`.
                        SecurePreferences.commitValue(fbToken, "fb_token")
                    }

                    // Save session tokens
                    response.data?.apply {
                        // Tokens are saved only when both are non-null. Empty strings are still
                        // saved, but are first logged as "app_logout"; for example, session "" and
                        // refresh "abc" log session=false and refresh=true.
                        sessionToken?.let { sessionToken ->
                            refresh?.let { refreshToken ->
                                if (sessionToken.isEmpty() || refreshToken.isEmpty()) {
                                    val prop: JSONObject = JSONObject(
                                        mapOf(
                                            "type" to "cowin_verify_otp_v2", "session" to sessionToken.isNotEmpty(), "refresh" to refreshToken.isNotEmpty()
                                        )
                                    )
                                    AppUtils.trackEvent(activity, "app_logout", prop)
                                }
                                SecurePreferences.saveTokens(
                                    encryptedPreferences.getSecurePreferences(activity), sessionToken, refreshToken
                                )
                            }
                        }
                    }

                    // If `data` is null, null is stored; kind 13 reads this key with a default of
                    // false and compares it with true, so null becomes false.
                    app.setValue("isNewUser", response.data?.new)

                    // orEmpty() passes "" when no session id was received.
                    activity.viewModel.fetchAbhaAddress(activity.healthIdNumber.orEmpty())
                }
            }
            12 -> {
                val isShowing = p1 as Boolean
                if (isShowing) {
                    val fm = activity.supportFragmentManager
                    activity.helper = StaticHelpers.createSheet(fm, "getSupportFragmentManager(...)").apply {
                        this.backgroundColor = Color.parseColor("#FFFFFF")
                        this.dimAmount = 1.0f
                        this.cornerRadius = 32
                        show(fm, "DOTTED_DIALOG_FRAGMENT")
                    }
                } else {
                    activity.helper?.dismissAllowingStateLoss()
                }
            }
            13 -> {
                val response = p1 as LoginProfileDetailsResp
                // Any non-zero count, including a negative one, sets the "unlinkedHid" flag to
                // true; only exactly 0 sets it to false.
                if (response.unlinkedHids != 0) {
                    val applicationInstance = activity.application as AppBridge
                    applicationInstance.setValue("unlinkedHid", true)
                } else {
                    val applicationInstance = activity.application as AppBridge
                    applicationInstance.setValue("unlinkedHid", false)
                }
                val application = activity.application as AppBridge
                // Comparing with true turns a missing or non-Boolean stored value into false
                // before it goes into the result extra.
                val isNewUser = application.getValue("isNewUser", false) == true
                Intent().apply {
                    this.putExtra("isNewUser", isNewUser)
                    activity.setResult(RESULT_OK, this)
                    activity.finish()
                }
            }
            14 -> {
                val response = p1 as ForgetPinGenerateResponse
                // A null sessionID keeps the previously stored session id instead of clearing it.
                if (response.sessionID != null) {
                    activity.healthIdNumber = response.sessionID
                }
            }
            15 -> {
                val response = p1 as CreatePinResponse
                // A null `successTxt` throws here, and false does nothing.
                if (response.successTxt!!) {
                    val it = Intent(activity, SetConsentPinActivity::class.java)
                    it.putExtra("PINAction", "ForgetPIN")
                    // Without a forget flow, the PIN screen replaces this one. With a forget flow,
                    // the flow is forwarded and this activity stays open while `secondLauncher`
                    // waits for the result.
                    if (activity.forgetFlow.isNullOrEmpty()) {
                        activity.startActivity(it)
                        activity.finish()
                    } else {
                        it.putExtra("forgetFlow", activity.forgetFlow)
                        activity.secondLauncher.launch(it)
                    }
                }
            }
            16 -> {
                val response = p1 as LinkCareContextResponse
                // A null `link` sets `referenceNumber` to null.
                activity.referenceNumber = response.link?.referenceNumber
            }
            else -> {
                val response = p1 as ConfirmCareContextResponse
                response.apply {
                    // The navigation payload selects tab index 2 and carries the HIP name into the
                    // "abha" destination; the intents produced go to IntentDispatcher kind 16.
                    val data = JSONObject().apply {
                        put("uhiTabIndex", 2)
                        put("hipName", activity.hipName)
                    }
                    val application = activity.application as AppBridge
                    application.getNavigationIntent(
                        activity,
                        "abha",
                        data,
                        { intent, intents -> IntentDispatcher(activity, 16).invoke(intent, intents) }
                    )
                    // finish() is called right after the navigation request is made, not from
                    // inside the intent callback.
                    activity.finish()
                }
            }
        }
    }
}
