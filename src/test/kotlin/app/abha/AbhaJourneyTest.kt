package app.abha

import com.cysalix.eka.closeAll
import com.cysalix.eka.idleUntil
import com.cysalix.eka.open
import com.cysalix.eka.tap
import com.cysalix.eka.texts
import eka.care.uhi.presentation.ui.activity.AbhaJourneyPitchActivity
import eka.care.uhi.presentation.ui.activity.AbhaJourneySuccessActivity
import org.junit.After
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ABHA onboarding journey (page abha_journey): its checklist comes from the replacement and leads to the pitch. */
@RunWith(RobolectricTestRunner::class)
class AbhaJourneyTest {
    @After
    fun close() = closeAll()

    @Test
    fun getStartedOpensThePitchOfTheFirstPendingCard() {
        signedInWithAbha("9866661111")
        val journey = openPage("abha_journey")
        idleUntil(3)
        tap(journey, "Get started")
        val pitch = open(AbhaJourneyPitchActivity::class.java, started(journey, AbhaJourneyPitchActivity::class.java, 5))
        // The pitch of the first pending step: its own text, not the checklist
        assertTrue(texts(pitch).toString(), idleUntil(5) { "Link your records from Gmail" in texts(pitch) && "Your reports, from your mail" in texts(pitch) })
        assertFalse("Check your heart rate" in texts(pitch))
    }

    @Test
    fun withEveryStepDoneGetStartedOpensTheSuccessScreen() {
        signedInWithAbha("9866662222")
        // The checklist's first open keeps its steps, pending
        var journey = drainedPage("abha_journey")
        assertTrue(idleUntil { drawn(journey); "Check your heart rate" in texts(journey) })
        closeAll()
        // Each step's feature hands its result back to the journey's page, as the Gmail sync's end does; one that did not succeed leaves its step pending
        for ((step, success, done) in listOf(Triple("gmail_sync", true, 1), Triple("bpm", false, 1), Triple("bpm", true, 2))) {
            val back = drainedPage("abha_journey", JSONObject().put("callback_pid", step).put("callback_meta", JSONObject().put("success", success).toString()).toString())
            assertTrue(idleUntil { drawn(back); texts(back).count { it == "Completed" } == done })
            closeAll()
        }
        journey = drainedPage("abha_journey")
        assertTrue(idleUntil { drawn(journey); "Check your heart rate" in texts(journey) })
        tap(journey, "Get started")
        val success = open(AbhaJourneySuccessActivity::class.java, started(journey, AbhaJourneySuccessActivity::class.java, 5))
        // The success message, and each step done: no CTA left to start
        assertTrue(idleUntil { drawn(success); listOf("Congratulations", "All set", "Link your records from Gmail", "Check your heart rate").all { it in texts(success) } })
        assertEquals(2, texts(success).count { it == "Completed" })
        assertFalse("Start" in texts(success))
    }
}

/** Opens [pid] as a tapped notification does, once what the run started so far is left aside. */
private fun drainedPage(pid: String, params: String? = null): android.app.Activity {
    generateSequence { org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity }.count()
    return openPage(pid, params)
}
