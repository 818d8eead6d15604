/*
 * Exercises an ABHA's provider screens against a replacement server seeded by signInWithProviders.
 * The first provider holds the user's patient, with one linked and one unlinked care context; the
 * second has no patient. Tests open screens by intent, by page id, or through the home's ABHA tab.
 * They then read view models, fragments or the texts drawn, and check which activity each tap
 * starts. The link tests pass a confirmation dialog and an OTP screen, where a mistyped code must
 * leave the linked list unchanged.
 */
package app.abha

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import app.res.strings.UserSession
import com.cysalix.eka.R
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.idleUntil
import com.cysalix.eka.open
import com.cysalix.eka.signIn
import abha.auth.HealthCareViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.abha.ui2.CareContextRecordsFragment
import app.abha.ui2.FetchRecordsFragment
import eka.care.uhi.presentation.ui.activity.CareContextActivity
import eka.care.uhi.presentation.ui.activity.AbhaCareContextActivity
import eka.care.uhi.presentation.ui.activity.LinkRecordsToABHAActivity
import eka.care.uhi.presentation.ui.activity.LinkedCareContextsActivity
import eka.care.uhi.presentation.ui.activity.SearchHealthCareProvidersActivity
import eka.care.uhi.presentation.ui.activity.UHIOTPActivity
import com.cysalix.eka.widgets.view.SixDigitOtpTextView
import android.content.DialogInterface
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.AbhaProviders

/** The ABHA's health-care providers: searching them, discovering and linking their care contexts, fetching records. */
@RunWith(RobolectricTestRunner::class)
class AbhaProvidersTest {
    @After
    fun close() = closeAll()

    /** What the sign-in of [signInWithProviders] left: the home opens from it. */
    private lateinit var run: com.cysalix.eka.SignInRun

    /** Signs [mobile] in with an ABHA address and hands the server two providers. */
    private fun signInWithProviders(mobile: String): String {
        // Installed before signIn; run keeps the sign-in's result for the tab tests below.
        api.install()
        run = signIn(mobile)
        // Built from the mobile's last four digits, so 9822221111 gives user1111@abdm, and each
        // test's address differs.
        val address = "user${mobile.takeLast(4)}@abdm"
        // The session user gets the same address as the seeded patient, so the patient lookups by
        // healthId match this user.
        UserSession.saveUser(UserSession.getCurrentUser()!!.apply { healthIDs = listOf(address) })
        // Cleared so the list holds just the two providers added here, which later tests reach as
        // index 0 and 1.
        api.abhaProviders.providers.clear()
        api.abhaProviders.providers += AbhaProviders.HeldProvider("HIP-CITY", "City Care Hospital", "Pune").apply {
            patients += AbhaProviders.HeldPatient(address, "MRN-7", "Asha Rao").apply {
                // OPD-1 carries one record and IPD-2 two. Only IPD-2 is linked, so discovery
                // should find just OPD-1 and the linked lists just IPD-2.
                careContexts["OPD-1"] = AbhaProviders.HeldCareContext("OPD-1", "OPD visit, March", listOf("Prescription" to "2026-03-02"))
                careContexts["IPD-2"] = AbhaProviders.HeldCareContext("IPD-2", "Admission, April", listOf("Discharge summary" to "2026-04-11", "Lab report" to "2026-04-09"))
                linked += "IPD-2"
            }
        }
        // This provider has no patient, so discovery there must come up empty.
        api.abhaProviders.providers += AbhaProviders.HeldProvider("HIP-SUN", "Sunrise Clinic", "Delhi")
        return address
    }

    @Test
    fun searchingProvidersByNameListsTheMatchesAndATappedMatchDiscoversItsRecords() {
        signInWithProviders("9822221111")
        // The ABHA tab's provider search field opens this screen (ProvidersClickListener)
        val screen = open(SearchHealthCareProvidersActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SearchHealthCareProvidersActivity::class.java))
        idleUntil(3)
        // The lower-case query still has to match the second provider's name, the only one that
        // contains it.
        screen.findViewById<EditText>(R.id.etFilesSearch).setText("sunrise")
        val matches = screen.findViewById<RecyclerView>(R.id.rvSearchProviders)
        assertTrue(idleUntil(10) { matches.findViewHolderForAdapterPosition(0) != null })
        // The matches stay on the screen: nothing opens over them until one is tapped.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertEquals("Sunrise Clinic", (matches.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString())
        // The tapped row's provider is checked through the hip extra of the activity it starts.
        matches.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("HIP-SUN", started(screen, eka.care.uhi.presentation.ui.activity.DiscoverRecordsActivity::class.java)!!.getStringExtra("hip"))
    }

    /** The discovery screen for [hip], opened as a tapped notification (abha_cc_link) opens it. */
    private fun discover(hip: String): HealthCareViewModel =
        ViewModelProvider(openPage("abha_cc_link", """{"hip":"$hip"}""") as LinkRecordsToABHAActivity)[HealthCareViewModel::class.java]

    @Test
    fun discoveringAtAProviderFindsTheCareContextsNotYetLinked() {
        signInWithProviders("9822222222")
        // ViewModelProvider on the activity returns the activity's own instance, the same one that
        // the screen fills.
        val viewModel = discover("HIP-CITY")
        assertTrue(idleUntil(10) { viewModel.linkResult.value != null })
        // Only the unlinked OPD-1 is expected, since IPD-2 was linked when the provider was
        // seeded.
        assertEquals(listOf("OPD visit, March"), viewModel.linkResult.value!!.patient!!.careContexts!!.map { it.displayText })
    }

    @Test
    fun aProviderWithoutTheUsersRecordsDiscoversNothing() {
        signInWithProviders("9822223333")
        val viewModel = discover("HIP-SUN")
        assertTrue(idleUntil(10) { viewModel.error.value != null })
        // An error and no link result together show that discovery ended without a match.
        assertNull(viewModel.linkResult.value)
    }

    @Test
    fun aLinkedProvidersRowShowsItsCareContexts() {
        signInWithProviders("9822224444")
        // A linked provider's row (ClickActionListener dispatcher24) opens this screen with its HIP ID
        val intent = Intent(RuntimeEnvironment.getApplication(), AbhaCareContextActivity::class.java).putExtra("hip", "HIP-CITY")
        val viewModel = ViewModelProvider(open(AbhaCareContextActivity::class.java, intent))[HealthCareViewModel::class.java]
        assertTrue(idleUntil(10) { viewModel.searchState.value.hipCareContextResp != null })
        val groups = viewModel.searchState.value.hipCareContextResp!!.hipGroup!!
        // All groups are flattened into one list, and only the linked IPD-2 must appear.
        assertEquals(listOf("Admission, April"), groups.flatMap { it.careContexts!! }.map { it.title })
    }

    @Test
    fun aProvidersLinkedRecordsAreListedAndDiscoverMoreOpensItsDiscovery() {
        signInWithProviders("9822228888")
        // copy changes only the first name and keeps the health ID saved earlier.
        UserSession.saveUser(UserSession.getCurrentUser()!!.copy(fn = "Asha"))
        val intent = Intent(RuntimeEnvironment.getApplication(), LinkedCareContextsActivity::class.java)
            .putExtra("ProviderID", "HIP-CITY").putExtra("ProviderName", "City Care Hospital")
        val screen = open(LinkedCareContextsActivity::class.java, intent)
        // A lambda that rereads the drawn texts on each check of the wait, since the list fills
        // after loading.
        val shown = { views(screen.window.decorView).filterIsInstance<android.widget.TextView>().map { it.text.toString() }.toList() }
        assertTrue(idleUntil(10) { "Admission, April" in shown() })
        press(screen.findViewById(R.id.cta_fetch_records))
        assertEquals("HIP-CITY", started(screen, LinkRecordsToABHAActivity::class.java)!!.getStringExtra("hip"))
    }

    /** The health-records page of care context [id] at HIP-CITY, opened as a tapped notification (abha_cc_records) opens it. */
    private fun fetchRecords(id: String) = openPage("abha_cc_records", """{"hip":"HIP-CITY","care_context_id":"$id"}""") as CareContextActivity

    @Test
    fun aLinkedCareContextsRecordsAreFetchedAndListed() {
        signInWithProviders("9822225555")
        val screen = fetchRecords("IPD-2")
        // Both records are drawn, each row with its name.
        assertTrue(idleUntil(10) {
            // as? tolerates a container that holds another fragment or none at all; until the
            // records fragment has a view, the check sees an empty list.
            val listed = screen.supportFragmentManager.findFragmentById(R.id.fragment_container) as? CareContextRecordsFragment
            // Each row's text joins the record's name and its date with a comma.
            listed?.view?.let { shown(it) }.orEmpty().containsAll(listOf("Discharge summary, 2026-04-11", "Lab report, 2026-04-09"))
        })
    }

    /** The texts that [root] shows on screen. */
    private fun shown(root: View) = views(root).filter { it is TextView && it.isShown && it.width > 0 && it.height > 0 }.map { (it as TextView).text.toString() }.toList()

    @Test
    fun theProvidersTabListsTheLinkedProvidersAndOpensTheirCareContextsAndTheSearch() {
        val address = signInWithProviders("9822229191")
        // A linked patient at the second provider as well, so the tab's linked list shows both
        // providers in seeded order.
        api.abhaProviders.providers[1].patients += AbhaProviders.HeldPatient(address, "SUN-3", "Asha Rao").apply {
            careContexts["V-1"] = AbhaProviders.HeldCareContext("V-1", "Visit, May", listOf("Prescription" to "2026-05-01"))
            linked += "V-1"
        }
        val home = open(LaunchpadActivity::class.java, run.next).also { idleUntil(3) }
        abhaPage(home, 2)
        val list = { views(home.window.decorView).filterIsInstance<RecyclerView>().first { it.id == R.id.providersRecycler } }
        // drawn runs inside the wait before reading, because shown skips views that are hidden or
        // have zero width or height.
        assertTrue(idleUntil(10) { drawn(home); shown(list()) == listOf("City Care Hospital", "Sunrise Clinic") })
        views(home.window.decorView).first { it.id == R.id.searchInput }.performClick()
        assertNotNull(started(home, SearchHealthCareProvidersActivity::class.java))
        // After the search tap has been checked, tapping the first row must open the care contexts
        // of the first provider.
        list().getChildAt(0).performClick()
        assertEquals("HIP-CITY", started(home, AbhaCareContextActivity::class.java)!!.getStringExtra("hip"))
    }

    @Test
    fun theProvidersTabOfAUserWithNoLinkedProviderDrawsTheProviderCards() {
        signInWithProviders("9822229292")
        // Emptying the first provider's patients leaves the user with no linked provider, so the
        // tab shows provider cards instead.
        api.abhaProviders.providers[0].patients.clear()
        val home = open(LaunchpadActivity::class.java, run.next).also { idleUntil(3) }
        abhaPage(home, 2)
        // firstOrNull, because the card list may not exist yet while the tab loads.
        val cards = { views(home.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.rv_provider_card } }
        // The group's title, then its two provider cards, one under another.
        assertTrue(idleUntil(10) { drawn(home); cards()?.let(::shown) == listOf("City Care Hospital", "Sunrise Clinic") })
        val title = views(home.window.decorView).first { it.id == R.id.tv_other_provider } as TextView
        assertEquals("Providers", title.text.toString())
        // A layout check: the title's bottom edge must not fall below the top of the card list.
        assertTrue(title.bottom <= cards()!!.top)
    }

    @Test
    fun aCareContextNotLinkedIsRefusedAndListsNoRecords() {
        signInWithProviders("9822226666")
        // OPD-1 exists at the provider but is not linked, so its fetch must be refused.
        val screen = fetchRecords("OPD-1")
        // A hard cast: the fetch fragment must already be in the container when the page opens.
        val fetching = screen.supportFragmentManager.findFragmentById(R.id.fragment_container) as FetchRecordsFragment
        assertTrue(idleUntil(10) { fetching.viewModel.consent.value != null })
        assertEquals("Errored", fetching.viewModel.consent.value!!.status)
        // The screen says why, as a step of the fetch.
        assertTrue(idleUntil(5) { "This care context is not linked to your ABHA" in shown(fetching.requireView()) })
        // The container still holds the fetch fragment: the refusal never switches to the records
        // list.
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.fragment_container) is FetchRecordsFragment)
    }

    @Test
    fun aDiscoveredCareContextIsLinkedByTheOtpAndAWrongOtpIsRefused() {
        val address = signInWithProviders("9822227777")
        val screen = openPage("abha_cc_link", """{"hip":"HIP-CITY"}""")
        // Discovery ends in a dialog, and its positive button has to start the OTP screen.
        assertTrue(idleUntil(10) { ShadowDialog.getLatestDialog()?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val otpScreen = open(UHIOTPActivity::class.java, started(screen, UHIOTPActivity::class.java))
        // The wait checks only the newest message to the signed-in mobile for the link wording.
        assertTrue(idleUntil(10) { api.signIn.outbox["9822227777"]!!.last().contains("link your records") })
        val otp = lastOtp("9822227777")
        val patient = api.abhaProviders.providers[0].patients.single { it.healthId == address }
        // setOTP fills all six digits at once. The mistyped code must leave the linked list as
        // seeded, holding only IPD-2.
        otpScreen.findViewById<SixDigitOtpTextView>(R.id.view_otp).setOTP(mistyped(otp))
        idleUntil(3)
        assertEquals(listOf("IPD-2"), patient.linked)
        otpScreen.findViewById<SixDigitOtpTextView>(R.id.view_otp).setOTP(otp)
        assertTrue(idleUntil(10) { otpScreen.isFinishing })
        // After the right code, OPD-1 is appended after IPD-2.
        assertEquals(listOf("IPD-2", "OPD-1"), patient.linked)
    }

    @Test
    fun resendOnTheLinkOtpSendsAnotherLinkOtpThatLinks() {
        val address = signInWithProviders("9822227878")
        val screen = openPage("abha_cc_link", """{"hip":"HIP-CITY"}""")
        assertTrue(idleUntil(10) { ShadowDialog.getLatestDialog()?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val otpScreen = open(UHIOTPActivity::class.java, started(screen, UHIOTPActivity::class.java))
        val outbox = { api.signIn.outbox["9822227878"]!! }
        // Each OTP is sent before the screen has the link reference that confirms it.
        val careContext = otpScreen.intent.getStringExtra("referenceNumber")
        assertTrue(idleUntil(10) { outbox().last().contains("link your records") && otpScreen.referenceNumber != careContext })
        val sent = outbox().size
        // Kept so the resend can be told apart by a changed reference as well as by a longer
        // outbox.
        val reference = otpScreen.referenceNumber
        // Resend is offered once its minute has run out.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(60))
        otpScreen.findViewById<TextView>(R.id.tv_resend_otp).performClick()
        // Both a new message and a new reference are required, so the OTP typed next belongs to
        // the resent request.
        assertTrue(idleUntil(10) { outbox().size > sent && otpScreen.referenceNumber != reference })
        otpScreen.findViewById<SixDigitOtpTextView>(R.id.view_otp).setOTP(lastOtp("9822227878"))
        idleUntil(10) { otpScreen.isFinishing }
        // Linking with the resent code gives the same result as a first-time link: OPD-1 appended
        // after IPD-2.
        assertEquals(listOf("IPD-2", "OPD-1"), api.abhaProviders.providers[0].patients.single { it.healthId == address }.linked)
    }
}
