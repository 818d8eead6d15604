/*
 * Runs a count-down whose integer kind chooses what each tick and the finish do to one target
 * object, which is cast to the type that kind expects. Each constructor fixes the total time and
 * tick interval; some also fix the kind. The BPM kinds compute elapsed seconds, set status text on
 * the BpmActivity's image processor and call restartProcessing, or update its progress ring. The
 * OTP kinds show a minutes:seconds resend countdown and then re-enable the resend view, and other
 * kinds feed progress values, a playback bar or a booking request. Nothing happens until the
 * inherited start() is called.
 */
package app.bpm.timer

import abha.auth.AbhaJourneyViewModel
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.CountDownTimer
import android.widget.TextView
import android.util.Log
import androidx.core.content.ContextCompat
import app.resources6.AppointmentStore
import eka.care.cowin.model.response.BeneficiaryGroupMember
import app.account.ClaimViewModel
import com.cysalix.bpm.ui.activity.BpmActivity
import com.cysalix.bpm.ui.activity.BpmIntroActivity
import android.content.Context
import com.cysalix.eka.R.string as CowinStringIds
import eka.care.cowin.ui.activity.AppointmentProgressActivity
import eka.care.cowin.ui.activity.CowinOTPActivity
import eka.care.uhi.presentation.ui.activity.AbhaSessionExpiredActivity
import eka.care.uhi.presentation.ui.activity.UHIOTPActivity
import app.dralevio.DraleVioOptionsSheet
import model.MotionStatus
import org.json.JSONObject
import app.abha.ui2.AadharOtpFragment
import app.abha.ui2.AadhaarOtpFragment
import app.abha.ui2.AadhaarOtpFragment2
import app.abha.ui2.AbhaMobileOtpFragment
import app.abha.ui2.LoginOtpFragment
import app.abha.ui2.listener
import logging.LogConfig
import com.cysalix.eka.R.color as ColorRes
import app.res.strings.StringIds
import timeout.Timeoutable
import app.analytics.AppUtils
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * Count-down timer shared by several screens; [kind] selects what happens to [target]
 * on each tick and when the timer finishes. Any kind without its own branch drives a
 * [CowinOTPActivity].
 */
class CountdownDispatcher : CountDownTimer {
    /**
     * Selects the branch in onTick and onFinish; any value without its own branch falls to the
     * CowinOTPActivity branch in both.
     */
    val kind: Int
    /**
     * Cast to a concrete type inside each branch, so a target that does not match kind throws
     * ClassCastException on the first tick.
     */
    val target: Any

    /**
     * Fixed 90 s with 1 s ticks; the boolean is never read and only keeps this signature apart
     * from the other overloads.
     */
    constructor(kind: Int, target: Any, dummy: Boolean) : super(90000L, 1000L) {
        this.kind = kind
        this.target = target
    }

    /**
     * Caller-chosen duration with 1 s ticks; kind comes last here but second in the 90 s
     * constructor, and Kotlin picks the overload by argument types and order.
     */
    constructor(millisInFuture: Long, target: Any, kind: Int) : super(millisInFuture, 1000L) {
        this.kind = kind
        this.target = target
    }

    /**
     * Fixed 60 s with 1 s ticks.
     */
    constructor(target: Any, kind: Int) : super(60000L, 1000L) {
        this.kind = kind
        this.target = target
    }

    /**
     * Same effect as the (millisInFuture, target, kind) constructor, with target first.
     */
    constructor(target: Any, millisInFuture: Long, kind: Int) : super(millisInFuture, 1000L) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 6 uses 1 ms ticks over 3 s so the progress fraction advances almost continuously.
     */
    constructor(target: ClaimViewModel) : super(3000L, 1L) {
        this.kind = 6
        this.target = target
    }

    /**
     * Kind 15 ticks once a second for 6 s, and each tick adds 20 to the progress bar.
     */
    constructor(target: AppointmentProgressActivity) : super(6000L, 1000L) {
        this.kind = 15
        this.target = target
    }

    /**
     * Kind 13 counts selectedIndex down over 7 s.
     */
    constructor(target: AbhaJourneyViewModel) : super(7000L, 1000L) {
        this.kind = 13
        this.target = target
    }

    /**
     * Kind 3 ticks every 10 ms so the progress indicator follows video playback closely.
     */
    constructor(target: BpmIntroActivity, millisInFuture: Long) : super(millisInFuture, 10L) {
        this.kind = 3
        this.target = target
    }

    /**
     * Kind 2 runs 1.5 s with 1 ms ticks, re-applying the "don't move" report on every tick.
     */
    constructor(target: BpmActivity) : super(1500L, 1L) {
        this.kind = 2
        this.target = target
    }

    /**
     * Kind 11 gives a 45 s resend countdown.
     */
    constructor(target: LoginOtpFragment) : super(45000L, 1000L) {
        this.kind = 11
        this.target = target
    }

    private fun prepare() {}
    private fun prepareWithDuration(durationMillis: Long) {}
    /**
     * CountDownTimer calls this on each interval with the time left; the branch for kind decides
     * what that time drives.
     */
    override fun onTick(millisUntilFinished: Long) {
        when (kind) {
            0 -> {
                val target = target as CountdownTimerStarter
                // Elapsed seconds equals the starter's total minus remaining time rounded up; with
                // seconds 30 and 24500 ms left, ceil(24.5) = 25, giving 5.
                val seconds =
                    target.seconds - Math.ceil((millisUntilFinished / 1000f).toDouble()).toFloat()
                if (LogConfig.debugLogEnabled) {
                    Log.d(CountdownTimerStarter.TAG, seconds.toString())
                }
                val tickSeconds = seconds.roundToInt()
                val activity = target.listener as BpmActivity
                activity.startTimeSeconds = tickSeconds
                // waitTime falls back to 6 when null; the block acts only once that many seconds
                // have passed and before measurementStarted is true.
                if (tickSeconds >= (activity.waitTime ?: 6) && !activity.measurementStarted) {
                    activity.historyBuffer
                    // Torch state of the camera; 0 means the torch is off
                    val torchState =
                        activity.cameraManager.camera?.cameraInfo?.torchState?.value as Int?
                    if (torchState == null || torchState != 0) {
                        // A torch state other than 0, or none at all, leads to the battery check;
                        // a state of 0 skips it and goes straight to the battery_low event below.
                        val batteryManager =
                            activity.bpmHelper.mContext.getSystemService("batterymanager") as BatteryManager
                        // A charge of 15% or more ends the tick here with no event.
                        if (batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) >= 15) {
                            return
                        }
                        val helper = activity.bpmHelper
                        try {
                            // Passing a null receiver with ACTION_BATTERY_CHANGED registers
                            // nothing and just returns the last sticky battery Intent.
                            val filter = IntentFilter("android.intent.action.BATTERY_CHANGED")
                            val context = helper.mContext
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                context.registerReceiver(null, filter, Context.RECEIVER_NOT_EXPORTED)
                            } else {
                                context.registerReceiver(null, filter)
                            }
                            val batteryStatus = context.registerReceiver(null, filter)
                            // -1 stands for "no status" when the sticky Intent is missing.
                            val status = batteryStatus?.getIntExtra("status", -1) ?: -1
                            // A charging or full battery is not reported as low
                            if (status == BatteryManager.BATTERY_STATUS_CHARGING ||
                                status == BatteryManager.BATTERY_STATUS_FULL
                            ) {
                                return
                            }
                        } catch (e: Exception) {
                            // Charging state unknown; treated as not charging
                        }
                    }
                    // Reached with torch state 0, or with charge under 15% and not charging or
                    // full; it logs the session, sets the status text and restarts processing.
                    val payload = JSONObject()
                    payload.put("session", activity.sessionId)
                    AppUtils.trackEvent(activity, "battery_low", payload)
                    activity.imageProcessor.statusText = "FL"
                    activity.restartProcessing()
                }
            }
            1 -> {
                // Same elapsed-seconds calculation as kind 0, using the IntervalTimerStarter
                // total.
                val target = target as IntervalTimerStarter
                val seconds =
                    target.seconds - Math.ceil((millisUntilFinished / 1000f).toDouble()).toFloat()
                if (LogConfig.debugLogEnabled) {
                    Log.d(IntervalTimerStarter.TAG, seconds.toString())
                }
                // toInt truncates here, while kind 0 rounds with roundToInt.
                val current = seconds.toInt()
                val activity = target.listener as BpmActivity
                // Once a BPM value exists, reaching exactly the cutoff and passing it each set a
                // different status and restart processing; the second fires on every later tick.
                if (current == activity.cutoffTimerSeconds && activity.bpmValue != null) {
                    activity.imageProcessor.statusText = "TBx"
                    activity.restartProcessing()
                }
                if (current > activity.cutoffTimerSeconds && activity.bpmValue != null) {
                    activity.imageProcessor.statusText = "TgBx"
                    activity.restartProcessing()
                }
                // Percent of the display time elapsed; 12 of 40 s gives 30 and "30%", 5 gives
                // "05%", and 0 gives empty text.
                val progress = (current.toFloat() / activity.displayTimerSeconds * 100).toInt()
                val progressText = if (progress == 0) "" else (if (progress < 10) "0" else "") + progress + "%"
                val isMoving = activity.binding.nudge.status == MotionStatus.MOTION
                // The ring color depends only on whether the nudge view reports MOTION.
                val ringColor = if (isMoving) "#EC8B01" else "#6B9900"
                activity.binding.counterView.updateCounter(progress, progressText, ringColor)
            }
            // Fraction of the 3 s elapsed; with 1500 ms left it is 1 - 0.5 = 0.5.
            6 -> {
                (target as ClaimViewModel).progress.floatValue = 1f - (millisUntilFinished / 3000f)
            }
            // measuringDone stays true while this timer runs and is cleared in onFinish; kind 1's
            // finish reads it.
            2 -> {
                val activity = target as BpmActivity
                activity.measuringDone = true
                activity.binding.nudge.status = MotionStatus.MOTION
                activity.binding.report.showReport(
                    "Don't move your hand...\njust a few seconds left",
                    activity.bpmValue?.toString(),
                    MotionStatus.MOTION,
                )
            }
            11 -> {
                // Remaining time as m:ss; 45000 ms gives "0:45" and 75000 ms gives "1:15", because
                // the seconds are taken modulo 60.
                val formatted = String.format(
                    "%01d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1L),
                )
                if (LogConfig.debugLogEnabled) {
                    Log.d("log", formatted)
                }
                // binding!! throws if the fragment's view binding has already been cleared while
                // the timer still runs.
                val binding = (target as LoginOtpFragment).binding!!
                (binding.listener as TextView).text = target.resources.getString(StringIds.resend_otp_time, formatted)
            }
            7 -> {
                val formatted = String.format(
                    "%01d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1L),
                )
                if (LogConfig.debugLogEnabled) {
                    Log.d("log", formatted)
                }
                // This fragment's binding is read without a null check, unlike the other OTP
                // fragments.
                val binding = (target as AadhaarOtpFragment).binding
                binding.tvResendOtp.text = target.resources.getString(StringIds.resend_otp_time, formatted)
            }
            8 -> {
                val formatted = String.format(
                    "%01d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1L),
                )
                if (LogConfig.debugLogEnabled) {
                    Log.d("log", formatted)
                }
                // Same resend countdown, written into the view bound as nameText.
                val binding = (target as AbhaMobileOtpFragment).binding!!
                (binding.nameText as TextView).text = target.resources.getString(StringIds.resend_otp_time, formatted)
            }
            10 -> {
                val formatted = String.format(
                    "%01d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1L),
                )
                if (LogConfig.debugLogEnabled) {
                    Log.d("log", formatted)
                }
                // Same resend countdown, written into the view bound as tertiary.
                val resendText = (target as AadharOtpFragment).binding!!.tertiary as TextView
                resendText.text = target.resources.getString(StringIds.resend_otp_time, formatted)
            }
            9 -> {
                val formatted = String.format(
                    "%01d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1L),
                )
                if (LogConfig.debugLogEnabled) {
                    Log.d("log", formatted)
                }
                // Same resend countdown for the second Aadhaar OTP fragment.
                val binding = (target as AadhaarOtpFragment2).binding!!
                binding.tvResendOtp.text = target.resources.getString(StringIds.resend_otp_time, formatted)
            }
            3 -> {
                val activity = target as BpmIntroActivity
                val binding = activity.binding
                // Multiplying by 100 before dividing keeps the percent exact in Long arithmetic;
                // 4500 ms played of 9000 ms gives 450000 / 9000 = 50.
                val scaledPosition = activity.exoPlayer.currentPosition * 100
                val progress = (scaledPosition / activity.exoPlayer.duration).toInt()
                binding.progressIndicator.setProgressCompat(progress, true)
            }
            4 -> {
                val formatted = String.format(
                    "%01d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1L),
                )
                if (LogConfig.debugLogEnabled) {
                    Log.d("log", formatted)
                }
                // Same m:ss resend countdown on the session-expired screen.
                val activity = target as AbhaSessionExpiredActivity
                activity.binding.tvResendOtp.text = activity.resources.getString(StringIds.resend_otp_time, formatted)
            }
            5 -> {
                val formatted = String.format(
                    "%01d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1L),
                )
                if (LogConfig.debugLogEnabled) {
                    Log.d("log", formatted)
                }
                // Same countdown, written into the view bound as lock.
                val activity = target as UHIOTPActivity
                (activity.binding.lock as TextView).text = activity.resources.getString(StringIds.resend_otp_time, formatted)
            }
            // Whole seconds left, truncated; 6999 ms gives 6.
            13 -> {
                (target as AbhaJourneyViewModel).selectedIndex.intValue = millisUntilFinished.toInt() / 1000
            }
            // Kind 12 does nothing per tick; only its finish matters.
            12 -> {}
            15 -> {
                val activity = target as AppointmentProgressActivity
                val binding = activity.binding
                // Relative step: 20 per tick, with onFinish setting the final 100.
                binding.progressBar.progress = binding.progressBar.progress + 20
                if (millisUntilFinished > 0) {
                    // Assumes one digit of seconds, which the 6 s kind-15 constructor gives; 4000
                    // ms shows "00:04".
                    activity.binding.timerText.text = "00:0" + millisUntilFinished / 1000
                }
            }
            14 -> {
                // Minutes and seconds with two digits each; 65000 ms gives "(01m 05s)".
                val totalSeconds = millisUntilFinished / 1000
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60
                (target as DraleVioOptionsSheet).binding!!.tvSyncNowTimer.text = String.format("(%02dm %02ds)", minutes, seconds)
            }
            else -> {
                // Fallback branch for CowinOTPActivity, using that module's own resend_otp_time
                // string rather than StringIds.
                val formatted = String.format(
                    "%01d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1L),
                )
                if (LogConfig.debugLogEnabled) {
                    Log.d("log", formatted)
                }
                val activity = target as CowinOTPActivity
                activity.binding.tvResendOtp.text = activity.resources.getString(CowinStringIds.resend_otp_time, formatted)
            }
        }
    }
    /**
     * Runs once when the count-down reaches zero; as with onTick, the branch depends on kind.
     */
    override fun onFinish() {
        when (kind) {
            // Clears the flag set on every kind-2 tick, so kind 1's finish can restart processing
            // again.
            2 -> {
                val activity = target as BpmActivity
                activity.measuringDone = false
            }
            // End of the overall measurement window: it records a bpm_error event, and the status
            // text depends on whether a BPM value was obtained before restarting.
            0 -> {
                if (LogConfig.debugLogEnabled) {
                    Log.d(CountdownTimerStarter.TAG, "Finished Timer")
                }
                val activity = (target as CountdownTimerStarter).let {
                    val payload = JSONObject()
                    payload.put("session", it.name)
                    payload.put("type", "global_timer_end")
                    AppUtils.trackEvent(it.context, "bpm_error", payload)
                    it.listener as BpmActivity
                }
                if (activity.bpmValue != null) {
                    activity.imageProcessor.statusText = "TgBx"
                } else {
                    activity.imageProcessor.statusText = "TGx"
                }
                activity.restartProcessing()
            }
            // End of the display timer: the event is always logged, but processing restarts only
            // when measuringDone is false.
            1 -> {
                if (LogConfig.debugLogEnabled) {
                    Log.d(IntervalTimerStarter.TAG, "Finished Timer")
                }
                val activity = (target as IntervalTimerStarter).let {
                    val payload = JSONObject()
                    payload.put("session", it.name)
                    payload.put("type", "display_timer_end")
                    AppUtils.trackEvent(it.context, "bpm_error", payload)
                    it.listener as BpmActivity
                }
                if (!activity.measuringDone) {
                    activity.imageProcessor.statusText = "TDx"
                    activity.restartProcessing()
                }
            }
            // Kind 3 leaves the progress indicator where the last tick put it.
            3 -> {}
            // Replaces the countdown with the resend label, enables it and colors it with the
            // primary color so it can be tapped.
            4 -> {
                val activity = target as AbhaSessionExpiredActivity
                activity.binding.tvResendOtp.text = activity.resources.getString(StringIds.resend_otp)
                activity.binding.tvResendOtp.isEnabled = true
                activity.binding.tvResendOtp.setTextColor(ContextCompat.getColor(activity, ColorRes.colorPrimary))
            }
            // Same resend reset; requireContext throws if the fragment is detached when the timer
            // ends.
            11 -> {
                val binding = (target as LoginOtpFragment).binding!!
                (binding.listener as TextView).text = target.resources.getString(StringIds.resend_otp)
                (binding.listener as TextView).isEnabled = true
                (binding.listener as TextView).setTextColor(ContextCompat.getColor(target.requireContext(), ColorRes.colorPrimary))
            }
            // Same reset, with the color resolved through requireActivity.
            7 -> {
                val binding = (target as AadhaarOtpFragment).binding
                binding.tvResendOtp.text = target.resources.getString(StringIds.resend_otp)
                binding.tvResendOtp.isEnabled = true
                binding.tvResendOtp.setTextColor(ContextCompat.getColor(target.requireActivity(), ColorRes.colorPrimary))
            }
            // Same reset on the nameText view.
            8 -> {
                val binding = (target as AbhaMobileOtpFragment).binding!!
                (binding.nameText as TextView).text = target.resources.getString(StringIds.resend_otp)
                (binding.nameText as TextView).isEnabled = true
                (binding.nameText as TextView).setTextColor(ContextCompat.getColor(target.requireContext(), ColorRes.colorPrimary))
            }
            // Same reset on the tertiary view.
            10 -> {
                val resendText = (target as AadharOtpFragment).binding!!.tertiary as TextView
                resendText.text = target.resources.getString(StringIds.resend_otp)
                resendText.isEnabled = true
                resendText.setTextColor(ContextCompat.getColor(target.requireContext(), ColorRes.colorPrimary))
            }
            // Same reset for the second Aadhaar OTP fragment.
            9 -> {
                val binding = (target as AadhaarOtpFragment2).binding!!
                binding.tvResendOtp.text = target.resources.getString(StringIds.resend_otp)
                binding.tvResendOtp.isEnabled = true
                binding.tvResendOtp.setTextColor(ContextCompat.getColor(target.requireContext(), ColorRes.colorPrimary))
            }
            // Same reset on the lock view of the UHI OTP screen.
            5 -> {
                val activity = target as UHIOTPActivity
                (activity.binding.lock as TextView).text = activity.resources.getString(StringIds.resend_otp)
                (activity.binding.lock as TextView).isEnabled = true
                (activity.binding.lock as TextView).setTextColor(ContextCompat.getColor(activity, ColorRes.colorPrimary))
            }
            // Ticks stop at the last whole second, so finishing pins the index at 0.
            13 -> {
                (target as AbhaJourneyViewModel).selectedIndex.intValue = 0
            }
            // The last 1 ms tick can fall short of the end, so finishing sets progress to exactly
            // 1.
            6 -> {
                (target as ClaimViewModel).progress.floatValue = 1f
            }
            // Kind 12 hands completion to the Timeoutable target.
            12 -> {
                (target as Timeoutable).onFinish()
            }
            15 -> {
                val activity = target as AppointmentProgressActivity
                // Shows the final time and fills the bar before submitting the booking.
                activity.binding.timerText.text = "00:00"
                activity.binding.progressBar.progress = 100
                val beneficialIds = ArrayList<String>()
                // Each booked slot is cast to BeneficiaryGroupMember, and only non-null reference
                // ids are sent.
                AppointmentStore.bookedSlots.forEach {
                    (it as BeneficiaryGroupMember).beneficiaryRefId?.let { it1 -> beneficialIds.add(it1) }
                }
                // With no cowinAppointmentId extra, or an empty one, this adds beneficiary
                // details; otherwise it registers against that id. Neither runs when authToken is
                // null, and a missing selectedSlot throws.
                if (activity.intent.getStringExtra("cowinAppointmentId").isNullOrEmpty()) {
                    activity.authToken?.let {
                        activity.cowinViewModel.addBeneficiaryDetails(it, activity.dose, activity.selectedSlot?.slot!!, activity.appointment?.session_id ?: "", beneficialIds)
                    }
                } else {
                    val token = activity.authToken
                    if (token != null) {
                        activity.cowinViewModel.registerBeneficiary(token, activity.intent.getStringExtra("cowinAppointmentId") ?: "", activity.appointment?.session_id ?: "", activity.selectedSlot?.slot!!)
                    }
                }
            }
            // Re-enables the sync action once its wait is over.
            14 -> {
                (target as DraleVioOptionsSheet).enableSyncNow()
            }
            else -> {
                // Fallback finish for CowinOTPActivity: restores the resend label, enables it and
                // applies the primary color.
                val activity = target as CowinOTPActivity
                activity.binding.tvResendOtp.text = activity.resources.getString(CowinStringIds.resend_otp)
                activity.binding.tvResendOtp.isEnabled = true
                activity.binding.tvResendOtp.setTextColor(ContextCompat.getColor(activity, ColorRes.colorPrimary))
            }
        }
    }
}
