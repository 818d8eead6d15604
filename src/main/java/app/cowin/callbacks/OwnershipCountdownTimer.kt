/*
 * Counts down an ownership request on the certificate viewer's binding, ticking every second. Each
 * tick shows the remaining time as minutes and seconds and lowers a shared remainingSeconds
 * counter that drives the progress ring. When time runs out, the request button reappears with the
 * request-ownership label, wired to CertificateViewerAction kind 2, and an ActionEvent is posted
 * on the default EventBus.
 */
package app.cowin.callbacks

import android.view.View
import cowinui.CertStatus
import android.os.CountDownTimer
import android.widget.TextView
import bindings.CowinOtpBinding
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import org.greenrobot.eventbus.EventBus
import eka.care.cowin.ui.activity.CertificateViewerActivity
import events.ActionEvent
import kotlin.jvm.internal.Ref
import app.resources6.StringResources

class OwnershipCountdownTimer(val binding: CowinOtpBinding, val remainingSeconds: Ref.LongRef, val activity: CertificateViewerActivity, millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        (binding.requestButton as EkaButtonMedium).visibility = View.VISIBLE
        (binding.progressIndicator as CircularProgressIndicator).visibility = View.GONE
        (binding.timerText as TextView).visibility = View.GONE
        val text = activity.getString(StringResources.ownership_request_expired)
        binding.statusText.text = text
        val text2 = activity.getString(StringResources.request_ownership)
        (binding.requestButton as EkaButtonMedium).setText(text2)
        (binding.requestButton as EkaButtonMedium).setOnClickListener(CertificateViewerAction(activity, 2))
        CertStatus.REQUEST_OWNERSHIP.state
        // Notify listeners that the ownership state changed
        EventBus.getDefault().post(ActionEvent(6))
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division: 125000 ms gives 125 s, which is shown as "02 : 05".
        val totalSeconds: Long = millisUntilFinished / 1000
        val secondsPerMinute: Long = 60
        val minutes: String = String.format("%02d : %02d", totalSeconds / secondsPerMinute, totalSeconds % secondsPerMinute)
        (binding.timerText as TextView).setText(minutes)
        // remainingSeconds is a Ref held by whoever built the timer and drops once per tick,
        // independent of millisUntilFinished; at 450 the progress is 450 / 900 * 100 = 50.
        remainingSeconds.element--
        (binding.progressIndicator as CircularProgressIndicator).setProgress(((remainingSeconds.element / 900.0f) * 100).toInt())
    }
}
