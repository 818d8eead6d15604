/*
 * End-to-end Robolectric tests that drive the vaccination screens through the app's own entry
 * point. page() sends a pid through the launcher intent, steps past the launcher and any
 * LaunchpadActivity, and creates whichever screen is started next. Each test seeds portal state
 * through api.cowin, logs in with the OTP read back from the portal's SMS outbox, and taps real
 * views. It then asserts on the text the screens show and on the portal's stored members,
 * appointments and slot places. The tests' own HTTP calls (portal, texted, review) use a plain
 * OkHttpClient. start() and close() run around every test so that view-model state from one test
 * does not reach the next.
 */
package eka.care.cowin

import android.app.Activity
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import java.time.Duration
import android.widget.AutoCompleteTextView
import app.webbridge2.WebAppBridge
import com.cysalix.eka.ui.activity.WebViewActivity
import datepicker.DatePickerListener
import eka.care.cowin.ui.activity.AppointmentProgressActivity
import eka.care.cowin.ui.activity.CowinAppointmentBookingActivity
import eka.care.cowin.ui.activity.CowinAppointmentConfirmationActivity
import eka.care.cowin.ui.activity.TransferCertOwnershipActivity
import eka.care.cowin.ui.activity.OwnYourCertificateActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.shadows.ShadowDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.base.AppBridge
import com.cysalix.eka.R
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.idleUntil
import com.cysalix.eka.open
import com.cysalix.eka.signIn
import com.cysalix.eka.widgets.view.SixDigitOtpTextView
import com.google.android.material.textfield.TextInputLayout
import eka.care.cowin.ui.activity.CowinBeneficiariesVer2Activity
import eka.care.cowin.ui.activity.CowinCertificateViewerActivity
import eka.care.cowin.ui.activity.CowinOTPActivity
import eka.care.cowin.ui.activity.TransferBenefMobNumActivity
import eka.care.cowin.ui.activity.TransferBenefOTPVerifyActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.rules.TestName
import androidx.lifecycle.ViewModelProvider
import eka.care.cowin.ui.activity.CowinPhoneNumberActivity
import eka.care.cowin.ui.activity.CertificateViewerActivity
import org.junit.Test
import androidx.recyclerview.widget.RecyclerView
import cowin.actions.CowinMembersAdapter
import eka.care.cowin.model.response.VaccineBeneficiary
import org.junit.runner.RunWith
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The vaccination portal's jobs, opened as the program opens them, against the replacement's portal (stubs/server/Cowin.kt). */
@RunWith(RobolectricTestRunner::class)
class VaccinationPortalTest {
    /**
     * mobile reads test.methodName each time it is used, so within one test it always gives the
     * same number. Any method missing from its map shares the default number.
     */
    @get:Rule
    val test = TestName()

    /** The app account: the start's default number, or a test's own where the test names its profile or needs one never logged in to the portal. */
    private val mobile get() = mapOf("aFirstTimeUserCreatesAProfileAndReachesTheMembersHub" to "9876507016",
        "anExpiredPortalSessionSendsTheApprovalToThePortalLogin" to "9876507014",
        "theFirstTimeProfilePicksItsGenderFromThePortalsGendersAndAnEmptyFormIsRefused" to "9876507023")[test.methodName] ?: "9876543221"

    @Before
    fun start() {
        // api.install() runs before signIn, and the view-model factory is cleared before any
        // screen of this test opens, so the first view model is created under this test's
        // Application.
        api.install()
        forgetViewModelApplication()
        signIn(mobile)
    }

    @After
    fun close() {
        // Clears the static a second time after closing the screens, so this test's Application is
        // not held once the test ends.
        closeAll()
        forgetViewModelApplication()
    }

    /**
     * androidx keeps the first Application that asks for its view-model factory in a static: each Robolectric test has an
     * Application of its own, so the view models that read the app's settings through theirs (the portal token) would read
     * an earlier test's.
     */
    private fun forgetViewModelApplication() =
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)

    @Test
    fun portalLoginWithTheTextedOtpListsTheNumbersMembers() {
        // Seeds two members on the test's own number: the first has two dose pairs and the second
        // has none.
        api.cowin.vaccinate(mobile, "Asha Rao", "1980", 2, "Covishield" to "2021-05-01", "Covishield" to "2021-08-01")
        api.cowin.vaccinate(mobile, "Ravi Rao", "2010", 1)
        // login() returns the OTP screen after typing the texted code. A successful login finishes
        // that screen with RESULT_OK, which the next two asserts check.
        val otp = login()
        assertTrue(otp.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(otp).resultCode)

        val hub = page("vax_members") as CowinBeneficiariesVer2Activity
        // idleUntil returns whether its condition came to hold. The shown-text list is the failure
        // message, so a miss prints what was on screen.
        assertTrue(shown(hub).toString(), idleUntil { "Asha Rao" in shown(hub) && "Ravi Rao" in shown(hub) })
        assertTrue("Download certificate" in shown(hub))
    }

    @Test
    fun aMembersRowWhoseDoseHasNoColoursStillGetsItsButtonAndTap() {
        api.cowin.vaccinate(mobile, "Asha Rao", "1980", 2, "Covishield" to "2021-05-01")
        login()
        val hub = page("vax_members") as CowinBeneficiariesVer2Activity
        assertTrue(idleUntil { "Asha Rao" in shown(hub) })
        // Finds the members list by its adapter type rather than by id, searching the whole view
        // tree with views().
        val list = views(hub.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is CowinMembersAdapter }
        val adapter = list.adapter as CowinMembersAdapter
        // currentList can hold items that are not VaccineBeneficiary, so the cast is a safe cast
        // and the position is looked up by name.
        val position = adapter.currentList.indexOfFirst { (it as? VaccineBeneficiary)?.name == "Asha Rao" }
        val member = adapter.currentList[position] as VaccineBeneficiary
        // The dose as the portal may give it: an instruction without its colours.
        val plain = member.copy(doses = member.doses!!.map { it.copy(instructionTxtColor = null, instructionBGColor = null) })
        // Replaces that one entry with a copy whose instruction colours are null. ListAdapter
        // applies a submitted list asynchronously, so the next line waits until the entry is the
        // new object, compared by identity.
        adapter.submitList(adapter.currentList.toMutableList().apply { set(position, plain) })
        assertTrue(idleUntil { adapter.currentList[position] === plain })
        // Creates and binds a view holder directly instead of waiting for layout, so the checks
        // run against the exact row bound at that position.
        val row = adapter.onCreateViewHolder(list, adapter.getItemViewType(position)).also { adapter.onBindViewHolder(it, position) }
        // With both colours null, the row must still show its certificate button text and have a
        // click listener.
        assertTrue(views(row.itemView).filterIsInstance<TextView>().any { it.text == "Download certificate" })
        assertTrue(row.itemView.hasOnClickListeners())
    }

    @Test
    fun thePortalLoginTextsTheOtpToTheTypedNumberAndEightDigitsOpenNoOtpStep() {
        val phone = page("cowin_login")
        val field = phone.findViewById<EditText>(R.id.et_mobile)
        val next = phone.findViewById<View>(R.id.btn_cowin_continue).findViewById<View>(R.id.btn)
        // An eight-digit number; clicking with it must not start the OTP step.
        field.setText("90005300")
        next.performClick()
        // Drains every intent started for a result and checks that none of them targets the OTP
        // screen.
        assertTrue(generateSequence { shadowOf(phone).nextStartedActivityForResult }.none { it.intent.component?.className == CowinOTPActivity::class.java.name })
        field.setText("9000530099")
        idleUntil(2) // past the button's one-second throttle
        next.performClick()
        // The second click starts the OTP step for a result and passes the typed ten-digit number
        // as cowinMobile.
        val step = shadowOf(phone).nextStartedActivityForResult.intent
        assertEquals("9000530099", step.getStringExtra("cowinMobile"))
        val otp = open(CowinOTPActivity::class.java, step)
        // Waits for the transaction id before the outbox is read, in the same order that login()
        // uses.
        assertTrue(idleUntil { otp.cowinTransId != null })
        otp.findViewById<SixDigitOtpTextView>(R.id.view_otp).setText(texted("9000530099"))
        assertTrue(idleUntil { otp.isFinishing })
    }

    @Test
    fun aWrongOtpIsRefusedAndTheScreenStays() {
        // Types the texted code plus one, wrapped to six digits, so it never matches the real
        // code: 123456 becomes 123457, and 999999 becomes 000000.
        val otp = login(type = { "%06d".format((it.toInt() + 1) % 1_000_000) })
        assertFalse(otp.isFinishing)
        assertTrue(ShadowToast.getTextOfLatestToast().toString(), ShadowToast.getTextOfLatestToast() != null)
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
        // A refused OTP must leave the stored portal token empty. It is read with an empty
        // default, so a missing key also gives "".
        assertEquals("", (RuntimeEnvironment.getApplication() as AppBridge).getValue("COWIN_AUTHTOKEN", ""))
    }

    @Test
    fun aMembersCertificateIsFetchedAndShown() {
        api.cowin.vaccinate(mobile, "Meera Iyer", "1975", 2, "Covaxin" to "2021-06-01")
        login()
        val hub = page("vax_members") as CowinBeneficiariesVer2Activity
        assertTrue(idleUntil { "Meera Iyer" in shown(hub) })
        // The member's card is the parent of the name label; the card's cta is the button that
        // fetches the certificate.
        val card = views(hub.window.decorView).filterIsInstance<TextView>().first { it.text == "Meera Iyer" }.parent as View
        card.findViewById<TextView>(R.id.cta).performClick()
        assertTrue(idleUntil { shadowOf(hub).peekNextStartedActivity() != null })
        val opened = shadowOf(hub).nextStartedActivity
        val viewer = open(CowinCertificateViewerActivity::class.java, opened)
        // certificateFile is written asynchronously. The test then reads it as plain text and
        // expects the member's name and a dose line in it.
        assertTrue(idleUntil { viewer.certificateFile?.exists() == true })
        val pdf = viewer.certificateFile!!.readText()
        assertTrue(pdf, "Meera Iyer" in pdf && "Dose 1: Covaxin on 2021-06-01" in pdf)
        // A notification's page opens the same certificate from its params.
        val paged = page("cowin_cert_viewer", JSONObject().put("url", opened.getBundleExtra("bundle")!!.getString("url"))) as CowinCertificateViewerActivity
        // A second viewer, opened by pid with only the url param taken from the first intent's
        // bundle, must reach a certificate file too.
        assertTrue(idleUntil { paged.certificateFile?.exists() == true })
    }

    @Test
    fun savingTheCertificatesOfflineShowsTheMembersCardsAgain() {
        api.cowin.vaccinate("9000000021", "Uma Pillai", "1982", 2, "Covishield" to "2021-05-03")
        login("9000000021")
        val hub = page("vax_members") as CowinBeneficiariesVer2Activity
        assertTrue(idleUntil { "Uma Pillai" in shown(hub) })
        // After save-offline is tapped and three seconds of idling, the hub is reopened as a fresh
        // page and must still show the card and its download text.
        hub.findViewById<View>(R.id.btn_save_offline).performClick()
        idleUntil(3)
        val saved = page("vax_members")
        assertTrue(shown(saved).toString(), idleUntil { "Uma Pillai" in shown(saved) && "Download certificate" in shown(saved) })
    }

    @Test
    fun selectBeneficiaryOpensTheCertificateOfTheNumbersVaccinatedMember() {
        val member = api.cowin.vaccinate("9000000022", "Anil Kumar", "1970", 1, "Covaxin" to "2021-06-02")
        login("9000000022")
        val choose = page("select_beneficiary")
        // The select-beneficiary page starts the viewer on its own. The latest toast is the
        // failure message in case the viewer never starts.
        assertTrue("${ShadowToast.getTextOfLatestToast()}", idleUntil { shadowOf(choose).peekNextStartedActivity() != null })
        val viewer = shadowOf(choose).nextStartedActivity
        assertEquals(CertificateViewerActivity::class.java.name, viewer.component?.className)
        // The viewer's params extra is JSON whose url contains the member's referenceId followed
        // by .pdf. The file at that url's path is then read directly from disk.
        val url = JSONObject(viewer.getStringExtra("params")!!).getString("url")
        assertTrue("${member.referenceId}.pdf" in url)
        // The viewer shows that certificate, the member's PDF, page by page.
        assertTrue("Anil Kumar" in java.io.File(Uri.parse(url).path!!).readText())
        // Opens the viewer and waits until its PDF page list has at least one item.
        val pages = open(CertificateViewerActivity::class.java, viewer).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.pdf_view)
        assertTrue(idleUntil { (pages.adapter?.itemCount ?: 0) > 0 })
    }

    @Test
    fun manageAppointmentOnAMembersCardOpensTheAppointmentWithItsCentre() {
        val member = api.cowin.vaccinate("9000000024", "Ira Sen", "1995", 2)
        // openSession takes the centre, its address, the date, the vaccine, and a slot paired with
        // its number of places.
        val session = api.cowin.openSession("Lake Clinic", "FC Road, Pune", "21-01-2027", "Covishield", "10:00AM-12:00PM" to 2)
        login("9000000024")
        // Reads the portal token that login saved, so the appointment is scheduled straight
        // through the portal and not through the booking screens.
        val token = (RuntimeEnvironment.getApplication() as AppBridge).getValue("COWIN_AUTHTOKEN", "") as String
        // The schedule POST books dose 1 for the member in the session's slot, so the hub must
        // then offer Manage appointment.
        portal("/v1/schedule", token, JSONObject().put("beneficiaries", org.json.JSONArray().put(member.referenceId))
            .put("session_id", session.id).put("slot", "10:00AM-12:00PM").put("dose", 1))
        val hub = page("vax_members")
        assertTrue(idleUntil { "Manage appointment" in shown(hub) })
        views(hub.window.decorView).filterIsInstance<TextView>().first { it.text == "Manage appointment" }.performClick()
        assertTrue(idleUntil { shadowOf(hub).peekNextStartedActivity() != null })
        val manage = open(CowinAppointmentConfirmationActivity::class.java, shadowOf(hub).nextStartedActivity)
        assertTrue(shown(manage).toString(), idleUntil { "Lake Clinic" in shown(manage) && "FC Road, Pune" in shown(manage) })
    }

    @Test
    fun aMemberMovesToAnotherNumberOnceThatNumbersOtpIsConfirmed() {
        val dev = api.cowin.vaccinate(mobile, "Dev Shah", "1990", 1, "Covishield" to "2021-07-01")
        val member = api.cowin.vaccinate(mobile, "Tara Shah", "1992", 2, "Covishield" to "2021-07-03")
        login()
        val hub = page("vax_members") as CowinBeneficiariesVer2Activity
        assertTrue(idleUntil { "Dev Shah" in shown(hub) })
        // The transfer is opened for the first member, but the asserts check that the second
        // member moved: the change-member dialog below switches the member the move applies to.
        hub.openTransferBeneficiary(dev.referenceId)
        val move = open(TransferBenefMobNumActivity::class.java, shadowOf(hub).nextStartedActivity)
        // "Change member" lists the members; the user picks Tara, whom the move then takes.
        move.findViewById<View>(R.id.tvChangeMember).performClick()
        // Idles for one second so the member dialog exists before ShadowDialog's latest dialog is
        // read.
        idleUntil(1)
        views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>().first { it.text == "Tara Shah" }.performClick()
        assertEquals("Tara Shah", move.findViewById<TextView>(R.id.tv_beneficiary_name).text.toString())
        move.findViewById<EditText>(R.id.et_mobile).setText("9123456780")
        move.findViewById<Button>(R.id.btnSendOtp).performClick()
        assertTrue(idleUntil { shadowOf(move).peekNextStartedActivity() != null })
        val verify = open(TransferBenefOTPVerifyActivity::class.java, shadowOf(move).nextStartedActivity)
        verify.findViewById<SixDigitOtpTextView>(R.id.otp_view).setText(texted("9123456780"))
        assertTrue(idleUntil { verify.isFinishing })
        // The verify screen must finish with result code 2000.
        assertEquals(2000, shadowOf(verify).resultCode)
        // member is the portal's own record object, so its mobile shows the move without another
        // request.
        assertEquals("9123456780", member.mobile)
    }

    @Test
    fun theMembersActionsSheetAndTheCertificatesCardStartTheMoveAndAWrongOtpSaysSo() {
        api.cowin.vaccinate("9000000025", "Ravi Menon", "1988", 1, "Covishield" to "2021-07-02")
        login("9000000025")
        val hub = page("vax_members") as CowinBeneficiariesVer2Activity
        assertTrue(idleUntil { "Ravi Menon" in shown(hub) })
        // Several views may carry the services-menu id; only the one that is shown is tapped.
        views(hub.window.decorView).first { it.id == R.id.iv_cowin_services_menu && it.isShown }.performClick()
        idleUntil(1)
        val sheet = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>()
        (sheet.first { it.text == "Change mobile number" }.parent as View).performClick()
        assertTrue(idleUntil { shadowOf(hub).peekNextStartedActivity() != null })
        val move = open(TransferBenefMobNumActivity::class.java, shadowOf(hub).nextStartedActivity)
        move.findViewById<EditText>(R.id.et_mobile).setText("9123456781")
        move.findViewById<Button>(R.id.btnSendOtp).performClick()
        assertTrue(idleUntil { shadowOf(move).peekNextStartedActivity() != null })
        val verify = open(TransferBenefOTPVerifyActivity::class.java, shadowOf(move).nextStartedActivity)
        // A wrong code formed the same way as in the wrong-OTP login test: the texted code plus
        // one, modulo a million.
        verify.findViewById<SixDigitOtpTextView>(R.id.otp_view).setText("%06d".format((texted("9123456781").toInt() + 1) % 1_000_000))
        // A wrong transfer OTP must open a platform AlertDialog and leave the verify screen
        // unfinished.
        assertTrue(idleUntil { (ShadowDialog.getLatestDialog() as? android.app.AlertDialog)?.isShowing == true })
        assertFalse(verify.isFinishing)

        // The certificate's own "Change mobile number" card (the second, after the save-offline card) starts the same move.
        val card = views(hub.window.decorView).filterIsInstance<TextView>().first { it.text == "Ravi Menon" }.parent as View
        card.findViewById<TextView>(R.id.cta).performClick()
        assertTrue(idleUntil { shadowOf(hub).peekNextStartedActivity() != null })
        val viewer = open(CowinCertificateViewerActivity::class.java, shadowOf(hub).nextStartedActivity)
        // Scrolls so the second action card is laid out and shown before its text is searched for.
        viewer.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvCowinActions).scrollToPosition(1)
        assertTrue(idleUntil { "Change mobile number" in shown(viewer) })
        val changeCard = views(viewer.window.decorView).filterIsInstance<TextView>().first { it.text == "Change mobile number" }
        // Walks up from the label to the first ancestor that has a click listener, because the
        // card, not its text, handles the tap.
        generateSequence(changeCard as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        assertTrue(idleUntil { shadowOf(viewer).peekNextStartedActivity() != null })
        assertEquals(TransferBenefMobNumActivity::class.java.name, shadowOf(viewer).nextStartedActivity.component?.className)
    }

    @Test
    fun theHubsUnvaccinatedCardShowsTheNameAboveBookASlotAndTheApprovalSpellsMember() {
        api.cowin.vaccinate("9000000026", "Lata Iyer", "1991", 2)
        login("9000000026")
        val hub = page("vax_members")
        assertTrue(idleUntil { "Lata Iyer" in shown(hub) && "Book a slot" in shown(hub) })
        val name = views(hub.window.decorView).filterIsInstance<TextView>().first { it.text == "Lata Iyer" }
        val book = (name.parent as View).findViewById<TextView>(R.id.cta)
        // Compares the top offsets of the two views: the name must lie above the book button.
        assertTrue("${name.top} ${book.top}", name.top < book.top)
        // Placeholder ids of "1": the approval page must still render the Add new member text.
        val approve = page("approve_cert_transfer_req", JSONObject().put("benef_ref_id", "1").put("context_params", "1"))
        assertTrue(shown(approve).toString(), idleUntil { "Add new member" in shown(approve) })
    }

    @Test
    fun aFirstTimeUserCreatesAProfileAndReachesTheMembersHub() {
        // This number differs from the test's mapped mobile, so login() takes the branch that
        // builds the OTP intent directly.
        login("9876507116")
        val create = page("cowin_create_user")
        assertTrue(idleUntil { create.findViewById<View>(R.id.nameEditText) != null })
        // The fragment is reached through the activity's fragment manager so its date callback can
        // be called without a picker dialog.
        val form = (create as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<cowin.ui.CreateProfileFragment>().single()
        create.findViewById<EditText>(R.id.nameEditText).setText("Kiran Das")
        // The month argument is zero-based here, as in memberForm, where 2 stands for March.
        form.onDateSelected(1990, 4, 12)
        create.findViewById<EditText>(R.id.genderInputAutoComplete).setText("Female")
        create.findViewById<View>(R.id.btn_get_started).findViewById<View>(R.id.btn).performClick()
        assertTrue(idleUntil { shadowOf(create).peekNextStartedActivity() != null })
        assertEquals(CowinBeneficiariesVer2Activity::class.java.name, shadowOf(create).nextStartedActivity.component?.className)
        // single() also proves that creating the profile made exactly one member on that number.
        val made = api.cowin.members.values.single { it.mobile == "9876507116" }
        // The birth year is stored as a year string only, and genderId must come out as 2.
        assertEquals(listOf("Kiran Das", "1990", 2), listOf(made.name, made.birthYear, made.genderId))
        // The profile names the app account's own profile, which had none: the add-member form starts from it.
        assertEquals("Kiran Das", page("add_cowin_member").findViewById<EditText>(R.id.nameEditText).text.toString())
    }

    @Test
    fun theFirstTimeProfilePicksItsGenderFromThePortalsGendersAndAnEmptyFormIsRefused() {
        login("9000000023")
        val create = page("cowin_create_user")
        // A lambda, so each call looks the view up again; the field may not exist yet when the
        // page first opens.
        val gender = { create.findViewById<AutoCompleteTextView>(R.id.genderInputAutoComplete) }
        assertTrue(idleUntil { gender()?.adapter != null })
        val form = (create as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<cowin.ui.CreateProfileFragment>().single()
        val next = create.findViewById<View>(R.id.btn_get_started).findViewById<View>(R.id.btn)
        // Continue on the empty form: the portal refuses it and the form stays.
        next.performClick()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() != null })
        assertFalse(create.isFinishing)
        create.findViewById<EditText>(R.id.nameEditText).setText("Gita Rao")
        // Month 0 here stands for January.
        form.onDateSelected(1985, 0, 2)
        // The user picks "Female" from the portal's genders (a picked item replaces the field's text).
        assertTrue((0 until gender().adapter.count).any { gender().adapter.getItem(it) == "Female" })
        // setText with filter false sets the text without running the drop-down's filtering.
        gender().setText("Female", false)
        idleUntil(2) // past the button's one-second throttle
        next.performClick()
        assertTrue(idleUntil { shadowOf(create).peekNextStartedActivity() != null })
        val made = api.cowin.members.values.single { it.mobile == "9000000023" }
        assertEquals(listOf("Gita Rao", "1985", 2), listOf(made.name, made.birthYear, made.genderId))
    }

    @Test
    fun aMemberIsAddedFromTheFormWithItsGenderAndId() {
        login("9000000019")
        val form = memberForm("Nina Rao")
        // The form finishes with RESULT_OK, and the portal must store the passport id type and the
        // logged-in number for the new member.
        assertTrue(idleUntil { form.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        val added = api.cowin.members.values.single { it.name == "Nina Rao" }
        assertEquals(listOf("1992", 2, "Passport", "9000000019"), listOf(added.birthYear, added.genderId, added.idType, added.mobile))
    }

    @Test
    fun aNumberHoldingFourMembersIsRefusedAFifthAndTheFormStays() {
        // Four members already fill this number before login, so submitting a fifth must be
        // refused with a message containing "at most 4".
        repeat(4) { api.cowin.vaccinate("9000000015", "Member $it", "1990", 1) }
        login("9000000015")
        val form = memberForm("Nina Rao")
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() != null })
        assertTrue(ShadowToast.getTextOfLatestToast().toString(), "at most 4" in ShadowToast.getTextOfLatestToast())
        assertFalse(form.isFinishing)
        // The portal's count on the number stays at four.
        assertEquals(4, api.cowin.members.values.count { it.mobile == "9000000015" })
    }

    @Test
    fun anIdNumberTypedAfterTheFormAskedForItClearsThatError() {
        login("9000000019")
        // An empty id number makes the form put an error on the id field's layout.
        val form = memberForm("Nina Rao", idNumber = "")
        val idNumber = form.findViewById<TextInputLayout>(R.id.idNumberInput)
        assertTrue(idNumber.error != null)
        form.findViewById<EditText>(R.id.idNumberEditText).setText("P1234567")
        idleUntil(2) // past the button's one-second throttle
        form.findViewById<View>(R.id.btn_get_started).findViewById<View>(R.id.btn).performClick()
        // The error is already cleared right after the click, before the submit has finished.
        assertEquals(null, idNumber.error)
        assertTrue(idleUntil { form.isFinishing })
    }

    @Test
    fun aCertificateHolderApprovesATransferToTheNumberThatAskedForIt() {
        val arun = api.cowin.vaccinate("9000000014", "Arun Nair", "1958", 1, "Covishield" to "2021-04-02")
        api.cowin.vaccinate("9000000014", "Mira Nair", "1990", 2)
        val asked = api.cowin.vaccinate("9000000014", "Leela Nair", "1960", 2, "Covishield" to "2021-04-01")
        // The asker logs in on another number to get its own token, then requests the certificate
        // message. The link in that message carries benef_ref_id and context_params.
        login("9123400014")
        val askerToken = (RuntimeEnvironment.getApplication() as AppBridge).getValue("COWIN_AUTHTOKEN", "") as String
        val link = Uri.parse(portal("/v1/request-certificate-message", askerToken, JSONObject().put("beneficiary_reference_id", asked.referenceId)).getString("link"))
        // Logging in as the holder replaces the stored token, which is why askerToken was read
        // before this line.
        login("9000000014")
        val approve = page("approve_cert_transfer_req", JSONObject().put("benef_ref_id", link.getQueryParameter("benef_ref_id"))
            .put("context_params", link.getQueryParameter("context_params"))) as TransferCertOwnershipActivity
        assertTrue(shown(approve).toString(), idleUntil { "Leela Nair" in shown(approve) && "Arun Nair" in shown(approve) })
        // The member asked for is ticked; the holder taps another member's row and confirms.
        (views(approve.window.decorView).filterIsInstance<TextView>().first { it.text == "Arun Nair" }.parent.parent as View).performClick()
        approve.mBinding.btnCta.findViewById<View>(R.id.btn).performClick()
        assertTrue(idleUntil { approve.mBinding.transferSuccessGroup.visibility == View.VISIBLE })
        // The asker's claim list must hold only the member the holder ticked, not the member first
        // asked for.
        val claims = portal("/v1/beneficiary", askerToken).getJSONArray("claim_certs")
        assertEquals(listOf(arun.referenceId), (0 until claims.length()).map { claims.getJSONObject(it).getString("beneficiary_reference_id") })
    }

    @Test
    fun anExpiredPortalSessionSendsTheApprovalToThePortalLogin() {
        // This test's number has never logged in to the portal, so the approval page has no portal
        // session.
        val approve = page("approve_cert_transfer_req", JSONObject().put("benef_ref_id", "1").put("context_params", "1"))
        val started = mutableListOf<Intent>()
        // Gathers every intent the page starts across idle passes until at least one has appeared,
        // with a limit of 5 passed to idleUntil.
        assertTrue(idleUntil(5) { started += generateSequence { shadowOf(approve).nextStartedActivity }; started.isNotEmpty() })
        // single() fails if the page started more than one screen.
        val asked = started.single()
        assertEquals(CowinPhoneNumberActivity::class.java.name, asked.component?.className)
        // requestAuth marks the phone-number screen as started for the portal login.
        assertTrue(asked.getBooleanExtra("requestAuth", false))
    }

    @Test
    fun theNumberACertificateIsOfferedToClaimsItWithTheOtpTextedToIt() {
        val offered = api.cowin.vaccinate("9000000013", "Ravi Iyer", "1970", 1, "Covaxin" to "2021-05-02")
        login("9000000013")
        // The holder's token is read before the second login replaces it.
        val holderToken = (RuntimeEnvironment.getApplication() as AppBridge).getValue("COWIN_AUTHTOKEN", "") as String
        login("9123400013")
        val claimerToken = (RuntimeEnvironment.getApplication() as AppBridge).getValue("COWIN_AUTHTOKEN", "") as String
        val link = Uri.parse(portal("/v1/request-certificate-message", claimerToken, JSONObject().put("beneficiary_reference_id", offered.referenceId)).getString("link"))
        // The holder proposes the transfer with the context_params from the claimer's link, which
        // puts a claim into the claimer's claim_certs.
        portal("/v1/propose-transfer-member", holderToken, JSONObject().put("beneficiary_reference_id", offered.referenceId)
            .put("context_params", link.getQueryParameter("context_params")))
        val claim = portal("/v1/beneficiary", claimerToken).getJSONArray("claim_certs").getJSONObject(0)
        // Every page param is copied from the claim entry, the same fields a notification for it
        // would carry.
        val own = page("own_your_cert", JSONObject().put("benef_ref_id", claim.getString("beneficiary_reference_id"))
            .put("mobile_num", claim.getString("mobile_number")).put("name", claim.getString("name"))
            .put("birth_year", claim.getString("birth_year")).put("context_params", claim.getString("context_params")))
        // transactionId is set once the OTP step has started, and only after that is the outbox
        // read.
        assertTrue(idleUntil { (own as OwnYourCertificateActivity).transactionId != null })
        own.findViewById<SixDigitOtpTextView>(R.id.view_otp).setText(texted("9123400013"))
        // The claimed certificate opens (the page pdf) and the member is on the claiming number now.
        val started = mutableListOf<Intent>()
        // Gathers started intents until one has params that name the member's referenceId followed
        // by .pdf.
        assertTrue(idleUntil { started += generateSequence { shadowOf(own).nextStartedActivity }; started.any { "${offered.referenceId}.pdf" in it.getStringExtra("params").orEmpty() } })
        assertEquals("9123400013", offered.mobile)
        // After the claim, the claimer's list is empty again.
        assertEquals(0, portal("/v1/beneficiary", claimerToken).getJSONArray("claim_certs").length())
    }

    @Test
    fun twoMembersBookASlotFromTheirCardAndTheAppointmentOpensWithItsSlip() {
        val booked = listOf("Tara Sen", "Vik Sen").map { api.cowin.vaccinate("9000000017", it, "1995", 2).referenceId }
        val session = api.cowin.openSession("City Hospital", "MG Road, Pune", "20-01-2027", "Covaxin", "09:00AM-11:00AM" to 3)
        login("9000000017")
        // book() ticks both members and returns the booking screen together with its finished
        // progress step.
        val (booking, progress) = book(session.id, "Tara Sen", "Vik Sen")
        assertEquals(Activity.RESULT_OK, shadowOf(progress).resultCode)
        val appointment = api.cowin.appointments.values.single { it.session == session }
        assertEquals(booked.sorted(), appointment.members.sorted())
        // The slot had 3 places and two members were booked, so 1 place is left.
        assertEquals(1, session.places["09:00AM-11:00AM"])

        // Feeds the progress step's result back to the booking screen, which then starts the
        // appointment page.
        shadowOf(booking).receiveResult(shadowOf(booking).nextStartedActivityForResult.intent, shadowOf(progress).resultCode, shadowOf(progress).resultIntent)
        val manage = open(CowinAppointmentConfirmationActivity::class.java, shadowOf(booking).nextStartedActivity)
        assertTrue(idleUntil { "City Hospital" in shown(manage) && "Tara Sen" in shown(manage) })
        // Drains everything the page started on opening, so the next peek sees only what the
        // primary button starts.
        while (shadowOf(manage).nextStartedActivity != null) Unit
        manage.findViewById<View>(R.id.primary_cta).findViewById<View>(R.id.btn).performClick()
        assertTrue(idleUntil { shadowOf(manage).peekNextStartedActivity() != null })
        val slip = JSONObject(shadowOf(manage).nextStartedActivity.getStringExtra("params")!!).getString("url")
        // Downloads the slip from its url with OkHttp and checks its text for the centre and both
        // members.
        val text = OkHttpClient().newCall(Request.Builder().url(slip).build()).execute().body!!.string()
        assertTrue(text, "City Hospital" in text && "Tara Sen" in text && "Vik Sen" in text)

        views(manage.window.decorView).first { it.id == R.id.ll_cancel && it.isShown }.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Cancelling leaves one member on the appointment, and that slot's places go from 1 back
        // to 2.
        assertTrue(idleUntil { appointment.members.size == 1 })
        assertEquals(2, session.places["09:00AM-11:00AM"])
    }

    @Test
    fun theThankYouCardAfterABookingOpensItsPageAlone() {
        listOf("Uma Sen", "Ved Sen").forEach { api.cowin.vaccinate("9000000029", it, "1995", 2) }
        val session = api.cowin.openSession("City Hospital", "MG Road, Pune", "20-01-2027", "Covaxin", "09:00AM-11:00AM" to 3)
        login("9000000029")
        // The card that the app's remote configuration stores for the thank-you sheet.
        val app = RuntimeEnvironment.getApplication() as AppBridge
        // The stored card's cta names the pid records. Tapping it must start exactly the component
        // that app.getIntent gives for that pid, and nothing else.
        app.setValue("thankyoucard", """{"title":"Thank you","cta":{"title":"Your records","pid":"records"}}""")
        val (booking, progress) = book(session.id, "Uma Sen", "Ved Sen")
        shadowOf(booking).receiveResult(shadowOf(booking).nextStartedActivityForResult.intent, shadowOf(progress).resultCode, shadowOf(progress).resultIntent)
        val confirmed = open(CowinAppointmentConfirmationActivity::class.java, shadowOf(booking).nextStartedActivity)
        // Idles so the bottom sheet is attached, then drains the screens started on opening before
        // the sheet is looked up by its tag.
        idleUntil(3)
        while (shadowOf(confirmed).nextStartedActivity != null) Unit
        confirmed.supportFragmentManager.findFragmentByTag("CowinConsultationBottomSheet")!!.requireView().findViewById<View>(R.id.cta).performClick()
        val started = generateSequence { shadowOf(confirmed).nextStartedActivity }.map { it.component }.toList()
        assertEquals(listOf(app.getIntent(confirmed, "records", null).component), started)
    }

    @Test
    fun aSlotWithTooFewPlacesLeftIsRefusedAndNothingIsBooked() {
        listOf("Asha Sen", "Dev Sen").forEach { api.cowin.vaccinate("9000000018", it, "1995", 2) }
        // The slot has only one place left for two members.
        val session = api.cowin.openSession("City Hospital", "MG Road, Pune", "20-01-2027", "Covaxin", "09:00AM-11:00AM" to 1)
        login("9000000018")
        val (booking, progress) = book(session.id, "Asha Sen", "Dev Sen")
        assertEquals(Activity.RESULT_CANCELED, shadowOf(progress).resultCode)
        assertTrue(ShadowToast.getTextOfLatestToast().toString(), "already taken" in ShadowToast.getTextOfLatestToast())
        assertFalse(booking.isFinishing)
        assertTrue(api.cowin.appointments.values.none { it.session == session })
        // Because nothing was booked, the slot keeps its single place.
        assertEquals(1, session.places["09:00AM-11:00AM"])
    }

    @Test
    fun aBookingScreenRecreatedAfterItStartedTheBookingStartsNoSecondOne() {
        listOf("Ria Sen", "Om Sen").forEach { api.cowin.vaccinate("9000000027", it, "1995", 2) }
        val session = api.cowin.openSession("City Hospital", "MG Road, Pune", "20-01-2027", "Covaxin", "09:00AM-11:00AM" to 3)
        login("9000000027")
        val (booking, _) = book(session.id, "Ria Sen", "Om Sen")
        // Drains the progress step's start, so any later start can only come from the recreated
        // screen.
        while (shadowOf(booking).nextStartedActivityForResult != null) Unit
        // The system recreates the screen from its saved state, as after a rotation.
        val saved = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(booking, it) }
        // create(saved) builds a new instance from the saved bundle. It must not start the booking
        // a second time.
        val again = Robolectric.buildActivity(CowinAppointmentBookingActivity::class.java, booking.intent).create(saved)
        assertEquals(null, shadowOf(again.get()).nextStartedActivityForResult)
        // Destroys the second instance built here.
        again.destroy()
    }

    @Test
    fun aBookedAppointmentIsRescheduledFromItsPageToASessionThatTheBookingPageOffers() {
        // Keeps only the first member's referenceId for the lookup at the end.
        val member = listOf("Mira Das", "Nia Das").map { api.cowin.vaccinate("9000000019", it, "1990", 2).referenceId }.first()
        val first = api.cowin.openSession("City Hospital", "MG Road, Pune", "20-01-2027", "Covaxin", "09:00AM-11:00AM" to 3)
        val later = api.cowin.openSession("Lake Clinic", "FC Road, Pune", "22-01-2027", "Covaxin", "02:00PM-04:00PM" to 3)
        login("9000000019")
        val (booking, progress) = book(first.id, "Mira Das", "Nia Das")
        shadowOf(booking).receiveResult(shadowOf(booking).nextStartedActivityForResult.intent, shadowOf(progress).resultCode, shadowOf(progress).resultIntent)
        val manage = open(CowinAppointmentConfirmationActivity::class.java, shadowOf(booking).nextStartedActivity)
        assertTrue(idleUntil { "Mira Das" in shown(manage) })
        // The portal's booking page is the app setting that the reschedule opens (no code of the app sets it).
        (RuntimeEnvironment.getApplication() as AppBridge).setValue("COWIN_APPOINTMENT_URL", "https://cowin.example/book")
        views(manage.window.decorView).first { it.id == R.id.ll_reschedule && it.isShown }.performClick()
        // The reschedule must be started for a result, and its request code must be 12002. The
        // same started intent is later handed back with the web page's result.
        val asked = shadowOf(manage).nextStartedActivityForResult
        assertEquals(12002, asked.requestCode)
        // review() with the later session makes the web page finish with RESULT_OK.
        val web = review(open(WebViewActivity::class.java, asked.intent), later.id)
        assertEquals(Activity.RESULT_OK, shadowOf(web).resultCode)
        shadowOf(manage).receiveResult(asked.intent, shadowOf(web).resultCode, shadowOf(web).resultIntent)
        val again = open(CowinAppointmentBookingActivity::class.java, shadowOf(manage).nextStartedActivity)
        // The booking screen, reopened from that result, books the later session through its own
        // progress step.
        assertEquals(Activity.RESULT_OK, shadowOf(progress(again)).resultCode)
        val appointment = api.cowin.appointments.values.single { member in it.members }
        assertEquals(later, appointment.session)
        // The first slot is back at 3 places, and the later slot drops from 3 to 1 for the two
        // members.
        assertEquals(3, first.places["09:00AM-11:00AM"])
        assertEquals(1, later.places["02:00PM-04:00PM"])
    }

    /** Fills the add-member form (opened as add_cowin_member) for [name], born 3 March 1992, female, with passport [idNumber], and continues. */
    private fun memberForm(name: String, idNumber: String = "P1234567"): Activity {
        val form = page("add_cowin_member")
        val gender = form.findViewById<AutoCompleteTextView>(R.id.genderInputAutoComplete)
        val idType = form.findViewById<AutoCompleteTextView>(R.id.idProofInputAutoComplete)
        // Both drop-downs receive their adapters asynchronously, so the fields are filled only
        // once both adapters are set.
        assertTrue(idleUntil { gender.adapter != null && idType.adapter != null })
        form.findViewById<EditText>(R.id.nameEditText).setText(name)
        (form as DatePickerListener).onDateSelected(1992, 2, 3)
        for ((field, item) in listOf(gender to "Female", idType to "Passport")) {
            val position = (0 until field.adapter.count).first { field.adapter.getItem(it) == item }
            field.setText(item)
            // setText alone does not fire onItemClick, so the field's item-click listener is
            // called by hand with the item's position.
            field.onItemClickListener.onItemClick(null, field, position, position.toLong())
        }
        form.findViewById<EditText>(R.id.idNumberEditText).setText(idNumber)
        form.findViewById<View>(R.id.btn_get_started).findViewById<View>(R.id.btn).performClick()
        return form
    }

    /**
     * Books [names] from the first one's "Book a slot" card: the members are ticked in the card's choice, the booking
     * page that the card opens hands the session [sessionId] to the app (as its script calls the page's Eka bridge), and the
     * booking screen's progress step books it; returns the two once the progress step has its answer.
     */
    private fun book(sessionId: String, vararg names: String): Pair<Activity, Activity> {
        val hub = page("vax_members")
        assertTrue(idleUntil { names.all { it in shown(hub) } })
        // The first name's card opens a choice dialog, and only the names after the first are
        // clicked in it.
        val card = views(hub.window.decorView).filterIsInstance<TextView>().first { it.text == names[0] }.parent as View
        card.findViewById<TextView>(R.id.cta).performClick()
        val choice = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        for (name in names.drop(1)) {
            // Finds each name's position in the dialog's list; first() throws if a name is
            // missing.
            val position = (0 until choice.listView.count).first { choice.listView.getItemAtPosition(it) == name }
            choice.listView.performItemClick(null, position, position.toLong())
        }
        choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(idleUntil { shadowOf(hub).peekNextStartedActivity() != null })
        // The web page started from the hub is driven by review(), which leads the page to start
        // the booking screen.
        val web = review(open(WebViewActivity::class.java, shadowOf(hub).nextStartedActivity), sessionId)
        val booking = open(CowinAppointmentBookingActivity::class.java, shadowOf(web).nextStartedActivity)
        return booking to progress(booking)
    }

    /** The booking page that [web] shows hands the session [sessionId] to the app, as its script calls the page's Eka bridge. */
    private fun review(web: WebViewActivity, sessionId: String): WebViewActivity {
        // Downloads the page the WebView last loaded and reads it, since the shadow WebView runs
        // no script of the page.
        val html = OkHttpClient().newCall(Request.Builder().url(shadowOf(web.webView).lastLoadedUrl).build()).execute().body!!.string()
        // Each session is embedded as an HTML-escaped JSON argument inside a stringify(...) call.
        // Each &quot; is turned back into a quote, and the first match containing sessionId is
        // kept.
        val session = Regex("stringify\\((.*?)\\)\\)\"").findAll(html).map { it.groupValues[1].replace("&quot;", "\"") }.first { sessionId in it }
        (shadowOf(web.webView).getJavascriptInterface("Eka") as WebAppBridge).cowinAppointmentReview(session)
        return web
    }

    /** The progress step that [booking] starts, once it has the portal's answer. */
    private fun progress(booking: Activity): Activity {
        // peek leaves the progress intent in the queue, so callers can still pop it later with
        // nextStartedActivityForResult.
        val progress = open(AppointmentProgressActivity::class.java, shadowOf(booking).peekNextStartedActivityForResult().intent)
        // Moves the main looper's clock seven seconds ahead, past any delay the progress screen
        // waits for before it finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertTrue(idleUntil { progress.isFinishing })
        return progress
    }

    /** The portal's answer to [path] for the holder of [token] (a POST of [body] when given). */
    private fun portal(path: String, token: String, body: JSONObject? = null): JSONObject {
        // The token goes in the x-token header. A non-null body turns the request into a JSON
        // POST; without one it stays a GET.
        val request = Request.Builder().url("https://cowin.example$path").header("x-token", token)
        body?.let { request.post(it.toString().toRequestBody("application/json".toMediaType())) }
        // The response body must parse as a JSON object; any other body throws here.
        return JSONObject(OkHttpClient().newCall(request.build()).execute().body!!.string())
    }

    /** The last OTP that the portal texted to [number]. */
    private fun texted(number: String): String =
        OkHttpClient().newCall(Request.Builder().url("https://cowin.example/sms/outbox?mobile=$number").build())
            .execute().body!!.string().let { JSONObject(it).getJSONArray("messages") }.let { it.getString(it.length() - 1).substringBefore(" ") }

    /**
     * Opens the portal's OTP step for [number], and types the OTP that the portal texted, changed as [type] makes it. The
     * user's own number comes from the login page (cowin_login), whose phone step shows it and continues; another opens
     * the OTP step as the phone-number screen starts it.
     */
    private fun login(number: String = mobile, type: (String) -> String = { it }): CowinOTPActivity {
        // For the test's own number, the login page's phone field must already show mobile, and
        // continuing yields the for-result intent. Any other number builds the OTP intent directly
        // with isVaccineFlow set.
        val step = if (number == mobile) page("cowin_login").let { phone ->
            assertEquals(mobile, phone.findViewById<EditText>(R.id.et_mobile).text.toString())
            phone.findViewById<View>(R.id.btn_cowin_continue).findViewById<View>(R.id.btn).performClick()
            shadowOf(phone).nextStartedActivityForResult.intent
        } else Intent(RuntimeEnvironment.getApplication(), CowinOTPActivity::class.java).putExtra("cowinMobile", number).putExtra("isVaccineFlow", true)
        // Waits for the transaction id before reading the outbox for the texted code.
        val otp = open(CowinOTPActivity::class.java, step)
        assertTrue(idleUntil { otp.cowinTransId != null })
        otp.findViewById<SixDigitOtpTextView>(R.id.view_otp).setText(type(texted(number)))
        // The result of idleUntil is ignored here. Callers check isFinishing or the toast
        // themselves, so a wrong OTP returns a screen that is still open.
        idleUntil(10) { otp.isFinishing || ShadowToast.getTextOfLatestToast() != null }
        return otp
    }

    /** Opens [pid] as a tapped notification does, and the activity that it starts. */
    private fun page(pid: String, params: JSONObject = JSONObject()): Activity {
        val context = RuntimeEnvironment.getApplication()
        // Uses the launcher intent of the app's own package, with pid and params as extras, in the
        // role of the tapped notification.
        val link = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.putExtra("pid", pid).putExtra("params", params.toString())
        // Drains intents the application context started earlier, so they cannot be mistaken for
        // this page's.
        while (shadowOf(context).nextStartedActivity != null) Unit
        @Suppress("UNCHECKED_CAST")
        val splash = open(Class.forName(link.component!!.className) as Class<Activity>, link)
        val started = mutableListOf<Intent>()
        // Gathers the splash screen's starts until one is not a LaunchpadActivity, because the
        // launch may first pass through that screen.
        idleUntil(10) {
            started += generateSequence { shadowOf(splash).nextStartedActivity }
            started.any { !it.component!!.className.endsWith("LaunchpadActivity") }
        }
        val next = started.first { !it.component!!.className.endsWith("LaunchpadActivity") }
        @Suppress("UNCHECKED_CAST")
        return open(Class.forName(next.component!!.className) as Class<Activity>, next)
    }

    /**
     * Builds a depth-first list of the view and all of its descendants, hidden ones included;
     * shown() is the place that filters by isShown.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The texts that an activity's views show. */
    private fun shown(activity: Activity): List<String> =
        views(activity.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
}
