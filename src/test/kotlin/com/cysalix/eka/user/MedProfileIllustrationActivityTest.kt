package com.cysalix.eka.user

import com.cysalix.eka.R
import com.cysalix.eka.user.ui.activity.MedProfileIllustrationActivity
import com.cysalix.eka.user.ui.activity.MedicalConditionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The medical-profile illustration: continue opens the conditions list and closes the illustration. */
@RunWith(RobolectricTestRunner::class)
class MedProfileIllustrationActivityTest {
    @Test
    fun continueOpensMedicalConditions() {
        val activity = Robolectric.buildActivity(MedProfileIllustrationActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.btn_continue_med_illustration).performClick()
        assertEquals(MedicalConditionsActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertTrue(activity.isFinishing)
    }
}
