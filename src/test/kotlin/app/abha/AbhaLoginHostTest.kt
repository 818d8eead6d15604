package app.abha

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.res.strings.UserSession
import com.cysalix.eka.R
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.idleUntil
import com.cysalix.eka.open
import com.cysalix.eka.signIn
import com.cysalix.eka.tap
import com.cysalix.eka.widgets.view.SixDigitOtpTextView
import eka.care.uhi.presentation.ui.activity.ABHAOTPActivity
import eka.care.uhi.presentation.ui.activity.UHILoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.Abha

/** The ABHA login host: its plain OTP login (the OTP goes to the signed-in user's mobile at once), and the login with an ABHA from the ABHA tab. */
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

    @Test
    fun loginWithAbhaSignsInToTheAbhaChosenAmongTheMobilesTwo() {
        api.install()
        signIn("9877774444")
        // Two ABHAs made elsewhere with the user's mobile
        for (n in 1..2) api.abha.abhas += Abha.HeldAbha("91-1111-2222-444$n", "elsewhere", "9877774444", null).apply { addresses += "login$n.4444@abdm" }
        val home = openPage("abha")
        idleUntil(3)
        tap(home, "Login with abha")
        val otpLogin = started(home, UHILoginActivity::class.java)!!
        val host = open(UHILoginActivity::class.java, otpLogin)
        confirmsTheOtpAfterAWrongOne(host, "9877774444")
        shadowOf(home).receiveResult(otpLogin, shadowOf(host).resultCode, shadowOf(host).resultIntent)
        signsInToTheSecond(home, "9877774444", "login2.4444@abdm")
    }

    @Test
    fun createAbhaNumberWithATypedMobileSignsInToOneOfItsTwoAbhas() {
        api.install()
        signIn("9877775555")
        // Two ABHAs made elsewhere with another mobile, which the user types
        for (n in 1..2) api.abha.abhas += Abha.HeldAbha("91-1111-2222-555$n", "elsewhere", "9877776666", null).apply { addresses += "typed$n.6666@abdm" }
        val home = openPage("abha")
        idleUntil(3)
        tap(home, "Create abha number")
        val mobileStep = started(home, ABHAOTPActivity::class.java)!!
        val page = open(ABHAOTPActivity::class.java, mobileStep)
        // The field holds the user's mobile; the typed ten digits ask for the OTP at once
        page.findViewById<TextView>(R.id.mobileNumberText).text = "9877776666"
        confirmsTheOtpAfterAWrongOne(page, "9877776666")
        shadowOf(home).receiveResult(mobileStep, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        signsInToTheSecond(home, "9877775555", "typed2.6666@abdm")
    }

    /** The profile step that [home] started lists the mobile's ABHAs; the user taps [address] and "Link abha", and the tab shows its card. */
    private fun signsInToTheSecond(home: Activity, mobile: String, address: String) {
        val profileStep = started(home, UHILoginActivity::class.java)!!
        assertTrue(profileStep.getBooleanExtra("isProfileFlow", false))
        val profiles = open(UHILoginActivity::class.java, profileStep)
        linksTheAbha(profiles, address)
        shadowOf(home).receiveResult(profileStep, shadowOf(profiles).resultCode, shadowOf(profiles).resultIntent)
        assertEquals(listOf(address), UserSession.getCurrentUser()!!.healthIDs)
        assertEquals(api.accounts.forMobile(mobile).uuid, api.abha.abhas.single { address in it.addresses }.account)
        assertTrue(abhaTabShows(home, address))
    }
}
