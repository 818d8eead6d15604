/*
 * Drives three self-assessment landings through the app's launch intent, which carries the page
 * name under "pid" and an optional JSON string under "params", and follows each screen's next
 * activity by reading Robolectric's queue of started activities. `start` signs a new user in and
 * opens the launcher, then `follow` opens the first activity that the launcher started. `tapRow`,
 * `press` and `reach` act on views and wait on the support fragment manager. `answer` chains them
 * through the user choice, the numeric page and an optional extra question until the outcome
 * fragment is on top. Each test then checks the landing's lists, the last session under
 * `api.assessments` and the texts of the outcome screen.
 */
package com.cysalix.eka.engagement

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.assessment.ui2.AssessmentQuestionFragment
import app.assessment.ui2.NumericQuestionFragment2
import app.assessment.ui2.QuestionFragment2
import app.assessment.ui2.SaFormFragment
import app.assessment.ui2.UserSelectionFragment
import app.obvolio.ui.SelfAssessmentFragment
import com.cysalix.eka.R
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.engagement.assessment.model.response.Assessment
import com.cysalix.eka.engagement.assessment.model.response.TagsItem
import com.cysalix.eka.engagement.assessment.ui.activity.ConditionalSaActivity
import com.cysalix.eka.engagement.assessment.ui.activity.SaListActivity
import com.cysalix.eka.engagement.assessment.ui.activity.SelfAssessmentActivity
import com.cysalix.eka.engagement.assessment.ui.activity.SymptomCheckerActivity
import com.cysalix.eka.idleUntil
import com.cysalix.eka.open
import com.cysalix.eka.signIn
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
import ui.models.Tag

/**
 * Self-assessments: the symptom checker's landing (symcheck_sa), the
 * condition-led one (conditional_sa) and a doctor's list of assessments (sa_list), each opened as a
 * tapped notification opens it, show what the service offers, and a tap leads into an assessment,
 * which the user answers to its outcome.
 */
@RunWith(RobolectricTestRunner::class)
class AssessmentLandingsTest {
    @After
    fun close() = closeAll()

    /** A new user signs in, then taps a notification that opens [page] with [params]. */
    private fun start(page: String, mobile: String, params: String? = null): AppCompatActivity {
        // The sign-in's screens are closed before the launch, so the page is reached only through
        // the launch intent built below.
        signIn(mobile)
        closeAll()
        val app = RuntimeEnvironment.getApplication()
        // The launcher intent gets the page name under "pid", and [params] under "params" even
        // when it is null.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("pid", page).putExtra("params", params)
        // The launcher's class is loaded by name from the intent's component, and `follow` opens
        // what it started. The `!!` fails the test if the launcher started nothing within the
        // wait.
        return follow(open(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent))!!
    }

    /** Opens the screen that [from] started last, if it started one (the splash starts the home beneath the page). */
    private fun follow(from: Activity): AppCompatActivity? {
        // Waits, with a bound of 10, until [from] has started something. Peeking leaves the intent
        // queued for the next line to take.
        idleUntil(10) { shadowOf(from).peekNextStartedActivity() != null }
        // Takes the first started intent, and returns null if none arrived during the wait.
        val next = shadowOf(from).nextStartedActivity ?: return null
        // Only the first intent is opened. This loop empties the rest of [from]'s queue, so later
        // reads of it see only new starts.
        while (shadowOf(from).nextStartedActivity != null) Unit
        // The started class is loaded from the intent's component and opened with that same
        // intent, and `idleUntil(2)` runs before it is returned.
        return open(Class.forName(next.component!!.className).asSubclass(AppCompatActivity::class.java), next).also { idleUntil(2) }
    }

    /** Taps the row of a list that shows [text], as a user would. */
    private fun tapRow(screen: Activity, text: String) {
        // Finds the first TextView under the window whose text equals [text] exactly. `first`
        // throws when none matches.
        val label = views(screen.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == text }
        // Climbs from the label through its parents to the first view that has a click listener,
        // counting the label itself. A row whose listener sits on a container still gets the tap.
        generateSequence(label as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idleUntil(1)
    }

    /**
     * Waits until the top fragment is a [T] and returns it. If it never is, the error lists the
     * fragments and the screen's texts, which shows where the flow stopped.
     */
    private inline fun <reified T : Fragment> AppCompatActivity.reach(): T {
        idleUntil { supportFragmentManager.fragments.lastOrNull() is T }
        return supportFragmentManager.fragments.lastOrNull() as? T ?: error("$this shows ${supportFragmentManager.fragments} ${texts(this)}")
    }

    private fun press(page: Fragment, id: Int) {
        // Clicks the view with [id] inside [page], or its `R.id.btn` child when there is one, so a
        // wrapper whose real button is `btn` still gets the click.
        val view = page.requireView().findViewById<View>(id)
        (view.findViewById<View>(R.id.btn) ?: view).performClick()
        idleUntil(1)
    }

    /** The assessment that the landing opened: for myself, then the numeric page with [number] and, before or after it, [choose]. */
    private fun answer(screen: AppCompatActivity, number: String, choose: ((AppCompatActivity) -> Unit)?, chooseFirst: Boolean): List<String> {
        // The landing must have led to `SelfAssessmentActivity`. Its first page is the user
        // choice, where option 0 is picked before the primary button is pressed.
        assertTrue(screen is SelfAssessmentActivity)
        screen.reach<UserSelectionFragment>().let { it.onOptionSelected(0); press(it, R.id.primaryButton) }
        // [chooseFirst] runs [choose] before the numeric page, for flows that ask their question
        // first. A null [choose] is skipped in either order.
        if (chooseFirst) choose?.invoke(screen)
        val reading = screen.reach<NumericQuestionFragment2>()
        // The reading goes in as text, and the primary button submits it.
        reading.requireView().findViewById<EditText>(R.id.number_edit_text).setText(number)
        press(reading, R.id.primaryButton)
        if (!chooseFirst) choose?.invoke(screen)
        // The outcome is reached once `SelfAssessmentFragment` is on top. The extra idle lets its
        // texts fill before `texts` reads them.
        screen.reach<SelfAssessmentFragment>()
        idleUntil(2)
        return texts(screen)
    }

    @Test
    fun symptomCheckerFiltersByTagAndLeadsIntoTheTappedIssuesAssessment() {
        val landing = start("symcheck_sa", "9000017301") as SymptomCheckerActivity
        idleUntil { landing.issues.isNotEmpty() }
        // The tag list starts with "All" and then the service's tags. Before any filter, all 5
        // issues are listed.
        assertEquals(listOf("All", "Common symptoms", "Sleep and weight"), landing.tagEntries.map(Tag::name))
        assertEquals(5, landing.issues.size)
        tapRow(landing, "Sleep and weight")
        // Picking "Sleep and weight" narrows `issues` from 5 to the 2 items under that tag.
        assertEquals(listOf("Trouble sleeping", "Weight gain"), landing.issues.map(TagsItem::name))

        tapRow(landing, "Trouble sleeping")
        // The tapped issue opens its assessment. The extra question comes after the reading, so
        // `chooseFirst` is false, and option 1 is sent with the right button.
        val shown = answer(follow(landing)!!, "5", { screen ->
            screen.reach<QuestionFragment2>().let { it.onOptionSelected(1); press(it, R.id.rightButton) }
        }, chooseFirst = false)
        // The last session under `api.assessments` is the one just answered, so its workflow id
        // shows which assessment the tapped issue started.
        assertEquals("3776", api.assessments.sessions.values.last().assessment.workflowId)
        assertTrue(shown.toString(), shown.contains("Your sleep needs care"))
    }

    @Test
    fun conditionLedLandingSearchesConditionsAndRunsTheChosenCheck() {
        val landing = start("conditional_sa", "9000017302") as ConditionalSaActivity
        idleUntil { landing.issues.isNotEmpty() }
        assertEquals(listOf("All", "Heart", "Metabolic"), landing.tags.map(Tag::name))
        assertTrue(landing.healthChecks.map { it.name }.containsAll(listOf("Blood pressure", "Blood glucose")))
        // The search keeps the conditions whose name holds the text, under their tag.
        landing.binding.searchView.performClick()
        // The text is set after a click on the search view. One idle step then lets the filtered
        // list settle.
        landing.binding.searchView.setText("diab")
        idleUntil(1)
        // After the search, `issues` mixes `Tag` headers with `TagsItem` rows, so each entry is
        // named through its own type, header before condition.
        assertEquals(listOf("Metabolic", "Diabetes"), landing.issues.map { (it as? Tag)?.name ?: (it as TagsItem).name })

        tapRow(landing, "Diabetes")
        // This flow asks its condition question before the reading, so `chooseFirst` is true, and
        // option 0 is sent through the `button` id.
        val shown = answer(follow(landing)!!, "130", { screen ->
            screen.reach<AssessmentQuestionFragment>().let { it.onOptionSelected(0); press(it, R.id.button) }
        }, chooseFirst = true)
        assertTrue(shown.toString(), shown.contains("In the diabetic range"))
    }

    @Test
    fun aDoctorsListStartsTheAssessmentTappedForThatDoctor() {
        // The params name the doctor and an `aid`, and the list loads this doctor's three
        // assessments in the order asserted below.
        val list = start("sa_list", "9000017303", """{"doc_id": "doc-1", "aid": "ap-7"}""") as SaListActivity
        idleUntil { list.assessments.isNotEmpty() }
        assertEquals(listOf("Blood pressure", "Blood glucose", "Body mass index"), list.assessments.map(Assessment::displayName))

        // Position 2 is the third row, "Body mass index". `findViewHolderForAdapterPosition`
        // returns null unless that row is laid out, and the `!!` then fails the test.
        val row = (list.binding.rvSaList as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(2)!!.itemView
        row.findViewById<View>(R.id.proceed).performClick()
        idleUntil(1)
        // The list's start is followed by hand rather than through `answer`, because this
        // assessment asks its questions on one form of input fields instead of a numeric page.
        val screen = follow(list)!!
        screen.reach<UserSelectionFragment>().let { it.onOptionSelected(0); press(it, R.id.primaryButton) }
        val form = screen.reach<SaFormFragment>()
        // `zip` pairs the form's fields with the values in order and stops at the shorter list, so
        // a field beyond the second is left empty.
        form.questionFragments.zip(listOf("160", "50")).forEach { (field, value) ->
            field.requireView().findViewById<EditText>(R.id.input_edit_text).setText(value)
        }
        press(form, R.id.nextButton)
        screen.reach<SelfAssessmentFragment>()
        idleUntil(2)
        // The workflow id of the last session shows that the tapped row, not another of the
        // doctor's assessments, was started.
        assertEquals("3633", api.assessments.sessions.values.last().assessment.workflowId)
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("Healthy weight", "19.5")))
    }

    @Test
    fun aDoctorsOnlyAssessmentOpensAtOnceAndNoAssessmentClosesTheList() {
        // With only one assessment for this doctor, the list finishes itself, and the activity it
        // started must be `SelfAssessmentActivity`.
        val single = start("sa_list", "9000017304", """{"doc_id": "doc-2"}""")
        idleUntil { single.isFinishing }
        assertEquals(SelfAssessmentActivity::class.java.name, shadowOf(single).nextStartedActivity.component!!.className)
        closeAll()
        // A doctor with no assessments makes the list finish with nothing started.
        val none = start("sa_list", "9000017305", """{"doc_id": "doc-9"}""")
        idleUntil { none.isFinishing }
        assertEquals(null, shadowOf(none).nextStartedActivity)
    }
}
