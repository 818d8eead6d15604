package app.abha

import com.cysalix.eka.closeAll
import com.cysalix.eka.idleUntil
import com.cysalix.eka.open
import com.cysalix.eka.tap
import com.cysalix.eka.texts
import eka.care.uhi.presentation.ui.activity.AbhaJourneyPitchActivity
import org.junit.After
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
}
