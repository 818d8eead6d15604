/*
 * Checks the assessment summary, result and findings screens against sessions made within the same
 * test. `answerBloodPressure` signs a new user in, opens the blood-pressure page through the
 * launch intent and fills its form and medicine question. It returns the hash of the last session
 * under `api.assessments`, which goes back in as "saId" in the params of a later `page` call.
 * `page` opens any page the way the launcher does, with a "pid" and a JSON "params". `shown`
 * collects the visible, non-blank TextView texts in view-tree order, and the tests compare them as
 * whole lists or as subsets.
 */
package com.cysalix.eka.engagement

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import app.assessment.ui2.QuestionFragment2
import app.assessment.ui2.SaFormFragment
import app.assessment.ui2.SymptomDescDialog
import app.obvolio.ui.SelfAssessmentFragment
import com.cysalix.eka.R
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.engagement.assessment.ui.activity.FindingsActivity
import com.cysalix.eka.engagement.assessment.ui.activity.SaSummaryActivity
import com.cysalix.eka.engagement.assessment.ui.activity.UserResponseSummaryActivity
import com.cysalix.eka.idleUntil
import com.cysalix.eka.open
import com.cysalix.eka.signIn
import com.cysalix.eka.views
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Self-assessments: a user answers the blood-pressure check through its
 * pages, then opens its summary (sa_summary) and its result (sa_result) as a notification opens
 * them; the result's diagnosis card opens the findings behind it.
 */
@RunWith(RobolectricTestRunner::class)
class AssessmentSummaryTest {
    @After
    fun close() = closeAll()

    /** A tap on a notification that opens [page] with [params]: the splash hands it to the page. */
    private fun page(page: String, params: JSONObject): AppCompatActivity {
        val app = RuntimeEnvironment.getApplication()
        // What earlier screens started is no part of this tap.
        while (shadowOf(app).nextStartedActivity != null) continue
        // A fresh launch intent is built for each call, and "params" is always a JSON string: "{}"
        // when the object is empty.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("pid", page).putExtra("params", params.toString())
        val splash = open(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
        // Waits, with a bound of 10, until the splash has started its page, then takes the first
        // intent it started.
        idleUntil(10) { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        // The page's class comes from the started intent's component, and `idleUntil(3)` runs
        // before the page is returned.
        return open(Class.forName(next.component!!.className).asSubclass(AppCompatActivity::class.java), next).also { idleUntil(3) }
    }

    /** A new user signs in and answers the blood-pressure check: the reading, then the medicine question; the session's hash. */
    private fun answerBloodPressure(mobile: String, high: String, low: String, medicine: Int): String {
        signIn(mobile)
        closeAll()
        // The check itself is opened as a page too, with empty params.
        val screen = page("blood_pressure", JSONObject())
        idleUntil { screen.supportFragmentManager.fragments.lastOrNull() is SaFormFragment }
        val form = screen.supportFragmentManager.fragments.last() as SaFormFragment
        // The form's first two fields take the upper and lower readings, in that order.
        form.questionFragments.zip(listOf(high, low)).forEach { (field, value) -> field.requireView().findViewById<EditText>(R.id.input_edit_text).setText(value) }
        press(form.requireView().findViewById(R.id.nextButton))
        idleUntil { screen.supportFragmentManager.fragments.lastOrNull() is QuestionFragment2 }
        val question = screen.supportFragmentManager.fragments.last() as QuestionFragment2
        // [medicine] is an option index. In these tests, 0 later shows as "Yes" and 1 as "No".
        question.onOptionSelected(medicine)
        press(question.requireView().findViewById(R.id.rightButton))
        idleUntil { screen.supportFragmentManager.fragments.lastOrNull() is SelfAssessmentFragment }
        closeAll()
        // The hash is read from the last session, the one this run just finished.
        return api.assessments.sessions.values.last().hash
    }

    private fun press(view: View) {
        (view.findViewById<View>(R.id.btn) ?: view).performClick()
        idleUntil(1)
    }

    /** The texts that [root] shows. */
    private fun shown(root: View) = views(root).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }.map { it.text.toString() }.toList()

    private fun shown(activity: Activity) = shown(activity.window.decorView)

    /**
     * Returns the first shown view with [id] under the window, in tree order. Hidden views with
     * the same id are passed over, and `first` throws if none is shown.
     */
    private fun first(activity: Activity, id: Int) = views(activity.window.decorView).first { it.id == id && it.isShown }

    @Test
    fun theSummaryShowsThePrognosisAndTheAnswersAndSavesItsPdf() {
        // An upper reading of 150 and a lower reading of 95, with option 0 for the medicine
        // question.
        val hash = answerBloodPressure("9000027301", "150", "95", 0)
        val summary = page("sa_summary", JSONObject().put("saId", hash)) as SaSummaryActivity
        // Waits until the reading shows joined from the two answers, "150/95" with its unit,
        // before checking the prognosis.
        idleUntil { "150/95 mmHg" in shown(summary) }
        assertTrue(shown(summary).toString(), shown(summary).containsAll(listOf("High blood pressure (stage 2)", "High", "150/95 mmHg")))
        // "View more" puts a `SymptomDescDialog` on top of the fragments, and it must show exactly
        // the prognosis's title and its advice.
        first(summary, R.id.tv_view_more).performClick()
        idleUntil(1)
        val description = summary.supportFragmentManager.fragments.last() as SymptomDescDialog
        assertEquals(listOf("High blood pressure (stage 2)", "Consult a doctor about this reading."), shown(description.requireView()))
        description.dismiss()

        (summary.binding.viewPager as ViewPager2).currentItem = 1
        // Pager page 1 lists the answers, each question with the user's reply, after two idle
        // steps for the swipe to settle.
        idleUntil(2)
        assertTrue(shown(summary).toString(), shown(summary).containsAll(listOf("Systolic (upper) mmHg", "150", "Do you take medicine for blood pressure?", "Yes")))
        first(summary, R.id.view_properties).performClick()
        // The properties view starts `UserResponseSummaryActivity`, which is opened by hand from
        // the summary's queue.
        val answer = open(UserResponseSummaryActivity::class.java, shadowOf(summary).nextStartedActivity)
        assertTrue(shown(answer).toString(), shown(answer).containsAll(listOf("Systolic (upper) mmHg", "Your answer", "150")))

        // FileProvider keeps each authority's folders from the first test that asked, which were another test's temporary folders.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Sharing writes the PDF through `fileViewModel`. Its `resultLive` holds the file once
        // done, and the wait has a bound of 5.
        summary.binding.btnShare.performClick()
        idleUntil(5) { summary.fileViewModel.resultLive.value != null }
        // The file is read as plain text, so the checks below look for strings inside the PDF
        // body.
        val pdf = (summary.fileViewModel.resultLive.value as File).readText()
        // The PDF's text writes brackets for parentheses.
        assertTrue(pdf, pdf.startsWith("%PDF") && "High blood pressure [stage 2]" in pdf && "Systolic [upper] mmHg: 150" in pdf)
        // The chooser gets the PDF to share.
        val chooser = shadowOf(summary).nextStartedActivity
        // The chooser wraps the real send intent under `EXTRA_INTENT`, and that intent's stream
        // must read back the same text as the written file.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(pdf, summary.contentResolver.openInputStream(shared.getParcelableExtra(Intent.EXTRA_STREAM)!!)!!.reader().readText())
    }

    @Test
    fun aResultOpenedFromANotificationShowsTheOutcomeAndItsDiagnosis() {
        val hash = answerBloodPressure("9000027302", "150", "95", 0)
        // The same answers as in the summary test, this time opened as the result page.
        val result = page("sa_result", JSONObject().put("saId", hash))
        idleUntil { "150/95 mmHg" in shown(result) }
        // The whole list is compared, so an extra, missing or reordered text fails: the outcome
        // and advice, the check and its reading, the history question, then the two buttons.
        assertEquals(listOf("High blood pressure (stage 2)", "Consult a doctor about this reading.", "Blood pressure", "Reading", "150/95 mmHg",
            "Medical history", "You have", "Do you take medicine for blood pressure?", "Take it again", "Done"), shown(result))
    }

    @Test
    fun aDiagnosisCardOpensTheFindingsBehindIt() {
        // Another reading, and no medicine: another outcome, and that answer points away from it.
        val hash = answerBloodPressure("9000027303", "112", "72", 1)
        val result = page("sa_result", JSONObject().put("saId", hash))
        idleUntil { "112/72 mmHg" in shown(result) }
        assertTrue(shown(result).toString(), shown(result).containsAll(listOf("Normal blood pressure", "112/72 mmHg")))
        // The card with id `main` starts `FindingsActivity`, which is opened from the result's
        // queue.
        first(result, R.id.main).performClick()
        val findings = open(FindingsActivity::class.java, shadowOf(result).nextStartedActivity)
        // Findings list the answers that support the outcome separately from those against it,
        // each followed by its value.
        assertEquals(listOf("Reading", "What points to it", "Systolic (upper) mmHg 112", "Diastolic (lower) mmHg 72",
            "What points away from it", "Do you take medicine for blood pressure? No"), shown(findings))
    }

    @Test
    fun aSessionWithNoAnswersKeptIsRefused() {
        // This user signs in but answers nothing, so the "sa-unknown" id matches no session.
        signIn("9000027103")
        for (name in listOf("sa_result", "sa_summary")) {
            // Toasts are reset for each page, so the first page's message cannot pass the second
            // page's check.
            ShadowToast.reset()
            val screen = page(name, JSONObject().put("saId", "sa-unknown"))
            // Each page must finish within the wait and leave the same toast.
            assertTrue(name, idleUntil(3) { screen.isFinishing })
            assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
        }
    }
}
