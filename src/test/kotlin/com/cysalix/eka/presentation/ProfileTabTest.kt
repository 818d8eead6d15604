/*
 * Robolectric tests of the home's profile tab. `profileTab` signs in, starts the app as a new
 * process, opens the home it leads to and waits for the Logout entry. `type` finds a Compose text
 * field by its label in the merged semantics tree and sets its text through the SetText action, as
 * input would. The tests edit the profile and read it back, log out back to the login, and delete
 * the account through a confirm dialog. `closeAll` runs after each test.
 */
package com.cysalix.eka.presentation

import android.app.Activity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.res.strings.SecurePreferences
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.freshProcess
import com.cysalix.eka.idleUntil
import com.cysalix.eka.launchStart
import com.cysalix.eka.open
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import com.cysalix.eka.signIn
import com.cysalix.eka.tap
import com.cysalix.eka.texts
import com.cysalix.eka.user.ui.activity.AuthActivity
import com.cysalix.eka.user.ui.activity.CreateProfileActivity
import com.cysalix.eka.user.ui.activity.DeleteProfileActivity
import com.cysalix.eka.ui.activity.SplashActivity
import com.cysalix.eka.views
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The home's profile tab: the signed-in user's profile, editing it, logging out and deleting the account. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {
    @After
    fun close() = closeAll()

    private fun profileTab(mobile: String): LaunchpadActivity {
        // Another test class may have pointed this JVM's proxy at a server of its own since.
        api.install()
        // Sign-in happens before freshProcess and launchStart, so the start finds a signed-in
        // user.
        signIn(mobile)
        freshProcess()
        // The home is opened from the intent the program's start launched.
        val home = open(LaunchpadActivity::class.java, shadowOf(launchStart()).nextStartedActivity)
        // Waits for the bottom bar before tapping its Profile tab.
        idleUntil { "Profile" in texts(home) }
        tap(home, "Profile")
        assertTrue(texts(home).toString(), idleUntil { "Logout" in texts(home) })
        return home
    }

    /** Types [value] into the text field labelled [label] of [activity], as a user would. */
    private fun type(activity: Activity, label: String, value: String) {
        // Searches every Compose root in the window. The label must equal one of a node's text
        // entries, and first throws if no node carries it.
        val node = views(activity.window.decorView).filterIsInstance<ViewRootForTest>()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        // The `!!` fails the test when the matched node is not an editable field.
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }

    @Test
    fun anEditedProfileIsSavedAndShownAgain() {
        val home = profileTab("9876500031")
        tap(home, "Update profile")
        val next = shadowOf(home).nextStartedActivity
        assertEquals(CreateProfileActivity::class.java.name, next.component?.className)
        val edit = open(CreateProfileActivity::class.java, next)
        idleUntil { "First name" in texts(edit) }
        type(edit, "First name", "Asha")
        type(edit, "Last name", "Rao")
        // Typed as digits: 15081990 is shown back below as "1990-08-15" together with the chosen
        // gender, "1990-08-15  F".
        type(edit, "Date of birth (DD/MM/YYYY)", "15081990")
        // A short idle lets the typed values settle before the gender choice.
        idleUntil(1)
        tap(edit, "Female")
        tap(edit, "Save")
        // The edit screen finishing after Save is the sign that saving completed.
        assertTrue(idleUntil { edit.isFinishing })

        // The profile tab shows the saved profile again, as the server now holds it.
        tap(home, "Home")
        // Leaving the tab and coming back makes it show the profile afresh.
        tap(home, "Profile")
        assertTrue(texts(home).toString(), idleUntil { "Asha Rao" in texts(home) && "1990-08-15  F" in texts(home) })
        assertTrue("+919876500031" in texts(home))
    }

    @Test
    fun aLoggedOutUserIsBackOnTheLogin() {
        val home = profileTab("9876500032")
        // The home's own loads end before the logout: one still out when the token is gone gets a 401.
        idleUntil(3)
        tap(home, "Logout")
        // Logout finishes the home at once, so this assertion needs no wait.
        assertTrue(home.isFinishing)
        assertFalse(SecurePreferences.isLoggedIn)
        val splash = shadowOf(home).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splash.component?.className)
        val start = open(SplashActivity::class.java, splash)
        // Once logged out, the splash's next activity is expected to be the login, AuthActivity.
        idleUntil(10) { shadowOf(start).peekNextStartedActivity() != null }
        assertEquals(AuthActivity::class.java.name, shadowOf(start).nextStartedActivity?.component?.className)
    }

    @Test
    fun aDeletedAccountLogsTheUserOut() {
        val home = profileTab("9876500033")
        tap(home, "Delete account")
        val next = shadowOf(home).nextStartedActivity
        assertEquals(DeleteProfileActivity::class.java.name, next.component?.className)
        val delete = open(DeleteProfileActivity::class.java, next)
        idleUntil { "Delete" in texts(delete) }
        tap(delete, "Delete")
        // A short idle lets the confirm dialog show.
        idleUntil(1)
        val dialog = ShadowDialog.getLatestDialog()
        // The search is limited to the dialog's own window, because the screen behind it also
        // shows "Delete".
        val confirm = views(dialog.window!!.decorView).filterIsInstance<ViewRootForTest>()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Delete" } }
        // The confirm button is clicked through its OnClick semantics action.
        confirm.config[SemanticsActions.OnClick].action!!.invoke()
        // Deletion ends with the delete screen starting the splash.
        assertTrue(idleUntil { shadowOf(delete).peekNextStartedActivity() != null })
        // The toast confirms the deletion.
        assertEquals("Your account has been successfully deleted", ShadowToast.getTextOfLatestToast())
        assertEquals(SplashActivity::class.java.name, shadowOf(delete).nextStartedActivity.component?.className)
        assertFalse(SecurePreferences.isLoggedIn)
    }
}
