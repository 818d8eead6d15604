/*
 * Runs the OTP verification screen. It reads the login transaction from the launching intent,
 * shows the Compose content and listens for an auto-read code sent by broadcast within the app.
 * Flows and LiveData on LoginViewModel drive analytics events, and an auth message starts sign-in
 * with the token from the verify response. An OTP that arrives by broadcast goes straight to
 * verifyOtp with txnId, so the params are parsed before the receiver is registered; the receiver
 * is removed in onDestroy. onActivityResult passes the outcome back to the caller.
 */
package com.cysalix.eka.user.ui.activity

import account.ExternalAuthHelper
import analytics.EventLogger
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.cysalix.eka.user.model.response.AuthVerifyResponse
import com.cysalix.eka.user.ui.vm.LoginViewModel
import debug.DebugFlags
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone
import kotlinx.coroutines.launch
import login.AuthCallback
import base.BaseActivity
import login.OtpRequestThread
import login.OtpScreenContent
import org.json.JSONObject

class OtpActivity: BaseActivity() {
        private var txnId: String? = null
        private var mobileNumber: String? = null

        /**
         * This default is replaced by otp_screen from the params, and org.json optString gives an
         * empty string when that key is missing.
         */
        private var otpScreen = "login"

        private lateinit var viewModel: LoginViewModel

        override fun onTokenRefreshed() { }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            // ViewModelProvider returns the same LoginViewModel across configuration changes, so
            // its flows keep their values through rotation.
            viewModel = ViewModelProvider(this)[LoginViewModel::class.java]

            // Content draws behind the system bars, and the Compose content must handle insets.
            WindowCompat.setDecorFitsSystemWindows(window, false)

            val paramStr = intent.getStringExtra("params")
            // Without params, txnId stays null and any later verifyOtp call receives null.
            if (paramStr != null) {
                try {
                    val params = JSONObject(paramStr)
                    txnId = params.optString("txn_id")
                    mobileNumber = params.optString("INTENT_MOBILE_NUMBER")
                    params.optBoolean("INTENT_WHATSAPP_CONSENT")
                    otpScreen = params.optString("otp_screen")

                    val nextOTPRequestTime =
                        intent.getStringExtra("INTENT_NEXT_OTP_REQUEST_TIME")
                    if (DebugFlags.enabled) Log.d(
                        "OTPActivity",
                        "In initData(), nextOTPRequestTime =  $nextOTPRequestTime"
                    )

                    nextOTPRequestTime?.let {
                        // A malformed time makes parse throw, and runCatching turns that into 0
                        // instead of letting it reach the outer catch.
                        val remainingTime = runCatching { getRemainingMillis(it) }.getOrDefault(0L)
                        if (DebugFlags.enabled) Log.d("OTPActivity", "nextOTPRequestTime in initData() = $remainingTime")
                    }

                    val otpRequestThread = OtpRequestThread(
                        this,
                    )

                    otpRequestThread.start()
                } catch (e: Exception) {
                    if (DebugFlags.enabled) Log.e("OTPActivity", "Exception in OTPActivity initData() = ", e)
                }
            }

            setContent { OtpScreenContent(this) }

            // Both branches register with RECEIVER_NOT_EXPORTED, so other apps cannot deliver to
            // otpSmsReceiver. ContextCompat handles that flag on releases before TIRAMISU.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(
                    otpSmsReceiver,
                    IntentFilter("health.orbi.broadcast"),
                    RECEIVER_NOT_EXPORTED
                )
            } else {
                ContextCompat.registerReceiver(
                    this,
                    otpSmsReceiver,
                    IntentFilter("health.orbi.broadcast"),
                    ContextCompat.RECEIVER_NOT_EXPORTED
                )
            }

            // lifecycleScope cancels these collectors when the activity is destroyed.
            lifecycleScope.launch {
                viewModel.isLoadingOtp.collect {
                    if (it)
                        logEvent(EventLogger.EVENT_OTP_LOADER, null)
                }
            }

            lifecycleScope.launch {
                viewModel.otpInput.collect {
                    // This runs for each emitted value of exactly four characters, including one
                    // set by otpSmsReceiver. jsonObject is replaced rather than added to, so it
                    // holds only the latest otp.
                    if (it.length == 4) {
                        logEvent(EventLogger.EVENT_OTP_4_DIGIT, null)
                        logEvent(EventLogger.EVENT_OTP, null)

                        viewModel.jsonObject = JSONObject()
                        viewModel.jsonObject.put("otp", viewModel.otpInput.value)
                    }
                }
            }

            lifecycleScope.launch {
                viewModel.otpError.collect {
                    if (it != null)
                        logEvent(EventLogger.EVENT_OTP_ERROR, null)
                }
            }

            viewModel.authInitLiveRef.observe(this) {
                if (it) {
                    logEvent(EventLogger.EVENT_SIGNUP_MOBILE_FB, null)
                    logEvent(EventLogger.EVENT_SIGNUP_MOBILE_GA, null)
                    logEvent(EventLogger.EVENT_SIGNUP_APPSFLYER, null)
                }
            }

            viewModel.messageLiveRef.observe(this) {
                if (it != null) {
                    // The message only signals that a reply has come. The data used is
                    // viewModel.authResponse as it is when the message arrives.
                    handleAuthResponse(viewModel.authResponse)
                }
            }

            val client = SmsRetriever.getClient(this)
            val task = client.startSmsRetriever()
            task.addOnSuccessListener { }
            task.addOnFailureListener { }
        }

        /**
         * Sets the input, shows the loader and verifies at once with txnId. A broadcast without an
         * OTP extra is ignored.
         */
        private val otpSmsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val otp = intent?.getStringExtra("OTP")
                otp?.let {
                    logEvent("otp_auto_read", null)
                    viewModel.otpInput.value = otp

                    viewModel.isLoadingOtp.value = true

                    viewModel.verifyOtp(
                        txnId,
                        otp,
                        false,
                        null
                    )
                }
            }
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)

            // Only request code 101 is handled, and no result is set here for other codes. On
            // success the caller gets isNewUser false; otherwise the incoming data is passed back
            // with RESULT_CANCELED.
            if (requestCode == 101) {
                if (resultCode == Activity.RESULT_OK) {
                    val intent = Intent()
                    intent.putExtra("isNewUser", false)
                    setResult(resultCode, intent)
                    finish()
                } else {
                    setResult(Activity.RESULT_CANCELED, data)
                    finish()
                }
            }
        }

        override fun onDestroy() {
            super.onDestroy()
            // unregisterReceiver throws if the receiver is not registered, and the catch keeps
            // onDestroy from crashing in that case.
            try {
                unregisterReceiver(otpSmsReceiver)
            } catch (e: Exception) {
                val tag = OtpActivity::class.simpleName
                if (DebugFlags.enabled) Log.e(tag, "Exception in OtpActivity::onDestroy() = ", e)
            }
        }

        private fun logEvent(eventName: String, params: JSONObject?) =
            EventLogger.log(this, eventName, params)

        /**
         * Checks if remaining time in provided date in ISO standard format UTC is in future.
         * If it is in future, it gives difference with current time as NextOTPRequestTime. Otherwise
         * returns 0
         * @param textDate date in ISO standard format
         * @return nextOTPRequestTime after calculation
         */
        private fun getRemainingMillis(textDate: String): Long {
            // The pattern requires milliseconds and a literal Z. Other text makes parse throw,
            // which the caller in onCreate absorbs.
            val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val futureC = GregorianCalendar()
            futureC.time = sdf.parse(textDate)
            val futureTime = futureC.time.time
            val currC = GregorianCalendar()
            currC.time = Date()
            val currTime: Long = currC.time.time
            val diff: Long = futureTime - currTime
            // If the parsed time is 30000 ms after now, this returns 30000. If it is 5000 ms
            // before now, diff is -5000 and 0 is returned.
            return if (diff < 0) 0 else diff
        }

        /**
         * A null response does nothing. AuthCallback receives the auth data, this activity and the
         * full response.
         */
        private fun handleAuthResponse(response: AuthVerifyResponse?) {
            response?.let {
                val authData = it.authData
                val authHelper = ExternalAuthHelper(this@OtpActivity)
                // This falls back to an empty string when authData, externalTokens or
                // firebaseToken is null, and sign-in is still attempted with that value.
                val token = it.authData?.externalTokens?.firebaseToken ?: ""
                authHelper.signInWithToken(token, AuthCallback(authData, this, it))
            }


        }

        companion object {
            const val DEFAULT_VALUE = 0
        }
    }
