// Library internals that R8 merged into DispatchReceiver (ExoPlayer's and media3's network-type and host receivers, an
// intent relay, the Mixpanel bolts-event relay, a state listener, a battery watcher and the caller-id SDK's OTP autofill), moved here unchanged: nothing in
// the app registers those kinds. Like the other library copies, this file stays out of the build (README, "Parts out of the build").
package app.callbacks

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Handler
import android.telephony.TelephonyManager
import android.util.Log
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.truecaller.android.sdk.common.VerificationCallback
import eka.care.cowin.ui.activity.CowinOTPActivity
import eka.care.cowin.ui.activity.OwnYourCertificateActivity
import eka.care.uhi.presentation.ui.activity.UHIOTPActivity
import app.abha.ui2.AbhaMobileOtpFragment
import app.abha.ui2.AadhaarOtpFragment2
import app.dispatch.IntentConsumer
import app.holder.AnalyticsClient
import logging.LogConfig
import app.ui.support.AppUtils
import api.error.OtpResult
import base.HostRefreshTask
import base.StateListener
import playback.DisplayInfoCallback
import posting.PostRunnable
import tasks.PowerStateTask
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.regex.Pattern
import org.json.JSONException
import org.json.JSONObject

/**
 * A broadcast receiver whose behaviour is picked by kind. Here target holds what that kind acts
 * on, and onReceive casts it to the matching type. Any kind not matched by a named branch falls to
 * the else branch, the SMS OTP autofill.
 */
class DispatchReceiverLibraryCopies(private val target: Any?, private val kind: Int) : BroadcastReceiver() {

    /**
     * Holds the verification callback through a WeakReference, so the registered receiver does not
     * keep it reachable. If the callback has been collected, the OTP is dropped.
     */
    constructor(callback: VerificationCallback) : this(WeakReference(callback), OTP_AUTOFILL)

    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            // The host kinds only post a task to the host's handler, so the work runs on that
            // handler's thread after onReceive returns.
            HOST_REFRESH -> {
                val host = target as ReceiverHost
                (host.handler as Handler).post(HostRefreshTask(host, 1))
            }
            CONNECTIVITY -> {
                // The network type is read afresh on every broadcast and handed to the playback
                // tracker.
                val networkType = getNetworkType(context, playback.PlatformInfo.SDK_INT)
                val tracker = target as playback.NetworkTypeTracker
                // On SDK 31 and above, code 5 is not passed to updateNetworkType right away.
                // Instead a DisplayInfoCallback is registered and at once unregistered, and 5 is
                // passed only when those telephony calls throw a RuntimeException.
                if (playback.PlatformInfo.SDK_INT >= 31 && networkType == 5) {
                    try {
                        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        val callback = DisplayInfoCallback(tracker, 0)
                        telephonyManager.registerTelephonyCallback(context.mainExecutor, callback)
                        telephonyManager.unregisterTelephonyCallback(callback)
                    } catch (e: RuntimeException) {
                        playback.NetworkTypeTracker.updateNetworkType(tracker, 5)
                    }
                } else {
                    playback.NetworkTypeTracker.updateNetworkType(tracker, networkType)
                }
            }
            INTENT_RELAY ->
                (target as IntentConsumer).consume(intent)
            CONNECTIVITY_V -> {
                // The same steps as the connectivity kind, but against the media tracker and its
                // own SDK value, with DisplayInfoCallback kind 1.
                val networkType = getNetworkType(context, media.PlatformInfo.SDK_INT)
                val tracker = target as media.NetworkTypeTracker
                if (media.PlatformInfo.SDK_INT >= 31 && networkType == 5) {
                    try {
                        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        val callback = DisplayInfoCallback(tracker, 1)
                        telephonyManager.registerTelephonyCallback(context.mainExecutor, callback)
                        telephonyManager.unregisterTelephonyCallback(callback)
                    } catch (e: RuntimeException) {
                        media.NetworkTypeTracker.updateNetworkType(tracker, 5)
                    }
                } else {
                    media.NetworkTypeTracker.updateNetworkType(tracker, networkType)
                }
            }
            HOST_NOTIFY -> {
                val host = target as ReceiverHost
                (host.handler as Handler).post(PostRunnable(host, 1))
            }
            BOLTS_EVENT -> {
                // Relays a bolts event as "$<event_name>" with its arguments as properties.
                val props = JSONObject()
                // With no event_args bundle the properties stay empty. A key whose value
                // JSONObject rejects is logged and skipped, and the remaining keys are still
                // added.
                val args = intent.getBundleExtra("event_args")
                if (args != null) {
                    for (key in args.keySet()) {
                        try {
                            props.put(key, args[key])
                        } catch (e: JSONException) {
                            AppUtils.logErrorWithThrowable(
                                "MixpanelAPI.AL",
                                "failed to add key \"$key\" to properties for tracking bolts event",
                                e
                            )
                        }
                    }
                }
                val eventName = "$" + intent.getStringExtra("event_name")
                (target as AnalyticsClient).track(eventName, props)
            }
            STATE_UPDATE ->
                (target as StateListener).onStateChanged()
            BATTERY -> {
                if (Intent.ACTION_BATTERY_CHANGED == intent.action) {
                    // A missing plugged extra defaults to -1, so it counts as unplugged, as 0
                    // does, while any positive value means plugged. The result is posted to the
                    // fragment's handler.
                    val unplugged = (intent.getIntExtra("plugged", -1) <= 0)
                    ((target as BaseInputFragment).handler as Handler).post(PowerStateTask(this, unplugged, 10))
                }
            }
            else -> {
                // Single-shot SMS OTP autofill: unregisters itself, then hands the OTP to the callback.
                context.unregisterReceiver(this)
                // The receiver unregisters before checking the action, so it handles at most one
                // broadcast. Statuses other than success are ignored.
                if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                    val extras = intent.extras
                    val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                    when (status.statusCode) {
                        CommonStatusCodes.SUCCESS -> {
                            val smsMessage = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                            // The OTP is the first run of six or more digits standing as a whole
                            // word; for example, "Code 482913 expires" gives 482913. With no
                            // match, the result is passed on without an otp entry.
                            val m = Pattern.compile("\\b\\d{6,}\\b").matcher(smsMessage)
                            val otp = OtpResult()
                            if (m.find()) otp.put(m.group(), "otp")
                            val callbackRef = target as Reference<*>
                            // The callback is told only if the weak reference still holds it.
                            if (callbackRef.get() != null) {
                                (callbackRef.get() as VerificationCallback).onRequestSuccess(2, otp)
                            }
                        }
                    }
                }
            }
        }
    }

    /** Maps the active network to the tracker's network-type code (0 when unknown). */
    private fun getNetworkType(context: Context, sdkInt: Int): Int {
        // A missing ConnectivityManager, or a SecurityException when reading the active network,
        // gives 0.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return 0
        val networkInfo: NetworkInfo?
        try {
            networkInfo = manager.activeNetworkInfo
        } catch (e: SecurityException) {
            return 0
        }
        // No active network, or one that is not connected, gives 1.
        if (networkInfo == null || !networkInfo.isConnected) return 1
        val type = networkInfo.type
        // Types other than 0, 4 and 5 are mapped by type alone: 1 gives 2, 6 gives 5, 9 gives 7,
        // and any other gives 8.
        if (type != 0 && type != 4 && type != 5) {
            return when (type) {
                1 -> 2
                6 -> 5
                9 -> 7
                else -> 8
            }
        }
        // Types 0, 4 and 5 are mapped by subtype; for example, subtype 13 gives 5 and subtype 1
        // gives 3. Subtype 20 gives 9 only from SDK 29 on and 0 before that, and unlisted subtypes
        // give 6.
        return when (networkInfo.subtype) {
            1, 2 -> 3
            3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
            13 -> 5
            18 -> 2
            20 -> if (sdkInt >= 29) 9 else 0
            else -> 6
        }
    }

}
