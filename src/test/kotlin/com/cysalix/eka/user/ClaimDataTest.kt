package com.cysalix.eka.user

import android.app.Activity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.abha.rootViews
import app.res.strings.UserSession
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.idleUntil
import com.cysalix.eka.open
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import com.cysalix.eka.signIn
import com.cysalix.eka.tap
import com.cysalix.eka.texts
import com.cysalix.eka.user.ui.activity.ClaimDataActivity
import com.cysalix.eka.views
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Claiming data (page claim_data): the picked profile's sheet lists the account's open claims, and its action is posted for that profile. */
@RunWith(RobolectricTestRunner::class)
class ClaimDataTest {
    @After
    fun close() = closeAll()

    /** The sheet's nodes: it is a window of its own. */
    private fun sheet() = rootViews().flatMap { views(it) }.filterIsInstance<ViewRootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
    private fun sheetTexts() = sheet().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Opens claim_data as a tapped notification does, picks [name] and skips the first of the [claims] open for that profile. */
    private fun claim(name: String, claims: List<String>) {
        val context = RuntimeEnvironment.getApplication()
        val link = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.putExtra("pid", "claim_data")
        // What the app starts, read off the application: a tapped notification's page opens above the home.
        val started = shadowOf(context)
        while (started.nextStartedActivity != null) { }
        @Suppress("UNCHECKED_CAST")
        open(Class.forName(link.component!!.className) as Class<Activity>, link)
        idleUntil(10) { started.peekNextStartedActivity() != null }
        idleUntil(2)
        val next = generateSequence { started.nextStartedActivity }.first { it.component?.className != LaunchpadActivity::class.java.name }
        assertEquals(ClaimDataActivity::class.java.name, next.component?.className)
        val screen = open(ClaimDataActivity::class.java, next)
        assertTrue(idleUntil { !screen.claimViewModel.claimState.value.isLoading && name in texts(screen) })

        tap(screen, name)
        assertTrue(idleUntil { sheetTexts().containsAll(listOf(name) + claims) })
        sheet().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "skip" } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(idleUntil { "Your records have been claimed" in texts(screen) })
        closeAll()
    }

    @Test
    fun theOpenClaimsAreListedAndEachActionIsTakenForTheProfilePicked() {
        val account = api.accounts.forMobile("9876500071")
        account.profiles.values.first()["fn"] = "Asha"
        val meera = api.accounts.newId()
        account.profiles[meera] = mutableMapOf("uuid" to account.uuid, "oid" to meera, "type" to 2, "fn" to "Meera")
        api.profiles.claims[account.uuid] = mutableListOf("lab-report-1", "lab-report-2")
        signIn("9876500071")
        val own = UserSession.getCurrentUser()!!.oid

        // The first claim goes to the family member, the next to the user.
        claim("Meera", listOf("lab-report-1", "lab-report-2"))
        assertTrue(idleUntil { api.profiles.claimed[account.uuid].orEmpty().size == 1 })
        claim("Asha", listOf("lab-report-2"))
        assertTrue(idleUntil { api.profiles.claimed[account.uuid].orEmpty().size == 2 })
        assertEquals(listOf(mapOf("id" to "lab-report-1", "action" to "skip", "oid" to meera), mapOf("id" to "lab-report-2", "action" to "skip", "oid" to own)),
            api.profiles.claimed[account.uuid])
        assertEquals(emptyList<String>(), api.profiles.claims[account.uuid])
    }
}
