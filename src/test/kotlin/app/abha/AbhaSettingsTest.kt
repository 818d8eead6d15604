/*
 * Tests the ABHA settings and data-link pages through the shared helpers for opening pages,
 * reading Compose nodes, pressing buttons and catching started intents. Switches and dialog
 * buttons are found by their semantics and clicked through their OnClick actions. Removal is
 * driven two ways: by opening settings with the delete flag, and through the removal
 * questionnaire, whose "Done" reopens settings with that flag. After a removal, the test creates a
 * new ABHA from the tab through the Aadhaar screen and checks that its card is still there after a
 * fresh process.
 */
package app.abha

import app.res.strings.UserSession
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.freshProcess
import com.cysalix.eka.idleUntil
import com.cysalix.eka.signIn
import com.cysalix.eka.tap
import com.cysalix.eka.texts
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.getAllSemanticsNodes
import app.assessment.ui2.AssessmentQuestionFragment
import app.assessment.ui2.QuestionFragment2
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.text.AnnotatedString
import app.abha.ui2.AbhaAddressFragment2
import com.cysalix.eka.widgets.view.SixDigitOtpTextView
import eka.care.uhi.presentation.ui.activity.UHIAadhaarActivity
import com.cysalix.eka.R
import eka.care.uhi.presentation.ui.activity.AbhaSettingsActivity
import com.cysalix.eka.engagement.assessment.ui.activity.SelfAssessmentActivity
import com.cysalix.eka.open
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The ABHA settings page and the data-link page, against the replacement of the app's API. */
@RunWith(RobolectricTestRunner::class)
class AbhaSettingsTest {
    @After
    fun close() = closeAll()

    @Test
    fun settingsShowTheProfileAndSaveALinkPreference() {
        val abha = signedInWithAbha("9844441111")
        val page = openPage("abha_settings")
        assertTrue(texts(page).toString(), idleUntil() { "Lab reports" in texts(page) })
        // Both the holder's name and the ABHA number have to be on the page at once.
        assertTrue("Asha Rao" in texts(page) && abha.number in texts(page))
        // The switch on the row of "Lab reports"
        val label = composeNodes(page).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Lab reports" } == true }
        // The switch is the first toggleable node whose vertical centre lies between the label's
        // top and bottom. For a label at 200..240, a switch centred at 220 matches and one centred
        // at 300, a row lower, does not.
        val switch = composeNodes(page).first { node -> node.config.getOrNull(SemanticsProperties.ToggleableState) != null &&
            node.boundsInRoot.center.y in label.boundsInRoot.top..label.boundsInRoot.bottom }
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        // autoLink maps a category to kinds to on or off; lab_report turns on while prescription
        // stays false, so only the tapped switch changed.
        assertTrue(idleUntil() { abha.autoLink["records"]!!["lab_report"] == true })
        assertEquals(false, abha.autoLink["records"]!!["prescription"])
    }

    @Test
    fun removingTheAbhaProfileDropsItsAddress() {
        val abha = signedInWithAbha("9844442222")
        val address = abha.addresses.first()
        // The removal's questionnaire ends on this page with the delete flag
        openPage("abha_settings", """{"isAbhaProfileDelete": true}""")
        // Compares by identity, so the held object itself must leave the list; the failure message
        // lists the addresses that remain.
        assertTrue(api.abha.abhas.map { it.addresses }.toString(), idleUntil() { api.abha.abhas.none { it === abha } })
        assertTrue(idleUntil(5) { UserSession.getCurrentUser()?.healthIDs.isNullOrEmpty() })
        // Also after a new start, the ABHA tab offers to create or log in, not the removed card
        closeAll()
        freshProcess()
        // count() only drives the sequence until no started intent is left, which empties the
        // queue before the tab is opened.
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.count()
        val tab = openPage("abha")
        assertTrue(texts(tab).toString(), idleUntil { "Login with abha" in texts(tab) })
        assertTrue(views(tab.window.decorView).none { it is TextView && it.isShown && it.text.toString() == address })
        // A new ABHA created there (Aadhaar OTP, its address, its details) shows its own card, also after a new start.
        // The Aadhaar is this test's own: the replacement, one for all the tests, keeps the mobile that each Aadhaar was first given.
        composeNodes(tab).first { it.config.getOrNull(SemanticsProperties.EditableText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("249844442223"))
        idleUntil(1)
        tap(tab, "Create abha")
        val started = started(tab, UHIAadhaarActivity::class.java)!!
        val screen = open(UHIAadhaarActivity::class.java, started)
        idleUntil(2)
        // The Aadhaar OTP goes to the signed-in user's mobile, so lastOtp reads it from that
        // outbox.
        screen.findViewById<SixDigitOtpTextView>(R.id.et_aadhar_otp).setText(lastOtp("9844442222"))
        // Looks the fragment up again on each call, because the address step may not be shown yet.
        val step = { screen.supportFragmentManager.fragments.firstOrNull { it is AbhaAddressFragment2 }?.view }
        // Continues only once the address field has been filled in, since an empty field would
        // leave nothing to continue with.
        assertTrue(idleUntil(10) { step()?.findViewById<EditText>(R.id.etAbhaAddress)?.text?.isNotEmpty() == true })
        press(step()!!.findViewById(R.id.btn_continue))
        assertTrue(idleUntil { screen.findViewById<View>(R.id.et_abha_details_name) != null })
        mapOf(R.id.et_abha_details_name to "Asha Rao", R.id.et_abha_details_address to "4 Park Street", R.id.et_abha_details_pincode to "700016")
            .forEach { (id, text) -> screen.findViewById<EditText>(id).setText(text) }
        press(screen.findViewById(R.id.btn_abha_details_submit))
        assertTrue(idleUntil { screen.isFinishing })
        // Passes the finished screen's result code and intent to the tab, as the system does when
        // a started activity returns.
        shadowOf(tab).receiveResult(started, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        // Finds the ABHA by this test's Aadhaar and requires it to have exactly one address.
        val created = api.abha.abhas.single { it.aadhaar == "249844442223" }.addresses.single()
        // The new address is the failure message; abhaTabShows opens the Launchpad the tab starts
        // and looks for that address on screen.
        assertTrue(created, created != address && abhaTabShows(tab, created))
        closeAll()
        freshProcess()
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.count()
        val again = openPage("abha")
        // After the fresh process the tab must show the new card, so it was kept and not just held
        // on screen.
        assertTrue(idleUntil { views(again.window.decorView).any { it is TextView && it.isShown && it.text.toString() == created } })
    }

    @Test
    fun dataLinkTurnsOnAutomaticLinking() {
        val abha = signedInWithAbha("9844443333")
        val page = openPage("abha_data_link")
        idleUntil(2)
        // Before the tap it says what linking does, and waits for nothing.
        assertTrue(texts(page).toString(), "Link your health records to your ABHA" in texts(page))
        // No node reports progress, so nothing shows a spinner before the tap.
        assertTrue(composeNodes(page).none { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null })
        tap(page, "Link records automatically")
        assertTrue(texts(page).toString(), idleUntil() { "Done" in texts(page) })
        // Every kind in every category has to be on after a single tap.
        assertTrue(abha.autoLink.values.all { kinds -> kinds.values.all { it } })
    }

    @Test
    fun settingsOfAUserWithoutAnAbhaSayWhy() {
        api.install()
        signIn("9844444444")
        val page = openPage("abha_settings")
        assertTrue(idleUntil { "No ABHA is linked to this profile" in texts(page) })
        // Nor does a list of health IDs that is there but empty stop the page
        closeAll()
        // Empties the queue of started intents before the second opening, so openPage takes the
        // intent it expects.
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.count()
        // Here the list is empty rather than missing, the other case that must still reach the "No
        // ABHA" text.
        UserSession.saveUser(UserSession.getCurrentUser()!!.apply { healthIDs = emptyList() })
        val again = openPage("abha_settings")
        assertTrue(texts(again).toString(), idleUntil { "No ABHA is linked to this profile" in texts(again) })
    }

    @Test
    fun removeAbhaProfileOpensTheRemovalQuestionnaire() {
        val abha = signedInWithAbha("9844445555")
        val page = openPage("abha_settings")
        assertTrue(idleUntil { "Remove abha profile" in texts(page) })
        tap(page, "Remove abha profile")
        idleUntil(2)
        // The confirmation's "Delete" (a dialog window of its own)
        val dialog = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<ViewRootForTest>()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Delete" } == true }
        dialog.config[SemanticsActions.OnClick].action!!.invoke()
        val intent = started(page, SelfAssessmentActivity::class.java)!!
        val questionnaire = open(SelfAssessmentActivity::class.java, intent)
        // The reason question comes first, so the last fragment has to be an
        // AssessmentQuestionFragment.
        assertTrue(idleUntil { questionnaire.supportFragmentManager.fragments.lastOrNull() is AssessmentQuestionFragment })
        // The newest assessment session shows which questionnaire "Delete" opened.
        assertEquals("Remove ABHA profile", api.assessments.sessions.values.last().assessment.name)
        // A reason, then "Yes"; the outcome's "Done" opens the settings with the delete flag, which removes the address.
        val reason = questionnaire.supportFragmentManager.fragments.last() as AssessmentQuestionFragment
        reason.onOptionSelected(0)
        // A button with an inner R.id.btn takes the click there, otherwise the view itself does.
        reason.requireView().findViewById<View>(R.id.button).let { (it.findViewById<View>(R.id.btn) ?: it).performClick() }
        assertTrue(idleUntil { questionnaire.supportFragmentManager.fragments.lastOrNull() is QuestionFragment2 })
        val sure = questionnaire.supportFragmentManager.fragments.last() as QuestionFragment2
        sure.onOptionSelected(0)
        // The "Yes" of the second question is its right button, clicked the same way.
        sure.requireView().findViewById<View>(R.id.rightButton).let { (it.findViewById<View>(R.id.btn) ?: it).performClick() }
        assertTrue(idleUntil { "Done" in texts(questionnaire) })
        // The outcome gives the reason as the user chose it, not its id.
        val reasonShown = idleUntil(10) { "I don't use it" in texts(questionnaire) }
        assertTrue(texts(questionnaire).toString(), reasonShown)
        tap(questionnaire, "Done")
        // The questionnaire has to start the settings screen; opening it with that intent makes
        // the delete flag take effect.
        open(AbhaSettingsActivity::class.java, started(questionnaire, AbhaSettingsActivity::class.java)!!)
        assertTrue(idleUntil { api.abha.abhas.none { it === abha } })
    }
}
