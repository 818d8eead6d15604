/*
 * Runnable for the measuring screen whose behavior is fixed by the constructor that built it. In
 * the timer mode, a true show restarts screenHelper and vibrates once if cameraEnabled was set; a
 * false show only sets cameraEnabled. In the contact mode, show first starts or cancels a short
 * vibration pattern, guarded by bpmHelper.vibrating. A true show then fades in the report and
 * marks the measurement as started. A false show restores the arrow and either restarts processing
 * or sets pendingFinish.
 */
package app.bpm.flow

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Build
import android.os.Vibrator
import android.view.View
import model.MotionStatus
import android.os.VibrationEffect
import com.cysalix.bpm.ui.activity.BpmActivity

/**
 * Mode 0 restarts the nudge timer, mode 1 reacts to the finger contact state changing.
 */
class MeasureRunnable private constructor(
    private val mode: Int,
    private val activity: BpmActivity,
    private val show: Boolean
) : Runnable {

    /**
     * Argument order alone selects the mode: (activity, show) gives the contact mode and (show,
     * activity) gives the timer mode, so swapping them runs the other branch.
     */
    constructor(activity: BpmActivity, show: Boolean) : this(1, activity, show)

    constructor(show: Boolean, activity: BpmActivity) : this(0, activity, show)

    override fun run() {
        when (mode) {
            0 -> {
                if (show) {
                    activity.screenHelper.cancel()
                    activity.screenHelper.start()
                    // cameraEnabled works as a one-shot flag. Given show values false, true, true,
                    // only the first true run vibrates, because it clears the flag.
                    if (activity.cameraEnabled) {
                        activity.bpmHelper.vibrate()
                        activity.cameraEnabled = false
                    }
                } else {
                    activity.cameraEnabled = true
                }
            }
            else -> {
                val helper = activity.bpmHelper
                // "vibrator" is the value of Context.VIBRATOR_SERVICE, looked up from the helper's
                // context.
                val vibrator = helper.mContext.getSystemService("vibrator") as Vibrator
                if (!show) {
                    vibrator.cancel()
                    helper.vibrating = false
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !helper.vibrating) {
                    // The flag stays true until a false run cancels the vibration, so repeated
                    // true runs do not restart the pattern.
                    helper.vibrating = true
                    // Timings 0, 5, 250, 5, 700 ms with amplitudes 0, 1, 0, 1, 0 give two 5 ms
                    // pulses at the lowest amplitude, 250 ms apart. A repeat index of -1 plays the
                    // pattern once.
                    vibrator.vibrate(
                        VibrationEffect.createWaveform(
                            longArrayOf(0L, 5L, 250L, 5L, 700L),
                            intArrayOf(0, 1, 0, 1, 0), -1
                        )
                    )
                }
                if (!show) {
                    activity.fadeOutReport()
                    activity.binding.arrow.visibility = View.VISIBLE
                    val readingCount = activity.bpmValue
                    // With a positive bpmValue, processing restarts with status NC. With null,
                    // zero or a negative value, pendingFinish is set instead, and the next true
                    // run consumes it.
                    if (readingCount != null && readingCount > 0) {
                        activity.imageProcessor.statusText = "NC"
                        activity.restartProcessing()
                    } else {
                        activity.updateMeasuringState()
                        activity.pendingFinish = true
                    }
                    // Once measuringDone is true, the nudge status is left as it is.
                    if (!activity.measuringDone) {
                        activity.binding.nudge.status = MotionStatus.NO_CONTACT
                    }
                } else {
                    activity.binding.report.visibility = View.VISIBLE
                    // This runnable sets reportAnimating but never clears it, so while the flag
                    // stays true the fade set is not started again.
                    if (!activity.reportAnimating) {
                        val set = AnimatorSet()
                        val fadeOut = ObjectAnimator.ofFloat(
                            activity.binding.arrow,
                            View.ALPHA,
                            1.0f,
                            0.0f
                        )
                        fadeOut.setDuration(100L)
                        val fadeIn = ObjectAnimator.ofFloat(
                            activity.binding.report,
                            View.ALPHA,
                            0.0f,
                            1.0f
                        )
                        fadeIn.setDuration(700L)
                        val animationFadeOut = ObjectAnimator.ofFloat(
                            activity.binding.intro,
                            View.ALPHA,
                            1.0f,
                            0.0f
                        )
                        animationFadeOut.setDuration(700L)
                        // The arrow fades out in 100 ms while the report fades in and the intro
                        // fades out over 700 ms, all starting together.
                        set.playTogether(fadeOut, fadeIn, animationFadeOut)
                        set.start()
                        activity.reportAnimating = true
                    }
                    activity.binding.arrow.visibility = View.INVISIBLE
                    if (!activity.measuringDone && activity.bpmValue == null) {
                        val status = MotionStatus.MEASURING
                        activity.binding.report.showReport(
                            "Just relax and\nHold your device steady",
                            null,
                            status
                        )
                        activity.binding.nudge.status = status
                    }
                    if (!activity.measuringDone) {
                        activity.binding.nudge.status = MotionStatus.MEASURING
                    }
                    activity.measurementStarted = true
                    // -1 marks lastBpmTime as unset. Only the first contact stamps the current
                    // time, and later contacts keep that earlier value.
                    if (activity.lastBpmTime == -1L) {
                        activity.lastBpmTime = System.currentTimeMillis()
                    }
                    activity.binding.measuringLayout.visibility = View.VISIBLE
                    // A pendingFinish left by a lost-contact run without a reading is consumed
                    // here with one vibration.
                    if (activity.pendingFinish) {
                        activity.bpmHelper.vibrate()
                        activity.pendingFinish = false
                    }
                    // updateMeasuringState runs in both branches: after the flags are set on
                    // contact, and before pendingFinish is set on a loss without a reading.
                    activity.updateMeasuringState()
                }
            }
        }
    }
}
