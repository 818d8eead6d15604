package app.abha

import android.app.Activity
import android.content.Intent
import com.cysalix.eka.R
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.idleUntil
import com.cysalix.eka.open
import com.cysalix.eka.signIn
import com.cysalix.eka.widgets.view.SixDigitOtpTextView
import eka.care.uhi.presentation.ui.activity.UHILoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The ABHA login host in its plain OTP login: the OTP goes to the signed-in user's mobile at once. */
@RunWith(RobolectricTestRunner::class)
class AbhaLoginHostTest {
    @After
    fun close() = closeAll()

    @Test
    fun otpLoginHandsTheConfirmedSessionBack() {
        api.install()
        signIn("9877773333")
        val host = open(UHILoginActivity::class.java, Intent(RuntimeEnvironment.getApplication(), UHILoginActivity::class.java).putExtra("params", "{}"))
        assertTrue(idleUntil { api.signIn.outbox["9877773333"].orEmpty().any { "ABHA" in it } && host.findViewById<SixDigitOtpTextView>(R.id.view_otp) != null })
        idleUntil(1)
        host.findViewById<SixDigitOtpTextView>(R.id.view_otp).setText(lastOtp("9877773333"))
        assertTrue(idleUntil { host.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(host).resultCode)
        assertTrue(api.abha.txns[shadowOf(host).resultIntent.getStringExtra("sessionId")]!!.verified)
    }
}
