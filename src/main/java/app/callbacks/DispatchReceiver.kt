/*
 * Routes SMS retrieval broadcasts to a consent launcher on the object passed in, with the integer
 * kind fixed at construction choosing which cast and launcher onReceive uses. Each handled branch
 * accepts only SMS_RETRIEVED_ACTION, reads the Status extra, and on SUCCESS hands the consent
 * Intent from EXTRA_CONSENT_INTENT to the target's launcher, which shows the prompt asking the
 * user to share the message. On TIMEOUT some branches log, and only when debug logging is on. The
 * target must already be the type its kind expects, or the direct cast throws.
 */
package app.callbacks

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import eka.care.cowin.ui.activity.CowinOTPActivity
import eka.care.cowin.ui.activity.OwnYourCertificateActivity
import eka.care.uhi.presentation.ui.activity.UHIOTPActivity
import app.abha.ui2.AbhaMobileOtpFragment
import app.abha.ui2.AadhaarOtpFragment2
import logging.LogConfig

/**
 * A single receiver class whose behavior on [onReceive] is selected by [kind];
 * [target] is the object the chosen behavior acts on.
 */
class DispatchReceiver(private val target: Any?, private val kind: Int) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The when has no else branch, so a kind with no case here, such as HOST_REFRESH or
        // BATTERY, returns without doing anything.
        when (kind) {
            SMS_CONSENT -> {
                // Declared outside the try but only assigned and read inside the SUCCESS case.
                var consentIntent: Intent? = null
                // The outer catch swallows every exception in this branch, including a target of
                // the wrong type or missing extras, so onReceive returns quietly.
                try {
                    // Broadcasts with any other action reach this receiver without effect.
                    if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                        val extras = intent.extras
                        // If extras is null, the ?. call yields null and the cast to the non-null
                        // Status throws; the outer catch takes it.
                        val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                        val statusCode = status.statusCode
                        when (statusCode) {
                            CommonStatusCodes.SUCCESS -> {
                                // The consent Intent is present only on SUCCESS; launching it
                                // opens the user-consent screen, and its result returns through
                                // the target's launcher.
                                consentIntent = extras?.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT)
                                if (consentIntent != null) {
                                    // If no activity can handle the consent Intent, the
                                    // ActivityNotFoundException is dropped here and nothing else
                                    // happens.
                                    try {
                                        (target as UHIOTPActivity).smsConsentLauncher.launch(consentIntent)
                                    } catch (e: ActivityNotFoundException) {
                                    }
                                }
                            }
                            // TIMEOUT arrives when no matching message came within the retriever's
                            // waiting period; the only action is a log line.
                            CommonStatusCodes.TIMEOUT -> if (LogConfig.debugLogEnabled) {
                                Log.e(UHIOTPActivity::class.simpleName, "Waiting for SMS timed out")
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
            // Same flow as SMS_CONSENT, with the target cast to AbhaMobileOtpFragment; the consent
            // Intent goes to launch directly, and any failure there lands in one of the two
            // catches.
            SMS_CONSENT_ABHA -> {
                try {
                    if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                        val extras = intent.extras
                        val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                        when (status.statusCode) {
                            CommonStatusCodes.SUCCESS -> {
                                val mobileConsentIntent = extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                                try {
                                    (target as AbhaMobileOtpFragment).smsConsentLauncher.launch(mobileConsentIntent)
                                } catch (e: ActivityNotFoundException) {
                                }
                            }
                            CommonStatusCodes.TIMEOUT ->
                                if (LogConfig.debugLogEnabled) {
                                    Log.e(UHIOTPActivity::class.simpleName, "Waiting for SMS timed out")
                                }
                        }
                    }
                } catch (e: Exception) {
                }
            }
            // Same flow again for AadhaarOtpFragment2, whose launcher is named
            // activityResultLauncher.
            SMS_CONSENT_AADHAAR -> {
                try {
                    if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                        val extras = intent.extras
                        val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                        when (status.statusCode) {
                            CommonStatusCodes.SUCCESS -> {
                                val i = extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                                try {
                                    (target as AadhaarOtpFragment2).activityResultLauncher.launch(i)
                                } catch (e: ActivityNotFoundException) {
                                }
                            }
                            CommonStatusCodes.TIMEOUT ->
                                if (LogConfig.debugLogEnabled) {
                                    Log.e(UHIOTPActivity::class.simpleName, "Waiting for SMS timed out")
                                }
                        }
                    }
                } catch (e: Exception) {
                }
            }
            // For CowinOTPActivity; TIMEOUT has no case here, so a timed-out wait passes silently
            // with no log.
            SMS_CONSENT_COWIN -> {
                try {
                    if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                        val extras = intent.extras
                        val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                        when (status.statusCode) {
                            CommonStatusCodes.SUCCESS -> {
                                val i = extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                                if (i != null) {
                                    try {
                                        (target as CowinOTPActivity).resultLauncher.launch(i)
                                    } catch (e: ActivityNotFoundException) {
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
            // For OwnYourCertificateActivity; this branch has no surrounding try, so a failed
            // status or target cast propagates out of onReceive instead of being swallowed.
            SMS_CONSENT_VERIFY -> {
                if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                    val extras = intent.extras
                    val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                    when (status.statusCode) {
                        CommonStatusCodes.SUCCESS -> {
                            val i = extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                            if (i != null) {
                                try {
                                    (target as OwnYourCertificateActivity).consentLauncher.launch(i)
                                } catch (e: ActivityNotFoundException) {
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The ids must stay distinct. OTP_AUTOFILL (the caller-id SDK's OTP autofill) runs in
     * DispatchReceiverLibraryCopies.kt; an unlisted id does nothing.
     */
    companion object {
        // dispatch ids selecting the behavior of onReceive
        const val HOST_REFRESH = 0
        const val CONNECTIVITY = 1
        const val INTENT_RELAY = 2
        const val CONNECTIVITY_V = 3
        const val HOST_NOTIFY = 4
        /**
         * SMS_CONSENT through SMS_CONSENT_VERIFY (5 to 10, except BOLTS_EVENT at 8) are the ids
         * with branches in onReceive above.
         */
        const val SMS_CONSENT = 5
        const val SMS_CONSENT_ABHA = 6
        const val SMS_CONSENT_AADHAAR = 7
        const val BOLTS_EVENT = 8
        const val SMS_CONSENT_COWIN = 9
        const val SMS_CONSENT_VERIFY = 10
        const val STATE_UPDATE = 11
        const val BATTERY = 12
        const val OTP_AUTOFILL = 13
    }
}
