package app.abha

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.strings.UserSession
import com.cysalix.eka.R
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.idleUntil
import com.cysalix.eka.open
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import com.cysalix.eka.signIn
import com.cysalix.eka.tap
import com.cysalix.eka.texts
import com.google.android.material.tabs.TabLayout
import eka.care.uhi.presentation.ui.activity.ConsentManagerActivity
import eka.care.uhi.presentation.ui.activity.SetConsentPinActivity
import eka.care.uhi.presentation.ui.activity.VerifyConsentPinActivity
import eka.care.uhi.presentation.ui.activity.UHIOTPActivity
import app.consent.ui.ConsentRecordsAdapter
import app.abha.ui2.RevokeFragment
import com.cysalix.eka.widgets.view.SixDigitOtpTextView
import com.cysalix.eka.widgets.view.OtpTextView
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowToast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Abha

/** The home's ABHA tab, on its page [index] (1: consents, 2: providers). */
fun abhaPage(home: LaunchpadActivity, index: Int): View {
    tap(home, "ABHA")
    drawn(home)
    views(home.window.decorView).filterIsInstance<TabLayout>().first().getTabAt(index)!!.select()
    drawn(home)
    return home.window.decorView
}

/**
 * Draws [activity]'s window as a frame would: Compose measures and lays out the views that it
 * holds (the home's pages) only when it draws, which Robolectric's frames don't do.
 */
fun drawn(activity: Activity): View {
    val root = activity.window.decorView
    repeat(3) {
        root.draw(Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
        idleUntil(1)
    }
    return root
}

/** Touches the middle of [view] as a finger does: down and up on its window, which hands the tap to whichever view takes it. */
fun touch(view: View) {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    val now = SystemClock.uptimeMillis()
    view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
    view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
    idleUntil(1)
}

/** The consent requests that the server holds for a user's ABHA, listed on the ABHA tab; the consent PIN; the consent preferences. */
@RunWith(RobolectricTestRunner::class)
class AbhaConsentsTest {
    @After
    fun close() = closeAll()

    /** A signed-in user of [mobile] whose ABHA the server holds and the app keeps; its health ID. */
    private fun withAbha(mobile: String): Pair<String, LaunchpadActivity> {
        api.install()
        val run = signIn(mobile)
        val healthId = "user${mobile.takeLast(4)}@abdm"
        api.abha.abhas += Abha.HeldAbha("91-2345-6789-${mobile.takeLast(4)}", api.accounts.forMobile(mobile).uuid, mobile, null).apply { addresses += healthId }
        UserSession.saveUser(UserSession.getCurrentUser()!!.apply { healthIDs = listOf(healthId) })
        return healthId to open(LaunchpadActivity::class.java, run.next).also { idleUntil(3) }
    }

    /** The home's ABHA tab, on its consents page. */
    private fun consents(home: LaunchpadActivity) = abhaPage(home, 1)

    private fun shows(root: View, text: String) = views(root).any { it is TextView && it.isShown && it.width > 0 && it.text.toString() == text }

    private fun shows(activity: Activity, text: String) = shows(drawn(activity), text)

    /** The text that [field] draws: that of its shown views whose text colour isn't transparent. */
    private fun drawnText(field: View) = views(field).filterIsInstance<TextView>().filter { it.isShown && Color.alpha(it.currentTextColor) > 0 }.joinToString("") { it.text }

    @Test
    fun pendingRequestsFromTheServerAreListed() {
        val (healthId, home) = withAbha("9733411212")
        api.abhaConsents.add(healthId, "consent", "City Hospital", "Care management", listOf("Prescription"), listOf("City Hospital"))
        val root = consents(home)
        assertTrue(idleUntil(10) { shows(home, "City Hospital") })
        // Its dates read as dates, under their labels (not the server's ISO text)
        val today = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("d MMM yy"))
        assertTrue(shows(home, "Requested at") && shows(home, "12:00 AM, $today"))
    }

    @Test
    fun withNoPendingRequestTheEmptyStateReplacesTheLoading() {
        val (_, home) = withAbha("9733413434")
        val root = consents(home)
        val shimmer = root.findViewById<View>(R.id.pending_consents_shimmer)
        assertTrue(idleUntil(10) { root.findViewById<View>(R.id.pending_consents_empty_state).isShown && !shimmer.isShown })
    }

    /** The PIN screen that the consents page's set-up button opens, with [first] typed and then [second] typed again. */
    private fun setUpPin(home: LaunchpadActivity, first: String, second: String): SetConsentPinActivity {
        val root = consents(home)
        press(root.findViewById(R.id.btn_setup_consent_pin))
        val screen = open(SetConsentPinActivity::class.java, started(home, SetConsentPinActivity::class.java))
        // The field for the second PIN stands under its label from the start.
        drawn(screen)
        val field = screen.findViewById<View>(R.id.view_verify_otp_disabled)
        assertTrue(field.isShown && field.top >= screen.findViewById<View>(R.id.tv_verify_consent_pin).bottom)
        screen.findViewById<OtpTextView>(R.id.view_otp).setOTP(first)
        screen.findViewById<OtpTextView>(R.id.view_verify_otp).setOTP(second)
        // Each field shows its PIN once, in its boxes.
        assertEquals(listOf(first, second), listOf(R.id.view_otp, R.id.view_verify_otp).map { drawnText(screen.findViewById(it)) })
        return screen
    }

    @Test
    fun aPinTypedTwiceIsTheAbhasConsentPin() {
        val (_, home) = withAbha("9833334444")
        val screen = setUpPin(home, "2580", "2580")
        assertTrue(idleUntil(10) { screen.isFinishing })
        assertEquals("2580", api.abhaConsents.pins["91-2345-6789-4444"])
    }

    @Test
    fun aSecondPinThatDiffersIsShownAndSetsNothing() {
        val (_, home) = withAbha("9833335555")
        val screen = setUpPin(home, "2580", "2581")
        idleUntil(2)
        assertTrue(screen.findViewById<View>(R.id.tv_pin_doesnot_match).isShown)
        assertNull(api.abhaConsents.pins["91-2345-6789-5555"])
    }

    /**
     * A user of [mobile] with an ABHA who sets the consent PIN [pin] on the consents page's set-up
     * screen, then goes to the home tab and back to the ABHA tab, which reads the ABHA's profile again.
     */
    private fun withPin(mobile: String, pin: String) {
        val (_, home) = withAbha(mobile)
        val screen = setUpPin(home, pin, pin)
        assertTrue(idleUntil(10) { screen.isFinishing })
        tap(home, "Home")
        drawn(home)
        abhaPage(home, 0)
        idleUntil(5)
        // The home's own starts on the way (LaunchpadActivity again) are passed over, so that the page opened next is the one asked for.
        generateSequence { org.robolectric.Shadows.shadowOf(home).nextStartedActivity }.count()
    }

    /** The PIN check that the ABHA settings' "Change pin" opens for a user with a consent PIN. */
    private fun pinCheck(): VerifyConsentPinActivity {
        val settings = openPage("abha_settings")
        assertTrue(idleUntil(10) { "Change pin" in texts(settings) })
        tap(settings, "Change pin")
        return open(VerifyConsentPinActivity::class.java, started(settings, VerifyConsentPinActivity::class.java)!!)
    }

    /** The PIN check of [pinCheck], with [pin] typed. */
    private fun verifyPin(pin: String) = pinCheck().also {
        it.findViewById<OtpTextView>(R.id.view_hide_otp).setOTP(pin)
        idleUntil(3)
        // The field draws no digit of the PIN.
        assertEquals("", drawnText(it.findViewById(R.id.view_hide_otp)))
    }

    @Test
    fun changingThePinAsksForTheOldOneAndAWrongOneIsRefused() {
        withPin("9833336666", "1357")
        val refused = verifyPin("1111")
        assertEquals("The consent PIN is not correct", ShadowToast.getTextOfLatestToast())
        assertNull(started(refused, SetConsentPinActivity::class.java, 1))

        val screen = verifyPin("1357")
        val change = open(SetConsentPinActivity::class.java, started(screen, SetConsentPinActivity::class.java))
        change.findViewById<OtpTextView>(R.id.view_otp).setOTP("8642")
        change.findViewById<OtpTextView>(R.id.view_verify_otp).setOTP("8642")
        assertTrue(idleUntil(10) { change.isFinishing })
        assertEquals("8642", api.abhaConsents.pins["91-2345-6789-6666"])
    }

    @Test
    fun consentPreferencesShowWhatTheServerHolds() {
        val (healthId, _) = withAbha("9733417878")
        api.abhaConsents.settings[healthId] = com.google.gson.JsonParser.parseString(
            """{"auto_approval":{"enabled":true,"from":"2026-01-01T00:00:00.000Z","to":"2027-01-01T00:00:00.000Z"}}""").asJsonObject
        val page = openPage("abha_consent_settings")
        assertTrue(idleUntil(10) { page.findViewById<View>(R.id.tvOnConsent)?.isShown == true })
        assertTrue(page.findViewById<View>(R.id.tvOffNotifications).isShown)
        assertTrue(shows(page, "01 Jan 2026 - 01 Jan 2027"))
    }

    @Test
    fun autoApprovalTurnedOnIsSaved() {
        val (healthId, _) = withAbha("9733418989")
        val page = openPage("abha_consent_settings")
        assertTrue(idleUntil(10) { page.findViewById<View>(R.id.tvOffConsent)?.isShown == true })
        page.findViewById<View>(R.id.tvOffConsent).performClick()
        assertTrue(idleUntil(10) { page.findViewById<View>(R.id.switch_auto_consent)?.isShown == true })
        page.findViewById<View>(R.id.switch_auto_consent).performClick()
        page.findViewById<View>(R.id.btn_save).performClick()
        assertTrue(idleUntil(10) { page.findViewById<View>(R.id.tvOnConsent)?.isShown == true })
        assertTrue(api.abhaConsents.settings[healthId]!!.getAsJsonObject("auto_approval")["enabled"].asBoolean)
    }

    @Test
    fun aForgottenPinIsSetAgainAfterTheOtpAndAWrongOtpIsRefused() {
        withPin("9833339999", "1357")
        val check = pinCheck()
        check.findViewById<View>(R.id.tv_forgot_pin).performClick()
        val otpScreen = open(UHIOTPActivity::class.java, started(check, UHIOTPActivity::class.java))
        assertTrue(idleUntil(10) { api.signIn.outbox["9833339999"]!!.last().contains("consent PIN") })
        val otp = lastOtp("9833339999")
        otpScreen.findViewById<SixDigitOtpTextView>(R.id.view_otp).setOTP(mistyped(otp))
        assertNull(started(otpScreen, SetConsentPinActivity::class.java, 3))
        assertEquals("Something went wrong", org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()?.let { org.robolectric.Shadows.shadowOf(it).message?.toString() })
        otpScreen.findViewById<SixDigitOtpTextView>(R.id.view_otp).setOTP(otp)
        val reset = open(SetConsentPinActivity::class.java, started(otpScreen, SetConsentPinActivity::class.java))
        reset.findViewById<OtpTextView>(R.id.view_otp).setOTP("9753")
        reset.findViewById<OtpTextView>(R.id.view_verify_otp).setOTP("9753")
        assertTrue(idleUntil(10) { reset.isFinishing })
        assertEquals("9753", api.abhaConsents.pins["91-2345-6789-9999"])
    }

    /** Taps the first request of the consents page's shown list, as the user taps a request; the details screen that it starts. */
    private fun openFirst(home: LaunchpadActivity, root: View): Pair<Intent, ConsentManagerActivity> {
        val list = views(root).filterIsInstance<RecyclerView>().first { it.isShown && it.adapter is ConsentRecordsAdapter && it.adapter!!.itemCount > 0 }
        views(list.getChildAt(0)).first { it.hasOnClickListeners() }.performClick()
        val intent = started(home, ConsentManagerActivity::class.java)!!
        return intent to open(ConsentManagerActivity::class.java, intent).also { idleUntil(3) }
    }

    @Test
    fun grantingAPendingConsentNamesItsProvider() {
        val (healthId, home) = withAbha("9733412323")
        val request = api.abhaConsents.add(healthId, "consent", "Care Clinic", "Care management", listOf("Prescription"), listOf("Lake Hospital"))
        val root = consents(home)
        assertTrue(idleUntil(10) { shows(home, "Care Clinic") })
        val (_, details) = openFirst(home, root)
        assertTrue(idleUntil(10) { shows(details, "Lake Hospital") })
        assertTrue(shows(details, "Select all") && shows(details, "Requested on"))
        details.findViewById<View>(R.id.btn_grant).performClick()
        assertTrue(idleUntil(10) { details.isFinishing })
        assertEquals("GRANTED", request.status)
        assertEquals(listOf("Lake Hospital"), request.artefacts.map { (it["hip"] as Map<*, *>)["name"] })
    }

    @Test
    fun aDeniedRequestKeepsItsReasonAndCanNoLongerBeGranted() {
        val (healthId, home) = withAbha("9833332233")
        val request = api.abhaConsents.add(healthId, "consent", "Care Clinic", "Care management", listOf("Prescription"), listOf("Lake Hospital"))
        val root = consents(home)
        assertTrue(idleUntil(10) { shows(home, "Care Clinic") })
        val (intent, details) = openFirst(home, root)
        details.findViewById<View>(R.id.btn_deny).performClick()
        idleUntil(2)
        assertTrue(shows(details, "Deny request") && shows(details, "Why are you denying this request?"))
        details.findViewById<EditText>(R.id.et_reason).setText("Not needed")
        press(details.findViewById(R.id.btn_submit))
        assertTrue(idleUntil(10) { request.status == "DENIED" })
        assertEquals("Not needed", request.reason)
        // The same request's details, opened again from the row as it was, can't grant it any more.
        val again = open(ConsentManagerActivity::class.java, intent).also { idleUntil(3) }
        again.findViewById<View>(R.id.btn_grant).performClick()
        idleUntil(3)
        assertEquals("DENIED", request.status)
        assertTrue(request.artefacts.isEmpty())
    }

    @Test
    fun aReasonTypedAndThenClearedIsNotSent() {
        val (healthId, home) = withAbha("9833332255")
        val request = api.abhaConsents.add(healthId, "consent", "Care Clinic", "Care management", listOf("Prescription"), listOf("Lake Hospital"))
        val root = consents(home)
        assertTrue(idleUntil(10) { shows(home, "Care Clinic") })
        val (_, details) = openFirst(home, root)
        details.findViewById<View>(R.id.btn_deny).performClick()
        idleUntil(2)
        val reason = details.findViewById<EditText>(R.id.et_reason)
        reason.setText("Not needed")
        reason.text.clear()
        press(details.findViewById(R.id.btn_submit))
        assertTrue(idleUntil(10) { request.status == "DENIED" })
        assertEquals("", request.reason.orEmpty())
    }

    @Test
    fun aGrantedConsentIsRevokedFromItsDetails() {
        val (healthId, home) = withAbha("9833332244")
        val request = api.abhaConsents.add(healthId, "consent", "Care Clinic", "Care management", listOf("Prescription"), listOf("Lake Hospital"))
        val root = consents(home)
        assertTrue(idleUntil(10) { shows(home, "Care Clinic") })
        openFirst(home, root).second.findViewById<View>(R.id.btn_grant).performClick()
        assertTrue(idleUntil(10) { request.status == "GRANTED" })
        root.findViewById<View>(R.id.tv_granted_requests).performClick()
        assertTrue(idleUntil(10) { shows(home, "Care Clinic") })
        val (_, details) = openFirst(home, root)
        // The granted consent names its provider, not the provider's id
        assertTrue(idleUntil(10) { shows(details, "Lake Hospital") })
        press(details.findViewById(R.id.btn_revoke))
        // The revoke page's own list and button: the details page has the same ids, and is still shown until the revoke page's transaction runs.
        val revoke = { details.supportFragmentManager.fragments.filterIsInstance<RevokeFragment>().singleOrNull()?.view }
        assertTrue(idleUntil(10) { revoke()?.findViewById<RecyclerView>(R.id.rv_healthcare_providers)?.adapter?.itemCount == 1 })
        press(revoke()!!.findViewById(R.id.btn_revoke))
        assertTrue(idleUntil(10) { details.isFinishing })
        assertEquals("REVOKED", request.status)
    }

    @Test
    fun subscriptionsTurnedOnAreSaved() {
        val (healthId, _) = withAbha("9833330303")
        val page = openPage("abha_consent_settings")
        assertTrue(idleUntil(10) { page.findViewById<View>(R.id.tvOffNotifications)?.isShown == true })
        page.findViewById<View>(R.id.tvOffNotifications).performClick()
        assertTrue(idleUntil(10) { page.findViewById<View>(R.id.switch_subscription)?.isShown == true })
        assertTrue(shows(page, "Subscriptions"))
        page.findViewById<View>(R.id.switch_subscription).performClick()
        page.findViewById<View>(R.id.btn_save).performClick()
        assertTrue(idleUntil(10) { api.abhaConsents.settings[healthId]?.getAsJsonObject("subscription")?.get("enabled")?.asBoolean == true })
    }

    @Test
    fun acceptingASubscriptionRequestGrantsIt() {
        val (healthId, home) = withAbha("9833330404")
        val request = api.abhaConsents.add(healthId, "subscription", "Care Clinic", "Care management", listOf("Prescription"), listOf("Lake Hospital"))
        val root = consents(home)
        assertTrue(idleUntil(10) { shows(home, "Care Clinic") })
        val (_, details) = openFirst(home, root)
        assertTrue(idleUntil(10) { details.findViewById<View>(R.id.btn_accept)?.isShown == true })
        // Its dates under their labels
        assertTrue(shows(details, "Requested on") && shows(details, "Records from"))
        press(details.findViewById(R.id.btn_accept))
        assertTrue(idleUntil(10) { details.isFinishing })
        assertEquals("GRANTED", request.status)
    }

    @Test
    fun aProviderUntickedOnTheRevokeScreenKeepsItsConsent() {
        val (healthId, home) = withAbha("9833330505")
        val request = api.abhaConsents.add(healthId, "consent", "Care Clinic", "Care management", listOf("Prescription"), listOf("Lake Hospital", "City Hospital"))
        val root = consents(home)
        assertTrue(idleUntil(10) { shows(home, "Care Clinic") })
        openFirst(home, root).second.findViewById<View>(R.id.btn_grant).performClick()
        assertTrue(idleUntil(10) { request.artefacts.size == 2 })
        root.findViewById<View>(R.id.tv_granted_requests).performClick()
        assertTrue(idleUntil(10) { shows(home, "Care Clinic") })
        val (_, details) = openFirst(home, root)
        press(details.findViewById(R.id.btn_revoke))
        val list = { details.findViewById<RecyclerView>(R.id.rv_healthcare_providers) }
        assertTrue(idleUntil(10) { drawn(details); list()?.childCount == 2 })
        // The user taps the first provider's own checkbox: it and the row are one choice.
        touch(list().getChildAt(0).findViewById(R.id.cb_select_information_type))
        // The provider's name shows whole, beside its checkbox; the way back shows.
        assertTrue(details.findViewById<View>(R.id.ivBack).let { it.isShown && it.width > 0 })
        assertTrue(list().getChildAt(0).findViewById<TextView>(R.id.tv_information_type).width > list().width / 2)
        press(details.findViewById(R.id.btn_revoke))
        assertTrue(idleUntil(10) { request.artefacts.any { it["status"] == "REVOKED" } })
        assertEquals(listOf("GRANTED", "REVOKED").sorted(), request.artefacts.map { it["status"].toString() }.sorted())
        assertEquals("GRANTED", request.status)
    }
}
