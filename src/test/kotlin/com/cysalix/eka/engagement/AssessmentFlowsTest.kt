/*
 * Opens the self-assessment and medicine-reminder flows through openFromNotification, as a tapped
 * notification would. Each flow is answered by tapping visible texts under Robolectric, then the
 * test checks the outcome shown and what api.assessmentFlows and api.assessments recorded. Helpers
 * poll with idleUntil between taps so fragments and chat rows have time to appear, and top waits
 * for the newest fragment of a type. logWater and remind hold the steps the widget and reminder
 * tests share, so each test varies only its answers.
 */
package com.cysalix.eka.engagement

import android.app.Activity
import android.app.AlarmManager
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.assessment.ui2.ReminderFragment
import app.assessment.ui2.SaThankYouFragment
import app.assessment.ui2.WaterReminderFragment
import app.obvolio.ui.SelfAssessmentFragment
import com.cysalix.eka.api
import com.cysalix.eka.base.model.CTA
import server.Reply
import com.cysalix.eka.closeAll
import com.cysalix.eka.idleUntil
import com.cysalix.eka.open
import com.cysalix.eka.tap
import com.cysalix.eka.texts
import com.cysalix.eka.views
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/**
 * Self-assessments: the bottom-sheet widget (self_assessment with container
 * widget) logging water, the chat-style assessment (container conversational) and the medicine
 * reminder (medicine_reminder), each opened as a tapped notification opens it and answered to its
 * outcome, which the service computes from the answers.
 */
@RunWith(RobolectricTestRunner::class)
class AssessmentFlowsTest {

    @After
    fun close() = closeAll()

    /**
     * Empty texts are left out, which keeps blank labels out of assertion messages.
     */
    private fun shown(root: View) = views(root).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }.map { it.text.toString() }.toList()

    /** Taps what shows [text] under [root] (the last such view, its nearest clickable parent), as a user would. */
    private fun choose(root: View, text: String) {
        // Waits briefly for the text. If it never appears, the next line's error lists what was
        // shown instead.
        idleUntil(3) { text in shown(root) }
        // When several shown views carry the same text, the one laid out last is tapped.
        var view: View? = views(root).filterIsInstance<TextView>().lastOrNull { it.isShown && it.text.toString() == text }
            ?: error("No '$text' in ${shown(root)}")
        // Climbs with a safe cast. If no ancestor has a listener, view ends as null and the !!
        // below throws.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        idleUntil(1)
    }

    /** The last chat row's button. */
    private fun next(chat: Activity) {
        // Several rows may still show a btn, so the last one shown is taken as the newest row's.
        views(chat.window.decorView).last { it.id == com.cysalix.eka.R.id.btn && it.isShown }.performClick()
        idleUntil(2)
    }

    /**
     * reified keeps T at runtime for the is check, and crossinline is needed because fragments is
     * called inside idleUntil's lambda.
     */
    private inline fun <reified T : Fragment> top(crossinline fragments: () -> List<Fragment>): T {
        idleUntil { fragments().lastOrNull() is T }
        return fragments().last() as T
    }

    /** The widget's sheet: how active, then the water drunk; the day's log adds up across sessions. */
    private fun logWater(mobile: String, activity: String, drink: String, signedIn: Boolean): SaThankYouFragment {
        // The triple-quoted JSON is the params a notification would carry; wflow_id 3810 selects
        // the water flow.
        val widget = openFromNotification("self_assessment", mobile, """{"container": "widget", "wflow_id": "3810"}""", signedIn)
        // The sheet is the last fragment on the widget activity, and its pages live in its child
        // fragment manager.
        val sheet = top<Fragment> { widget.supportFragmentManager.fragments }
        choose(sheet.requireView(), activity)
        choose(sheet.requireView(), "Next")
        val card = top<WaterReminderFragment> { sheet.childFragmentManager.fragments }
        choose(card.requireView(), drink)
        val thanks = top<SaThankYouFragment> { sheet.childFragmentManager.fragments }
        idleUntil(2)
        return thanks
    }

    @Test
    fun theWidgetLogsWaterAgainstTheDaysGoal() {
        val first = logWater("9000017101", "Some exercise", "Two glasses (500 ml)", false)
        // 500 ml drunk leaves 2500 ml to go, which implies a 3000 ml goal for "Some exercise". api
        // keeps the day's total keyed by account uuid and today's date.
        assertTrue(shown(first.requireView()).toString(), shown(first.requireView()).contains("2500 ml to go"))
        assertEquals(500, api.assessmentFlows.water[api.accounts.forMobile("9000017101").uuid to LocalDate.now()])
        choose(first.requireView(), "Done")
        assertTrue(first.requireActivity().isFinishing)
        // The user's next log adds to the day's.
        val second = logWater("9000017101", "Some exercise", "A glass (250 ml)", true)
        // The second log adds 250 ml to the day's 500: 3000 − 750 = 2250.
        assertTrue(shown(second.requireView()).toString(), shown(second.requireView()).contains("2250 ml to go"))
    }

    @Test
    fun theWidgetsOutcomeLiesOverTheCardWithItsButtonsOnTheScreen() {
        val thanks = logWater("9000017102", "Hard exercise or heat", "A bottle (750 ml)", false)
        val page = thanks.requireView()
        // With "Hard exercise or heat", 750 ml leaves 2750 to go, so that activity's goal is 3500
        // ml, against 3000 ml for "Some exercise".
        assertTrue(shown(page).toString(), shown(page).contains("2750 ml to go"))
        // The sheet's earlier pages lie beneath the outcome, not drawn over it.
        val pages = page.parent as ViewGroup
        (0 until pages.childCount).map { pages.getChildAt(it) }.forEach { assertTrue("${it.z} over ${page.z}", it.z <= page.z) }
        for (text in listOf("Done", "Take it again")) {
            val button = views(page).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }
            val at = IntArray(2).also(button::getLocationOnScreen)
            // The button's top on screen plus its height must stay within the display's height, so
            // neither button is cut off at the bottom.
            assertTrue("$text at ${at[1]}", at[1] + button.height <= page.resources.displayMetrics.heightPixels)
        }
    }

    /** An outcome's CTA that names a sync message opens its page once the service has confirmed the message. */
    @Test
    fun aCtaWithASyncMessageOpensItsPageOnceConfirmed() {
        // The route answers the redirect lookup by echoing back the sync_msgid it was queried
        // with.
        api.route("GET", "/loading_system/redirect_url/") { call -> Reply.ok(mapOf("sync_msgid" to call.query["sync_msgid"])) }
        val thanks = logWater("9000017107", "Some exercise", "A glass (250 ml)", false)
        // handleCta2 is called directly with a CTA naming tab_2 and sync id water-log. The
        // activity finishing is the test's sign that the page was opened.
        thanks.handleCta2(CTA(pageId = "tab_2").apply { syncId = "water-log" })
        idleUntil(2)
        assertTrue(thanks.requireActivity().isFinishing)
    }

    @Test
    fun theChatAsksEachQuestionAsABubbleAndShowsTheOutcome() {
        // wflow_id 3820 selects the chat flow.
        val chat = openFromNotification("self_assessment", "9000017103", """{"container": "conversational", "wflow_id": "3820"}""")
        val root = chat.window.decorView
        assertTrue(shown(root).toString(), "Who is this assessment for?" in shown(root))
        choose(root, "My self")
        choose(root, "Start assessment")
        // Gives the first question time to arrive after the intro.
        idleUntil(3)
        choose(root, "Most days")
        next(chat)
        choose(root, "Poor sleep")
        choose(root, "Headaches")
        next(chat)
        choose(root, "No")
        next(chat)
        idleUntil(3)
        val end = top<SaThankYouFragment> { chat.supportFragmentManager.fragments }
        idleUntil(2)
        assertTrue(shown(end.requireView()).contains("High stress"))
    }

    @Test
    fun theChatSkipsAQuestionThatAnAnswerRulesOut() {
        val chat = openFromNotification("self_assessment", "9000017104", """{"container": "conversational", "wflow_id": "3820"}""")
        val root = chat.window.decorView
        choose(root, "My self")
        choose(root, "Start assessment")
        idleUntil(3)
        choose(root, "Rarely")
        next(chat)
        choose(root, "Yes")
        next(chat)
        val end = top<SaThankYouFragment> { chat.supportFragmentManager.fragments }
        idleUntil(2)
        assertTrue(shown(end.requireView()).contains("Low stress"))
        // The newest session's answer keys are question ids. 1202, asked after "Most days" in the
        // test above, is absent after "Rarely".
        assertEquals(setOf(1201, 1203), api.assessments.sessions.values.last().answers.keys)
    }

    /** The medicine reminder's pages: the medicine's name, then the reminder page, where [set] sets it. */
    private fun remind(mobile: String, set: (AppCompatActivity) -> Unit): AppCompatActivity {
        val screen = openFromNotification("medicine_reminder", mobile)
        val name = top<Fragment> { screen.supportFragmentManager.fragments }
        // The name page's first EditText gets the medicine name.
        views(name.requireView()).filterIsInstance<EditText>().first().setText("Metformin")
        choose(name.requireView(), "Next")
        top<ReminderFragment> { screen.supportFragmentManager.fragments }
        idleUntil(1)
        set(screen)
        tap(screen, "Next")
        // Waits until saving the reminder brings up the outcome page.
        top<SelfAssessmentFragment> { screen.supportFragmentManager.fragments }
        idleUntil(2)
        return screen
    }

    @Test
    fun aMedicineReminderIsKeptAndItsAlarmsSet() {
        val screen = remind("9000017105") {
            tap(it, "Add time")
            val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
            // 21:00 is added beside 09:00, which the saved times show was already there.
            picker.updateTime(21, 0)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idleUntil(1)
        }
        assertTrue(texts(screen).contains("Reminder saved"))
        val uuid = api.accounts.forMobile("9000017105").uuid
        // Exactly one reminder is stored for the account, holding both times in order.
        assertEquals(listOf("09:00", "21:00"), api.assessmentFlows.reminders[uuid]!!.single().times)
        // The home, once open, syncs the reminder's schedule and sets its alarms.
        tap(screen, "Done")
        val home = shadowOf(screen).nextStartedActivity
        // Done starts the home screen, which is opened by its class name from the intent.
        open(Class.forName(home.component!!.className).asSubclass(Activity::class.java), home)
        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // Ten times a day's reminder, at each of its two times.
        assertTrue(idleUntil(10) { alarms.scheduledAlarms.size == 20 })
        // Trigger times are converted to local times of day, and the set must be exactly 9:00 and
        // 21:00.
        val times = alarms.scheduledAlarms.map { Instant.ofEpochMilli(it.triggerAtTime).atZone(ZoneId.systemDefault()).toLocalTime() }.toSet()
        assertEquals(setOf(LocalTime.of(9, 0), LocalTime.of(21, 0)), times)
    }

    @Test
    fun aWeeklyReminderWithNoDaySetsNone() {
        val screen = remind("9000017106") {
            tap(it, "Weekly")
            idleUntil(1)
            // Monday, the default day, taken off.
            tap(it, "M")
            idleUntil(1)
        }
        assertTrue(texts(screen).contains("No reminder set"))
        // No reminder entry is stored for the account at all.
        assertEquals(null, api.assessmentFlows.reminders[api.accounts.forMobile("9000017106").uuid])
    }
}
