/*
 * Opens the abha_otp page for a signed-in user and waits for an ABHA message in that mobile's
 * outbox. It types lastOtp of the mobile into the six-digit field and expects the page to finish
 * with RESULT_OK. It also expects the server's transaction for that mobile to be verified.
 */
package app.abha

import android.app.Activity
import com.cysalix.eka.R
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.idleUntil
import com.cysalix.eka.signIn
import com.cysalix.eka.widgets.view.SixDigitOtpTextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The shared ABHA OTP screen (page abha_otp) in its plain mobile login, against the replacement of the app's API. */
@RunWith(RobolectricTestRunner::class)
class AbhaOtpScreenTest {
    @After
    fun close() = closeAll()

    @Test
    fun otpSentToTheUsersMobileLogsInToAbha() {
        api.install()
        signIn("9866672727")
        val page = openPage("abha_otp")
        // The wait is on the outbox, not on the view: the OTP has to be sent before it can be
        // typed.
        assertTrue(idleUntil { api.signIn.outbox["9866672727"].orEmpty().any { "ABHA" in it } })
        idleUntil(1)
        page.findViewById<SixDigitOtpTextView>(R.id.view_otp).setText(lastOtp("9866672727"))
        assertTrue(idleUntil { page.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        // single also fails if the page opened more than one transaction for this mobile.
        assertTrue(api.abha.txns.values.single { it.mobile == "9866672727" }.verified)
    }
}
