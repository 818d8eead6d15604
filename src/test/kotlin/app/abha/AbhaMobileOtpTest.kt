package app.abha

import android.app.Activity
import android.view.View
import com.cysalix.eka.R
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.idleUntil
import com.cysalix.eka.signIn
import com.cysalix.eka.widgets.view.SixDigitOtpTextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Creating or logging in to ABHA with mobile OTP (page abha_mobile_otp), against the replacement of the app's API. */
@RunWith(RobolectricTestRunner::class)
class AbhaMobileOtpTest {
    @After
    fun close() = closeAll()

    /** The signed-in user of [mobile] asks for an OTP to their own number and types what [otp] makes of it. */
    private fun confirmMobile(mobile: String, otp: (String) -> String): Activity {
        api.install()
        signIn(mobile)
        val page = openPage("abha_mobile_otp")
        // The field shows the profile's mobile, its ten digits without the country code
        assertEquals(mobile, page.findViewById<android.widget.TextView>(R.id.mobileNumberText).text.toString())
        press(page.findViewById(R.id.btn_continue))
        assertTrue(idleUntil { page.findViewById<View>(R.id.view_otp) != null })
        page.findViewById<SixDigitOtpTextView>(R.id.view_otp).setText(otp(lastOtp(mobile)))
        idleUntil(3) { page.isFinishing }
        return page
    }

    @Test
    fun otpToTheMobileConfirmsTheSessionForTheCaller() {
        val page = confirmMobile("9833347171") { it }
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        val session = shadowOf(page).resultIntent.getStringExtra("sessionId")
        assertTrue(api.abha.txns[session]!!.verified)
    }

    @Test
    fun wrongOtpIsRefusedAndTheScreenStays() {
        val page = confirmMobile("9833348282", ::mistyped)
        assertFalse(page.isFinishing)
        assertEquals("The OTP is not correct", ShadowToast.getTextOfLatestToast())
    }
}
