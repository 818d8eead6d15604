package com.cysalix.eka.engagement

import android.app.Activity
import com.cysalix.eka.closeAll
import com.cysalix.eka.idleUntil
import com.cysalix.eka.open
import com.cysalix.eka.signIn
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Job 12 of the self-assessments: a result (sa_result) opened as a notification opens it, for an
 * assessment of which the service kept no answers, is refused.
 */
@RunWith(RobolectricTestRunner::class)
class AssessmentSummaryTest {
    @After
    fun close() = closeAll()

    /** A tap on a notification that opens [page] with [params]: the splash hands it to the page. */
    private fun page(page: String, params: JSONObject): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("pid", page).putExtra("params", params.toString())
        val splash = open(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
        idleUntil(10) { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        return open(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).also { idleUntil(3) }
    }

    @Test
    fun aResultWithNoAnswersKeptIsRefused() {
        signIn("9000017103")
        val screen = page("sa_result", JSONObject().put("saId", "sa-unknown"))
        idleUntil(3) { screen.isFinishing }
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
    }
}
