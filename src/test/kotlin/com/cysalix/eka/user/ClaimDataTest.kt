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

    @Test
    fun theOpenClaimsAreListedAndTheActionIsTakenForThePickedProfile() {
        val account = api.accounts.forMobile("9876500071")
        account.profiles.values.first()["fn"] = "Asha"
        api.profiles.claims[account.uuid] = mutableListOf("lab-report-1", "lab-report-2")
        signIn("9876500071")
        val context = RuntimeEnvironment.getApplication()
        val link = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.putExtra("pid", "claim_data")
        @Suppress("UNCHECKED_CAST")
        val splash = open(Class.forName(link.component!!.className) as Class<Activity>, link)
        idleUntil(10) { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(ClaimDataActivity::class.java.name, next.component?.className)
        val screen = open(ClaimDataActivity::class.java, next)
        assertTrue(idleUntil { !screen.claimViewModel.claimState.value.isLoading && "Asha" in texts(screen) })

        tap(screen, "Asha")
        assertTrue(idleUntil { sheetTexts().containsAll(listOf("lab-report-1", "lab-report-2")) })
        sheet().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "skip" } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val own = UserSession.getCurrentUser()!!.oid
        assertTrue(idleUntil { api.profiles.claimed[account.uuid].orEmpty().isNotEmpty() })
        assertEquals(listOf(mapOf("id" to "lab-report-1", "action" to "skip", "oid" to own)), api.profiles.claimed[account.uuid])
        assertEquals(listOf("lab-report-2"), api.profiles.claims[account.uuid])
        assertTrue(idleUntil { "Your records have been claimed" in texts(screen) })
    }
}
