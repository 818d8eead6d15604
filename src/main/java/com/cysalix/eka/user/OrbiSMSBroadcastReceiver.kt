/*
 * Listens for SMS Retriever broadcasts and pulls a four-digit code out of a retrieved message. The
 * code is re-broadcast under its own action, limited to this app's package, so other parts of the
 * app can pick it up. Timeouts and other statuses are only logged. Every exception is caught and
 * logged, so a malformed intent never crashes the receiver.
 */
package com.cysalix.eka.user

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Pattern
import logging.LogConfig

class OrbiSMSBroadcastReceiver : BroadcastReceiver() {

    companion object {
        val TAG = OrbiSMSBroadcastReceiver::class.simpleName
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            // Any broadcast other than SMS retrieved, including a null intent, is ignored.
            if (SmsRetriever.SMS_RETRIEVED_ACTION != intent?.action) {
                return
            }
            val extras = intent.extras
            // Missing extras or a missing status make this cast throw, which the outer catch logs.
            val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
            when (smsRetrieverStatus.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // The first four consecutive digits win, so "Code 123456" yields "1234".
                    val pattern = Pattern.compile("(\\d{4})")
                    // A retrieved message with no text returns without sending anything.
                    val message = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String? ?: return
                    val matcher = pattern.matcher(message)
                    if (matcher.find()) {
                        val otp = matcher.group(0)
                        val otpIntent = Intent("health.orbi.broadcast")
                        otpIntent.putExtra("OTP", otp)
                        // Without a context nothing is sent, because the package and sender both
                        // come from it.
                        context?.let {
                            otpIntent.setPackage(it.packageName)
                            it.sendBroadcast(otpIntent)
                        }
                    }
                }

                CommonStatusCodes.TIMEOUT -> if (LogConfig.loggingEnabled) {
                    Log.e(TAG, "Waiting for SMS timed out")
                }

                else -> {
                    if (LogConfig.loggingEnabled) {
                        Log.e(TAG, "default case")
                    }
                }
            }
        } catch (e: Exception) {
            if (LogConfig.loggingEnabled)
                Log.e("log", "Exception in OrbiSMSBroadcastReceiver::onReceive() = ", e)
        }
    }
}
