/*
 * Builds MedProfileIllustrationActivity directly with Robolectric, taps its continue button and
 * follows the recorded intent into MedicalConditionsActivity. The first test checks where continue
 * leads, that the illustration finishes, and that the conditions screen shows its title. The
 * second test opens the illustration with a MedicalProfile under "healthCondition" and checks that
 * the profile's first field becomes the conditions screen's title.
 */
package com.cysalix.eka.user

import android.content.Intent
import android.widget.TextView
import com.cysalix.eka.R
import com.cysalix.eka.user.model.response.MedicalProfile
import com.cysalix.eka.user.ui.activity.MedProfileIllustrationActivity
import com.cysalix.eka.user.ui.activity.MedicalConditionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The medical-profile illustration: continue opens the conditions list, which shows, and closes the illustration. */
@RunWith(RobolectricTestRunner::class)
class MedProfileIllustrationActivityTest {
    @Test
    fun continueOpensMedicalConditions() {
        // setup() takes the activity through create, start and resume, so its views exist and
        // accept clicks.
        val activity = Robolectric.buildActivity(MedProfileIllustrationActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.btn_continue_med_illustration).performClick()
        val next = shadowOf(activity).nextStartedActivity
        // next is nullable here, so a missing start fails this assertion instead of throwing.
        assertEquals(MedicalConditionsActivity::class.java.name, next?.component?.className)
        assertTrue(activity.isFinishing)
        // The conditions list opens on its title.
        val conditions = Robolectric.buildActivity(MedicalConditionsActivity::class.java, next).setup().get()
        // isShown is true only when the view and all of its ancestors are visible and attached.
        assertTrue(conditions.findViewById<android.view.View>(R.id.tv_title).isShown)
    }

    /** The profile that the illustration is opened with is handed on: the conditions list shows its heading. */
    @Test
    fun continueHandsTheProfileToTheConditionsList() {
        // Only the first and fifth fields are set. The first field is the one expected as the
        // conditions screen's title.
        val profile = MedicalProfile("My health history", null, null, null, "Add your conditions", null, null, null)
        val opened = Intent(RuntimeEnvironment.getApplication(), MedProfileIllustrationActivity::class.java).putExtra("healthCondition", profile)
        val activity = Robolectric.buildActivity(MedProfileIllustrationActivity::class.java, opened).setup().get()
        activity.findViewById<android.view.View>(R.id.btn_continue_med_illustration).performClick()
        // The recorded intent is passed on unchanged, so the healthCondition extra reaches the
        // conditions screen only if the illustration copied it there.
        val conditions = Robolectric.buildActivity(MedicalConditionsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("My health history", conditions.findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
