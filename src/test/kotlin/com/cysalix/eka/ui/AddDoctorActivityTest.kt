/*
 * Opens the doctor_add page from a launch link that carries a wrong code, then checks that the
 * page refuses the code with an "Invalid code" toast and stays open. It then types a registered
 * code and checks that the doctor is linked to the signed-in user and that the app goes to the
 * launchpad. Robolectric only records the activities an activity starts, so the test opens each
 * recorded intent itself: first the launcher's intent, then the AddDoctorActivity intent.
 */
package com.cysalix.eka.ui

import android.app.Activity
import android.widget.EditText
import app.res.strings.UserSession
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.idleUntil
import com.cysalix.eka.open
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import com.cysalix.eka.signIn
import com.cysalix.eka.ui.activity.AddDoctorActivity
import com.cysalix.eka.views
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Adding a doctor by the doctor's invitation code (page doctor_add), against the replacement. */
@RunWith(RobolectricTestRunner::class)
class AddDoctorActivityTest {
    @After
    fun close() = closeAll()

    @Test
    fun aWrongCodeIsRefusedAndTheDoctorsCodeLinksTheDoctor() {
        api.install()
        signIn("9876500024")
        // Only DR1234 is registered, before the page opens, so the prefilled DR9999 fails the
        // first check and the typed code passes the second.
        api.invitations.codes["DR1234"] = "Dr. Mehta"
        val context = RuntimeEnvironment.getApplication()
        // The launcher's own launch intent, with pid naming the page and params as a JSON string,
        // is routed by the launch activity to that page. The launch activity's class is read from
        // the resolved component because it comes from the manifest.
        val link = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.putExtra("pid", "doctor_add")
            .putExtra("params", JSONObject().put("code", "DR9999").toString())
        @Suppress("UNCHECKED_CAST")
        val splash = open(Class.forName(link.component!!.className) as Class<Activity>, link)
        // Routing from the launch activity is not immediate, so the test waits. peek leaves the
        // intent in place, so the next line can take it.
        idleUntil(10) { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(AddDoctorActivity::class.java.name, next.component?.className)
        val screen = open(AddDoctorActivity::class.java, next)
        // Drains whatever the page started while it was created, so that the assertNull below sees
        // only what happens after the invalid code.
        while (shadowOf(screen).nextStartedActivity != null) Unit

        // The prefilled code is checked at once: no doctor has it, so the screen stays.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "Invalid code" })
        assertNull(shadowOf(screen).nextStartedActivity)

        // The user types the doctor's code: the doctor is linked and the app goes home.
        views(screen.window.decorView).filterIsInstance<EditText>().first().setText("DR1234")
        // Setting the text is enough to start the check: no button is tapped.
        assertTrue(idleUntil { shadowOf(screen).peekNextStartedActivity() != null })
        assertEquals(LaunchpadActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        assertEquals("Dr. Mehta is now your doctor", ShadowToast.getTextOfLatestToast())
        // The set is keyed by the user's uuid. Comparing it to exactly one name shows that the
        // refused DR9999 linked nobody.
        assertEquals(setOf("Dr. Mehta"), api.invitations.doctors[UserSession.getCurrentUser()!!.uuid])
    }
}
