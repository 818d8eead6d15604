/*
 * Receives the results of the CoWIN OTP flow, with the action choosing how the payload is handled.
 * Action 0 keeps the transaction id. Actions 1 and the default post the confirm response or OTP to
 * the activity's handler after two seconds. Action 2 moves on to the beneficiaries screen. Action
 * 3 handles profile creation: it stores the auth token, user, Firebase token and session tokens,
 * then finishes with RESULT_OK and a new_user flag.
 */
package app.cowin.callbacks

import app.analytics.AppUtils
import android.app.Activity
import android.content.Intent
import android.util.Log
import com.applovin.impl.sdk.utils.I_2
import app.base.AppBridge
import com.cysalix.eka.user.model.response.CreateProfileResponse
import eka.care.cowin.model.response.CowinConfirmOTPResponse
import eka.care.cowin.model.response.CowinGenerateOTPResponse
import eka.care.cowin.ui.activity.CowinBeneficiariesVer2Activity
import eka.care.cowin.ui.activity.CowinOTPActivity
import logging.LogConfig
import org.json.JSONObject
import app.res.strings.SecurePreferences
import app.res.strings.UserSession

class OtpActivityCallback(private val activity: CowinOTPActivity, private val action: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                val cowinGenerateOTPResponse: CowinGenerateOTPResponse = p1 as CowinGenerateOTPResponse
                // A null transaction id leaves the previously stored one unchanged.
                cowinGenerateOTPResponse.transactionId?.let { activity.cowinTransId = it }
            }
            1 -> {
                val cowinConfirmOTPResponse: CowinConfirmOTPResponse? = p1 as CowinConfirmOTPResponse?
                activity.handler.postDelayed(I_2(16, activity, cowinConfirmOTPResponse), 2000L)
            }
            2 -> {
                activity.progressDialog?.dismissAllowingStateLoss()
                activity.startActivity(Intent(activity, CowinBeneficiariesVer2Activity::class.java))
                // Finishing after the start keeps the OTP screen out of the back stack.
                activity.finish()
            }
            3 -> {
                val createProfileResponse: CreateProfileResponse? = p1 as CreateProfileResponse?
                if (LogConfig.debugLogEnabled) Log.i("EkainstantApp", "CoWinOtpActivity : OTP Result : $createProfileResponse")
                // The countdown stops and the progress dialog closes before the outcome is
                // checked, so both happen on failure too.
                activity.countDownTimer.cancel()
                activity.progressDialog?.dismissAllowingStateLoss()
                // A null response throws here. An unsuccessful one sets no result, and the
                // activity stays open.
                if (createProfileResponse!!.success) {
                    (activity.application as AppBridge).setValue("COWIN_AUTHTOKEN", createProfileResponse.data?.resJwt)
                    createProfileResponse.data?.profile?.let {
                        UserSession.saveUser(it)
                    }

                    createProfileResponse.data?.fbToken?.let {
                        // The token is written both to persistent secure storage and to the
                        // in-memory cache.
                        SecurePreferences.getInstance(activity).putValue(it, "fb_token")
                        SecurePreferences.cacheValue(it, "fb_token")
                    }

                    // Tokens are saved only when both are non-null; empty strings are still saved,
                    // after being logged.
                    createProfileResponse.data?.sessionToken?.let { sessionToken ->
                        createProfileResponse.data?.refresh?.let { refresh ->
                            // An empty token ends the session, so report it before saving
                            if (sessionToken.isEmpty() || refresh.isEmpty()) {
                                val event = JSONObject().apply {
                                    put("type", "cowin_verify_otp_v2")
                                    // These flags record which of the two tokens arrived
                                    // non-empty.
                                    put("session", sessionToken.isNotEmpty())
                                    put("refresh", refresh.isNotEmpty())
                                }
                                AppUtils.logEvent(activity, "app_logout", event)
                            }
                            SecurePreferences.saveSessionTokens(SecurePreferences.getInstance(activity), sessionToken, refresh)
                        }
                    }

                    // Null data or a null new flag both take the else branch, so they count as a
                    // new user. The two branches differ only in new_user.
                    if (createProfileResponse.data?.new == false) {
                        val intent = Intent().apply {
                            putExtra("new_user", false)
                            putExtra("cowin_login", true)
                        }
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                    } else {
                        val intent = Intent().apply {
                            putExtra("new_user", true)
                            putExtra("cowin_login", true)
                        }
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                    }
                }
            }
            else -> {
                // A default-action payload that is not a String throws here; a null OTP is posted
                // as-is after the same 2000 ms delay.
                val otp = p1 as String?
                activity.handler.postDelayed(I_2(17, activity, otp),
                        2000L)
            }
        }
    }
}
