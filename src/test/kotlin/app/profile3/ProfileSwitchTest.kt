/*
 * Exercises the profile_select page. profileSelect installs api, names the account's own profile,
 * signs in, launches the launcher with pid profile_select and opens the ProfileSwitchActivity that
 * it starts. The tests then add a profile through the Compose form, switch profiles by clicking a
 * list row, see a switch refused once the refresh token is used up, and delete a family member's
 * profile through delete_profile and its confirmation dialog. Profiles live in api.accounts maps
 * keyed by oid, with fields such as fn, dob and as, while UserSession holds the signed-in profile.
 */
package app.profile3

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.res.strings.SecurePreferences
import app.res.strings.UserSession
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.idleUntil
import com.cysalix.eka.open
import com.cysalix.eka.signIn
import com.cysalix.eka.tap
import com.cysalix.eka.texts
import com.cysalix.eka.ui.activity.ProfileSwitchActivity
import com.cysalix.eka.user.ui.activity.CreateProfileActivity
import com.cysalix.eka.views
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import app.callbacks.openAsNotification

/** The family profiles (page profile_select): an added profile is listed, and choosing it switches the session to it. */
@RunWith(RobolectricTestRunner::class)
class ProfileSwitchTest {
    @After
    fun close() = closeAll()

    /**
     * Only TextViews that are actually visible count, so hidden or detached views are ignored.
     */
    private fun shown(activity: Activity) = views(activity.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.toList()

    /** Signs [mobile] in, its own profile named [name], and opens profile_select as a tapped notification does. */
    private fun profileSelect(mobile: String, name: String): ProfileSwitchActivity {
        api.install()
        // The name is set on the server before sign-in, so the session and the list both carry it.
        api.accounts.forMobile(mobile).profiles.values.first()["fn"] = name
        signIn(mobile)
        val context = RuntimeEnvironment.getApplication()
        val link = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.putExtra("pid", "profile_select")
        @Suppress("UNCHECKED_CAST")
        val splash = open(Class.forName(link.component!!.className) as Class<Activity>, link)
        // Waits for the splash to start a page, then requires that page to be the profile
        // switcher.
        idleUntil(10) { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(ProfileSwitchActivity::class.java.name, next.component?.className)
        val screen = open(ProfileSwitchActivity::class.java, next)
        // Ready once the own profile's name and the "Add profile" entry both show.
        assertTrue(idleUntil { shown(screen).map { it.text.toString() }.containsAll(listOf(name, "Add profile")) })
        return screen
    }

    @Test
    fun anAddedProfileIsListedAndCanBeChosen() {
        val screen = profileSelect("9876500041", "Ravi")

        // "Add profile" opens the profile form; a new profile's form adds a profile to the account.
        shown(screen).first { it.text == "Add profile" }.performClick()
        // The form opens from the intent the profile list started.
        val form = open(CreateProfileActivity::class.java, shadowOf(screen).nextStartedActivity)
        idleUntil { "First name" in texts(form) }
        // Each field is found as the merged semantics node whose text includes its label, then
        // filled through SetText. The date typed as "01022015" must be stored as "2015-02-01".
        for ((label, value) in listOf("First name" to "Meera", "Date of birth (DD/MM/YYYY)" to "01022015", "Relation" to "Daughter")) {
            views(form.window.decorView).filterIsInstance<ViewRootForTest>()
                .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
                .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
            // Idles after each field so that the form's state takes the value before the next one.
            idleUntil(1)
        }
        tap(form, "Save")
        assertTrue(idleUntil { form.isFinishing })
        // The account's last profile is taken as the one just added; its oid is what the switch
        // must reach.
        val added = api.accounts.forMobile("9876500041").profiles.values.last()
        assertEquals(listOf("Meera", "2015-02-01", "Daughter"), listOf(added["fn"], added["dob"], added["as"]))

        // Both profiles are listed; choosing the new one switches the session to it.
        assertTrue(idleUntil { shown(screen).any { it.text == "Meera" } })
        assertTrue(shown(screen).any { it.text == "Ravi" })
        // Climbs from the name's TextView to the RecyclerView's direct child and clicks that row
        // rather than the text.
        var row: View = shown(screen).first { it.text == "Meera" }
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        row.performClick()
        // The switch is done once the session's current user has the new profile's oid.
        assertTrue(idleUntil { UserSession.getCurrentUser()?.oid == added["oid"] })
        assertEquals("Meera", UserSession.getCurrentUser()?.fn)
    }

    @Test
    fun aSwitchWhoseSessionHasEndedIsRefused() {
        val screen = profileSelect("9876500043", "Kiran")
        // Kept so that the session can be shown unchanged after the refusal.
        val own = UserSession.getCurrentUser()!!
        // The session's refresh token is used up elsewhere, so the server refuses the switch.
        api.accounts.refresh(SecurePreferences.preferencesFactory.getSecurePreferences(screen).getRefreshToken()!!)
        var row: View = shown(screen).first { it.text == "Kiran" }
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        row.performClick()
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<ProfileSwitchFragment>().first()
        // The failure reaches the fragment's view model as this message.
        assertTrue(idleUntil { fragment.viewModel.message.value == "Something went wrong!" })
        assertEquals(own, UserSession.getCurrentUser())
    }

    /** Signs [mobile] in with a family member Tara beside its own profile, switches to Tara and asks to delete her profile. */
    private fun deleteFamilyMember(mobile: String): Pair<String, Activity> {
        val account = api.accounts.forMobile(mobile)
        // A fresh oid for a family profile of type 2, added beside the own profile.
        val oid = api.accounts.newId()
        account.profiles[oid] = mutableMapOf("uuid" to account.uuid, "oid" to oid, "type" to 2, "fn" to "Tara")
        // profileSelect runs after the family profile is added, so the list shows both.
        val screen = profileSelect(mobile, "Dev")
        var row: View = shown(screen).first { it.text == "Tara" }
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        row.performClick()
        assertTrue(idleUntil { UserSession.getCurrentUser()?.oid == oid })
        // delete_profile opens over the session of the family member now signed in.
        val delete = openAsNotification("delete_profile")
        assertTrue(idleUntil { "Delete" in texts(delete) })
        tap(delete, "Delete")
        // Lets the confirmation dialog appear before confirm looks for it.
        idleUntil(1)
        return oid to delete
    }

    /**
     * Finds the "Delete" node in the latest dialog's Compose tree and invokes its click action.
     */
    private fun confirm() = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<ViewRootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Delete" } }
        .config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun aDeletedFamilyProfileLeavesTheListAndTheSessionOpen() {
        val (_, delete) = deleteFamilyMember("9876511251")
        confirm()
        // Deleting the family member's profile (the signed-in one) goes back to the profiles, not the login.
        assertTrue(idleUntil { shadowOf(delete).peekNextStartedActivity() != null })
        // Only the own profile should remain on the account while the session stays signed in.
        assertEquals(ProfileSwitchActivity::class.java.name, shadowOf(delete).nextStartedActivity.component?.className)
        assertEquals(listOf("Dev"), api.accounts.forMobile("9876511251").profiles.values.map { it["fn"] })
        assertTrue(SecurePreferences.isLoggedIn)
    }

    @Test
    fun aProfileAlreadyGoneFromTheServerIsNotDeleted() {
        val (oid, delete) = deleteFamilyMember("9876511252")
        // Another phone of the account deleted it meanwhile: the server no longer holds it.
        api.accounts.forMobile("9876511252").profiles.remove(oid)
        confirm()
        // The error shows on the delete screen, which stays open.
        assertTrue(idleUntil { "Something went wrong!" in texts(delete) })
        assertFalse(delete.isFinishing)
    }
}
