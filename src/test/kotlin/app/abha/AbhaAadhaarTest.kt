package app.abha

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.abha.ui2.AadhaarMobileNumberFragment
import app.abha.ui2.AadhaarOtpFragment
import app.abha.ui2.AbhaAddressFragment2
import app.abha.ui2.AbhaFragment
import app.res.strings.UserSession
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.cysalix.eka.R
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.freshProcess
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Creating an ABHA with Aadhaar OTP from the home's ABHA tab, against the replacement of the app's API. */
@RunWith(RobolectricTestRunner::class)
class AbhaAadhaarTest {
    @After
    fun close() = closeAll()

    /** Signs [mobile] in, opens the ABHA tab, types [aadhaar] (linked to [linkedTo], when given) and taps Create ABHA. */
    private fun askForAadhaarOtp(mobile: String, aadhaar: String, linkedTo: String? = null): LaunchpadActivity {
        api.install()
        linkedTo?.let { api.abha.aadhaarMobiles[aadhaar] = it }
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
    fun aadhaarOtpThenAChosenAddressCreatesTheAbha() {
        val home = askForAadhaarOtp("9811112222", "234567890124")
        val (screen, started) = typeOtp(home, "9811112222")
        // The Aadhaar is linked to the user's own mobile: the address step follows the OTP
        val address = { screen.supportFragmentManager.fragments.firstOrNull { it is AbhaAddressFragment2 }?.view?.findViewById<EditText>(R.id.etAbhaAddress) }
        assertTrue(idleUntil(10) { address()?.text?.isNotEmpty() == true })
        val chosen = address()!!.text.toString()
        press(screen.supportFragmentManager.fragments.first { it is AbhaAddressFragment2 }.requireView().findViewById(R.id.btn_continue))
        assertTrue(idleUntil { screen.findViewById<View>(R.id.et_abha_details_name) != null })
        screen.findViewById<EditText>(R.id.et_abha_details_name).setText("Ravi Kumar")
        screen.findViewById<EditText>(R.id.et_abha_details_address).setText("4 Park Street")
        screen.findViewById<EditText>(R.id.et_abha_details_pincode).setText("700016")
        press(screen.findViewById(R.id.btn_abha_details_submit))
        assertTrue(idleUntil { screen.supportFragmentManager.fragments.any { it is AbhaFragment } })
        val created = api.abha.abhas.single { it.aadhaar == "234567890124" }
        assertEquals(listOf("$chosen@abdm"), created.addresses)
        assertEquals("Ravi Kumar", created.name)
        // The new ABHA is the user's: the Aadhaar screen hands its address back, and the ABHA tab opens again on its card
        assertTrue(idleUntil(6) { screen.isFinishing })
        shadowOf(home).receiveResult(started, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        assertEquals(listOf("$chosen@abdm"), UserSession.getCurrentUser()!!.healthIDs)
        assertTrue(abhaTabShows(home, "$chosen@abdm"))
    }

    @Test
    fun aadhaarLinkedToAnotherMobileAsksForTheAbhasMobileAndVerifiesIt() {
        // The Aadhaar is linked to another mobile, where its OTP goes
        val home = askForAadhaarOtp("9811117777", "123456789010", linkedTo = "9811116666")
        val (screen, started) = typeOtp(home, "9811116666")
        // The typed-mobile step: the user types the ABHA's mobile and continues
        val mobileStep = { screen.supportFragmentManager.fragments.firstOrNull { it is AadhaarMobileNumberFragment }?.view }
        assertTrue(idleUntil(10) { mobileStep() != null })
        // It holds the user's own mobile, its ten digits (the profile keeps it as +91 and ten digits)
        assertEquals("9811117777", mobileStep()!!.findViewById<EditText>(R.id.mobileNumberText).text.toString())
        mobileStep()!!.findViewById<EditText>(R.id.mobileNumberText).setText("9811118888")
        press(mobileStep()!!.findViewById(R.id.btn_continue))
        val otpStep = { screen.supportFragmentManager.fragments.firstOrNull { it is AadhaarOtpFragment }?.view }
        assertTrue(idleUntil(10) { otpStep() != null })
        assertTrue(otpStep()!!.findViewById<TextView>(R.id.tvAbhaOtp).text.contains("9811118888"))
        otpStep()!!.findViewById<SixDigitOtpTextView>(R.id.etPhoneOtp).setText(mistyped(lastOtp("9811118888")))
        press(otpStep()!!.findViewById(R.id.btn_continue))
        idleUntil(3)
        assertTrue(api.abha.abhas.none { it.aadhaar == "123456789010" })
        otpStep()!!.findViewById<SixDigitOtpTextView>(R.id.etPhoneOtp).setText(lastOtp("9811118888"))
        press(otpStep()!!.findViewById(R.id.btn_continue))
        assertTrue(idleUntil { api.abha.abhas.any { it.aadhaar == "123456789010" && it.addresses.isNotEmpty() } })
        val created = api.abha.abhas.single { it.aadhaar == "123456789010" }
        assertEquals("9811118888", created.mobile)
        assertEquals(1, created.addresses.size)
        assertTrue(idleUntil { otpStep()!!.findViewById<View>(R.id.cl_success).isShown })
        // The new ABHA is the user's, in the app and in the profile that it reads again; the ABHA tab shows its card
        val address = created.addresses.single()
        assertTrue(idleUntil(6) { screen.isFinishing })
        shadowOf(home).receiveResult(started, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        assertEquals(listOf(address), UserSession.getCurrentUser()!!.healthIDs)
        assertEquals(listOf(address), api.accounts.forMobile("9811117777").profiles.values.first()["health-ids"])
        assertTrue(abhaTabShows(home, address))
    }

    @Test
    fun aadhaarThatAlreadyHoldsAnAbhaGivesItToTheUserFromTheCreatePage() {
        api.install()
        signIn("9811115555")
        // The Aadhaar's ABHA was made before, from another account, so neither the app nor the user's profile knows it
        val abha = server.Abha.HeldAbha("91-3456-7890-1238", api.accounts.forMobile("9811115556").uuid, "9811115555", "345678901238")
            .apply { addresses += "meera5555@abdm"; name = "Meera Shah"; gender = "F" }
        api.abha.abhas += abha
        closeAll()
        val page = openPage("create_health_id")
        idleUntil(3)
        val field = composeNodes(page).first { node -> node.config.getOrNull(SemanticsProperties.EditableText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("345678901238"))
        idleUntil(1)
        tap(page, "Create abha")
        val (screen, started) = typeOtp(page, "9811115555")
        // The Aadhaar screen hands the ABHA's address back; the create page keeps it and opens the ABHA tab on its card
        assertTrue(idleUntil(10) { screen.isFinishing })
        shadowOf(page).receiveResult(started, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        assertEquals(listOf("meera5555@abdm"), UserSession.getCurrentUser()!!.healthIDs)
        assertEquals(listOf("meera5555@abdm"), api.accounts.forMobile("9811115555").profiles.values.first()["health-ids"])
        assertTrue(abhaTabShows(page, "meera5555@abdm"))
        // Also after a new start
        closeAll()
        freshProcess()
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.count()
        val tab = openPage("abha")
        assertTrue(idleUntil { views(tab.window.decorView).any { it is TextView && it.isShown && it.text.toString() == "meera5555@abdm" } })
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
