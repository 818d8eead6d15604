package eka.care.uhi.presentation.ui.activity

/** Timings of the OTP screens' resend countdown, in milliseconds as CountDownTimer takes them. */
object CowinUtil {
    /** The resend countdown: 45 seconds. */
    const val COUNTDOWN_TIMER_IN_SECONDS = 45_000L
    const val ONE_SECOND = 1_000L
}
