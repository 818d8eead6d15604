/*
 * Re-verifies an expired ABHA session. expiredSession installs the api and signs in. It registers
 * a held ABHA whose number and address come from the mobile's last four digits, copies that
 * address into the saved user, and opens abha_session_expired. It then waits until the ABHA OTP
 * reaches the mobile's outbox. Each test types either that OTP or a mistyped one and presses
 * Verify. Success starts ResultNavigator and marks a verified SESSION transaction; failure starts
 * nothing and shows the error dialog.
 */
package app.abha

import android.view.View
import android.widget.TextView
import app.res.strings.UserSession
import com.cysalix.eka.R
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.idleUntil
import com.cysalix.eka.signIn
import com.cysalix.eka.widgets.view.SixDigitOtpTextView
import eka.care.uhi.presentation.ui.activity.AbhaSessionExpiredActivity
import eka.care.uhi.presentation.ui.activity.ResultNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.Abha

/** Re-verifying an expired ABHA session (page abha_session_expired) with the OTP sent to the ABHA's mobile. */
@RunWith(RobolectricTestRunner::class)
class AbhaSessionTest {
    @After
    fun close() = closeAll()

    /** A signed-in user of [mobile] whose ABHA the server holds and the app keeps; the page as a notification opens it. */
    private fun expiredSession(mobile: String): AbhaSessionExpiredActivity {
        api.install()
        signIn(mobile)
        // For 9822237171 the number is "91-1234-5678-7171" and the address is "user7171@abdm", so
        // each test has an ABHA of its own.
        api.abha.abhas += Abha.HeldAbha("91-1234-5678-${mobile.takeLast(4)}", api.accounts.forMobile(mobile).uuid, mobile, null)
            .apply { addresses += "user${mobile.takeLast(4)}@abdm" }
        // The saved user's health IDs match the server's address, so the app and the api agree on
        // which ABHA is linked.
        UserSession.saveUser(UserSession.getCurrentUser()!!.apply { healthIDs = listOf("user${mobile.takeLast(4)}@abdm") })
        val page = openPage("abha_session_expired") as AbhaSessionExpiredActivity
        // The sign-in OTP is also in the outbox, and lastOtp reads only the last message, so
        // waiting for the ABHA message makes later OTP reads return the session code.
        assertTrue(idleUntil { api.signIn.outbox[mobile].orEmpty().any { "ABHA" in it } })
        idleUntil(1)
        return page
    }

    @Test
    fun otpToTheAbhaMobileOpensTheSessionAgain() {
        val page = expiredSession("9822237171")
        // The screen fits its window: Verify shows below the OTP, inside it
        val verify = page.findViewById<View>(R.id.btn_verify)
        // getLocationInWindow writes x to at[0] and y to at[1]; the button's bottom edge, at[1] +
        // height, must not pass the decor view's height.
        val at = IntArray(2).also { verify.getLocationInWindow(it) }
        assertTrue(verify.isShown && at[1] + verify.height <= page.window.decorView.height)
        page.findViewById<SixDigitOtpTextView>(R.id.view_otp).setText(lastOtp("9822237171"))
        press(page.findViewById(R.id.btn_verify))
        assertNotNull(started(page, ResultNavigator::class.java))
        // Passes only when the api holds a SESSION transaction for this mobile that the OTP marked
        // as verified.
        assertTrue(api.abha.txns.values.any { it.mobile == "9822237171" && it.purpose == "SESSION" && it.verified })
    }

    @Test
    fun wrongOtpIsShownAndLeadsNowhere() {
        val page = expiredSession("9822238282")
        // mistyped adds one and wraps at six digits, so "123456" becomes "123457" and "999999"
        // becomes "000000".
        page.findViewById<SixDigitOtpTextView>(R.id.view_otp).setText(mistyped(lastOtp("9822238282")))
        press(page.findViewById(R.id.btn_verify))
        // Three seconds without a ResultNavigator counts as the wrong OTP leading nowhere.
        assertNull(started(page, ResultNavigator::class.java, 3))
        assertEquals("The OTP is not correct", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }
}
