package app.abha

import android.app.Activity
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.res.strings.UserSession
import com.cysalix.eka.R
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.idleUntil
import com.cysalix.eka.open
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import com.cysalix.eka.signIn
import com.cysalix.eka.tap
import com.cysalix.eka.widgets.view.SixDigitOtpTextView
import eka.care.uhi.presentation.ui.activity.UHIAadhaarActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Creating an ABHA with Aadhaar OTP from the home's ABHA tab, against the replacement of the app's API. */
@RunWith(RobolectricTestRunner::class)
class AbhaAadhaarTest {
    @After
    fun close() = closeAll()

    /** Signs [mobile] in, opens the ABHA tab, types [aadhaar] and taps Create ABHA. */
    private fun askForAadhaarOtp(mobile: String, aadhaar: String): LaunchpadActivity {
        api.install()
        val run = signIn(mobile)
        val home = open(LaunchpadActivity::class.java, run.next)
        idleUntil(3)
        tap(home, "ABHA")
        idleUntil(3)
        val field = composeNodes(home).first { node -> node.config.getOrNull(SemanticsProperties.EditableText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(aadhaar))
        idleUntil(1)
        tap(home, "Create abha")
        return home
    }

    /** The Aadhaar OTP screen that the ABHA tab opened, with the OTP of [mobile]'s last message typed in. */
    private fun typeOtp(home: Activity, mobile: String, otp: (String) -> String = { it }): Pair<UHIAadhaarActivity, android.content.Intent> {
        val started = started(home, UHIAadhaarActivity::class.java)!!
        val screen = open(UHIAadhaarActivity::class.java, started)
        idleUntil(2)
        screen.findViewById<SixDigitOtpTextView>(R.id.et_aadhar_otp).setText(otp(lastOtp(mobile)))
        return screen to started
    }

    @Test
    fun aadhaarOtpCreatesAnAbhaThatTheUserKeeps() {
        val home = askForAadhaarOtp("9811112222", "234567890124")
        val (screen, started) = typeOtp(home, "9811112222")
        assertTrue(idleUntil(10) { screen.isFinishing })
        val created = api.abha.abhas.single { it.aadhaar == "234567890124" }
        assertEquals(created.addresses.first(), shadowOf(screen).resultIntent.getStringExtra("healthId"))

        shadowOf(home).receiveResult(started, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        idleUntil(2)
        assertEquals(listOf(created.addresses.first()), UserSession.getCurrentUser()?.healthIDs)
        // The app then opens the home's ABHA tab, which shows the created ABHA's card
        val abha = open(LaunchpadActivity::class.java, started(home, LaunchpadActivity::class.java))
        assertTrue(idleUntil(10) { views(abha.window.decorView).any { it is TextView && it.isShown && it.text.toString() == created.addresses.first() } })
    }

    @Test
    fun aadhaarNumberFailingItsCheckDigitIsRefusedBeforeAnyOtp() {
        val home = askForAadhaarOtp("9811113333", "234567890123")
        idleUntil(2)
        assertEquals(home.getString(R.string.incorrect_aadhaar), ShadowToast.getTextOfLatestToast())
        assertNull(api.signIn.outbox["9811113333"]?.lastOrNull { "ABHA" in it })
        assertNull(started(home, UHIAadhaarActivity::class.java, 1))
    }

    @Test
    fun wrongAadhaarOtpIsShownAndCreatesNothing() {
        val home = askForAadhaarOtp("9811114444", "987654321012")
        val (screen, _) = typeOtp(home, "9811114444", ::mistyped)
        idleUntil(3)
        assertFalse(screen.isFinishing)
        assertEquals("The OTP is not correct", screen.findViewById<TextView>(R.id.et_aadhar_otp).error?.toString())
        assertTrue(api.abha.abhas.none { it.aadhaar == "987654321012" })
    }
}
