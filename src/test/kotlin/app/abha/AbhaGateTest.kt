package app.abha

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.base.AppBridge
import com.cysalix.eka.R
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.idleUntil
import com.cysalix.eka.open
import com.cysalix.eka.signIn
import com.cysalix.eka.widgets.view.SixDigitOtpTextView
import eka.care.uhi.presentation.ui.activity.ABHADeeplinkingActivity
import eka.care.uhi.presentation.ui.activity.ABHAProfiles
import eka.care.uhi.presentation.ui.activity.UHILoginActivity
import org.json.JSONObject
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

/** The ABHA deep-link gate, started as the home starts it for a deep link that needs an ABHA. */
@RunWith(RobolectricTestRunner::class)
class AbhaGateTest {
    @After
    fun close() = closeAll()

    @Test
    fun newUserWithoutAbhaLogsInToAnAbhaOfTheMobileAndOthersGoOn() {
        api.install()
        // A new user, who signs up with the mobile that two ABHAs made elsewhere hold
        signIn("9844449999", signedUp = false)
        val app = RuntimeEnvironment.getApplication()
        assertEquals(true, (app as AppBridge).getValue("isNewUser", false))
        for (n in 1..2) api.abha.abhas += Abha.HeldAbha("91-1111-2222-999$n", "elsewhere", "9844449999", null).apply { addresses += "gate$n.9999@abdm" }
        val link = Intent(app, ABHADeeplinkingActivity::class.java).putExtra("params", JSONObject().put("isAbhaDeeplink", true).toString())
        val gate = open(ABHADeeplinkingActivity::class.java, link)
        // No ABHA session yet: the OTP login, its OTP on the mobile, a wrong one refused
        val otpLogin = started(gate, UHILoginActivity::class.java)!!
        val host = open(UHILoginActivity::class.java, otpLogin)
        confirmsTheOtpAfterAWrongOne(host, "9844449999")
        shadowOf(gate).receiveResult(otpLogin, shadowOf(host).resultCode, shadowOf(host).resultIntent)
        // The session's ABHAs: the user picks the second and logs in to it
        val profileStep = started(gate, ABHAProfiles::class.java)!!
        val profiles = open(ABHAProfiles::class.java, profileStep)
        linksTheAbha(profiles, "gate2.9999@abdm")
        shadowOf(gate).receiveResult(profileStep, shadowOf(profiles).resultCode, shadowOf(profiles).resultIntent)
        assertTrue(gate.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(gate).resultCode)
        assertEquals(api.accounts.forMobile("9844449999").uuid, api.abha.abhas.single { "gate2.9999@abdm" in it.addresses }.account)
        // The ABHA tab, opened again from the start, shows its card
        closeAll()
        generateSequence { shadowOf(app).nextStartedActivity }.count()
        val tab = openPage("abha")
        assertTrue(idleUntil { views(tab.window.decorView).any { it is TextView && it.isShown && it.text.toString() == "gate2.9999@abdm" } })

        // The flag is spent: the next deep link goes on to the ABHA page at once.
        val again = open(ABHADeeplinkingActivity::class.java, link)
        assertTrue(again.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(again).resultCode)
    }
}
