/*
 * Drives the SMS user-consent flow under Robolectric. openAsNotification launches the app's
 * launcher with a pid and JSON params, then opens whichever non-home screen that launch starts.
 * consent plays the Play services side: it broadcasts SMS_RETRIEVED carrying a consent intent,
 * then answers the screen's activity-for-result with the SMS text. Each test installs api, signs a
 * mobile in, reaches a screen that waits for an OTP, delivers the SMS that was sent, and checks
 * that the OTP view filled or that the flow moved on. The timeout case instead checks that no
 * consent screen is requested and that the OTP view stays empty.
 */
package app.callbacks

import android.app.Activity
import android.content.Intent
import com.cysalix.eka.R
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.idleUntil
import com.cysalix.eka.open
import com.cysalix.eka.signIn
import com.cysalix.eka.views
import com.cysalix.eka.widgets.view.SixDigitOtpTextView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertFalse
import android.view.View
import app.abha.started
import app.res.strings.UserSession
import eka.care.uhi.presentation.ui.activity.UHIOTPActivity
import eka.care.uhi.presentation.ui.activity.SetConsentPinActivity
import eka.care.uhi.presentation.ui.activity.VerifyConsentPinActivity
import android.widget.CompoundButton
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.abha.press
import app.abha.ui2.AadhaarOtpFragment2
import eka.care.uhi.presentation.ui.activity.UHIAadhaarActivity
import server.Abha
import eka.care.cowin.ui.activity.CowinOTPActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Opens [pid] as a tapped notification does (the launcher with its pid), and the page that it starts above the home. */
fun openAsNotification(pid: String, params: JSONObject = JSONObject()): Activity {
    // The launcher intent is built from the package manager, so the test follows whatever launcher
    // activity the manifest declares; pid and the serialized params travel as extras.
    val context = RuntimeEnvironment.getApplication()
    val link = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.putExtra("pid", pid).putExtra("params", params.toString())
    // nextStartedActivity pops one recorded start per call, so this loop empties the queue and
    // later searches see only starts caused by this launch.
    while (shadowOf(context).nextStartedActivity != null) Unit
    // The launcher's class name is resolved reflectively and cast, since only its name is known
    // here.
    @Suppress("UNCHECKED_CAST")
    open(Class.forName(link.component!!.className) as Class<Activity>, link)
    // Popped intents are gone from the shadow, so every poll appends to this list; otherwise a
    // page started during one poll would be lost before the check.
    val started = mutableListOf<Intent>()
    // Polls for up to 10 until some start is not LaunchpadActivity. The launcher may start the
    // home first and the target page later, so home starts are skipped rather than taken.
    idleUntil(10) { started += generateSequence { shadowOf(context).nextStartedActivity }; started.any { !it.component!!.className.endsWith("LaunchpadActivity") } }
    // The first non-home start is the page the pid asked for, for example the certificate claim
    // screen for own_your_cert.
    val next = started.first { !it.component!!.className.endsWith("LaunchpadActivity") }
    @Suppress("UNCHECKED_CAST")
    return open(Class.forName(next.component!!.className) as Class<Activity>, next).also { idleUntil(2) }
}

/** SMS user consent (DispatchReceiver): the SMS that the user lets the app read fills the OTP of the screen that waits for it. */
@RunWith(RobolectricTestRunner::class)
class SmsConsentAutofillTest {
    /**
     * closeAll tears down every activity opened in the test, so the next test starts without
     * screens or receivers left over.
     */
    @After
    fun close() = closeAll()

    /** Play services hands [screen] the consent screen for the SMS that came (sent with its permission); the user lets the app read [sms]. */
    private fun consent(screen: Activity, sms: String) {
        // The same intent object is passed in the broadcast and later compared by action, to prove
        // that the screen forwarded EXTRA_CONSENT_INTENT.
        val consent = Intent("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT")
        // SUCCESS status plus a consent intent is the case in which the receiver is expected to
        // ask the user; SEND_PERMISSION is passed as the receiver permission.
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS)).putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent), SmsRetriever.SEND_PERMISSION)
        // peek does not consume the start, so the next line can still take it.
        idleUntil(5) { shadowOf(screen).peekNextStartedActivityForResult() != null }
        val asked = shadowOf(screen).nextStartedActivityForResult
        assertEquals(consent.action, asked.intent.action)
        // Delivers RESULT_OK with the text in EXTRA_SMS_MESSAGE to the screen's result handling,
        // which must pick the code out of the message.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms))
    }

    @Test
    fun theConsentedSmsFillsTheCertificateClaimsOtp() {
        api.install()
        signIn("9876500231")
        // The params name the beneficiary reference, the mobile that the OTP is sent to, and a
        // display name, as the notification's JSON would.
        val claim = openAsNotification("own_your_cert", JSONObject().put("benef_ref_id", "b-1").put("mobile_num", "9876500232").put("name", "Asha Rao"))
        consent(claim, "482913 is your OTP to claim the vaccination certificate")
        // "482913 is your OTP…" must yield exactly its six leading digits, "482913", in view_otp.
        assertEquals("482913", claim.findViewById<SixDigitOtpTextView>(R.id.view_otp).text.toString())
    }

    @Test
    fun aTimedOutSmsWaitAsksForNoConsent() {
        api.install()
        signIn("9876511241")
        val claim = openAsNotification("own_your_cert", JSONObject().put("benef_ref_id", "b-2").put("mobile_num", "9876511242").put("name", "Ravi Rao"))
        // TIMEOUT comes with no consent intent, so there is nothing for the screen to start.
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.TIMEOUT)), SmsRetriever.SEND_PERMISSION)
        idleUntil(2)
        // Drains every activity the claim screen started for result and keeps their actions, so
        // the check covers all of them, not just the latest.
        val asked = generateSequence { shadowOf(claim).nextStartedActivityForResult }.map { it.intent.action }.toList()
        assertFalse("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT" in asked)
        assertEquals("", claim.findViewById<SixDigitOtpTextView>(R.id.view_otp).text.toString())
    }

    @Test
    fun theConsentedSmsLogsIntoTheVaccinationPortal() {
        api.install()
        signIn("9876500233")
        val otp = open(CowinOTPActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CowinOTPActivity::class.java)
            .putExtra("cowinMobile", "9876500234").putExtra("isVaccineFlow", true))
        // cowinTransId appears once the OTP request has been answered; the SMS must not arrive
        // before there is a transaction to confirm.
        assertTrue(idleUntil { otp.cowinTransId != null })
        // Reads the last message that the portal's outbox holds for the mobile, so the consented
        // text carries the code the server expects.
        val texted = OkHttpClient().newCall(Request.Builder().url("https://cowin.example/sms/outbox?mobile=9876500234").build())
            .execute().body!!.string().let { JSONObject(it).getJSONArray("messages") }.let { it.getString(it.length() - 1) }
        consent(otp, texted)
        // The screen finishes with RESULT_OK only after the OTP has been accepted.
        assertTrue(idleUntil(10) { otp.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(otp).resultCode)
    }

    @Test
    fun theConsentedSmsFillsTheAbhaMobileOtp() {
        api.install()
        signIn("9876500235")
        val screen = openAsNotification("abha_mobile_otp", JSONObject().put("sessionId", "s-1").put("mobile_num", "9876500235"))
        consent(screen, "Your ABHA mobile verification OTP is 615243")
        // The OTP view has no id here, so the first SixDigitOtpTextView in the window's tree is
        // taken.
        assertEquals("615243", views(screen.window.decorView).filterIsInstance<SixDigitOtpTextView>().first().text.toString())
    }

    @Test
    fun theConsentedSmsConfirmsTheAadhaarKycOtp() {
        api.install()
        signIn("9876500236")
        // The held ABHA belongs to the signed-in account's uuid and mobile; its kyc flag is what
        // the last step watches.
        val abha = Abha.HeldAbha("91-1234-5678-0236", api.accounts.forMobile("9876500236").uuid, "9876500236", null)
        api.abha.abhas += abha
        // Cast to FragmentActivity so that the OTP fragment can be found through
        // supportFragmentManager.
        val screen = open(UHIAadhaarActivity::class.java, Intent(RuntimeEnvironment.getApplication(), UHIAadhaarActivity::class.java)
            .putExtra("isAadhaarKycFlow", true)) as FragmentActivity
        assertTrue(idleUntil { screen.findViewById<EditText>(R.id.et_aadhar_1) != null })
        // An Aadhaar number of its own: the replacement sends an Aadhaar's OTPs to the mobile that first named it.
        listOf(R.id.et_aadhar_1 to "4567", R.id.et_aadhar_2 to "8902", R.id.et_aadhar_3 to "3607")
            .forEach { (id, part) -> screen.findViewById<EditText>(id).setText(part) }
        // The consent checkbox must be ticked before the action button proceeds.
        screen.findViewById<CompoundButton>(R.id.cb_locker_check).performClick()
        press(screen.findViewById(R.id.btn_action))
        // Waits until the OTP fragment has a view, meaning the OTP screen is showing and ready to
        // receive the SMS.
        assertTrue(idleUntil { screen.supportFragmentManager.fragments.any { it is AadhaarOtpFragment2 && it.view != null } })
        // The latest SMS sent to this mobile holds the Aadhaar OTP.
        consent(screen, api.signIn.outbox["9876500236"]!!.last())
        // kyc turns true only once the confirmed OTP reaches the server.
        assertTrue(idleUntil { abha.kyc })
    }

    @Test
    fun theConsentedSmsFillsTheForgottenConsentPinsOtp() {
        api.install()
        signIn("9876500237")
        val healthId = "user0237@abdm"
        // The ABHA carries the health ID as an address, and the session user lists the same ID on
        // the next line, so the PIN screens can resolve it.
        api.abha.abhas += Abha.HeldAbha("91-2345-6789-0237", api.accounts.forMobile("9876500237").uuid, "9876500237", null).apply { addresses += healthId }
        UserSession.saveUser(UserSession.getCurrentUser()!!.apply { healthIDs = listOf(healthId) })
        // The current consent PIN is stored under the ABHA number.
        api.abhaConsents.pins["91-2345-6789-0237"] = "1357"
        val check = open(VerifyConsentPinActivity::class.java, Intent(RuntimeEnvironment.getApplication(), VerifyConsentPinActivity::class.java).putExtra("PINAction", "ChangePIN"))
        // "Forgot PIN" starts the OTP screen instead of checking the PIN.
        check.findViewById<View>(R.id.tv_forgot_pin).performClick()
        val otpScreen = open(UHIOTPActivity::class.java, started(check, UHIOTPActivity::class.java))
        // The OTP's session reaches the screen after the SMS is sent: the code filled before it would go unchecked.
        assertTrue(idleUntil { otpScreen.healthIdNumber != null && api.signIn.outbox["9876500237"].orEmpty().any { it.contains("consent PIN") } })
        consent(otpScreen, api.signIn.outbox["9876500237"]!!.last())
        // A start of SetConsentPinActivity shows that the OTP was accepted and the flow moved on
        // to setting a new PIN.
        assertNotNull(started(otpScreen, SetConsentPinActivity::class.java))
    }
}
