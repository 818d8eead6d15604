package app.home

import android.app.Activity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.abha.openPage
import app.abha.started
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import com.cysalix.eka.files.ui.activity.insurance.InsuranceCenterActivity
import com.cysalix.eka.closeAll
import com.cysalix.eka.idleUntil
import com.cysalix.eka.signIn
import com.cysalix.eka.tap
import com.cysalix.eka.texts
import com.cysalix.eka.views
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home feed (page home): its recommended explore cards and the favourites that the user picks among them. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    @After
    fun close() = closeAll()

    /** The favourites sheet's check boxes, in the order of the cards. */
    private fun boxes(home: Activity) = views(home.window.decorView).filterIsInstance<ViewRootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
        .filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.toList()

    @Test
    fun homeRecommendsTheExploreCardsAndKeepsTheFavouritesPicked() {
        signIn("9811190003")
        closeAll()
        val home = openPage("home")
        idleUntil(10) { "Find a doctor" in texts(home) }
        assertTrue(texts(home).toString(), texts(home).containsAll(listOf("Medical records", "Find a doctor", "My health insurance")))
        // A feature card of the home page's sections opens the page of its CTA: here the ABHA tab.
        tap(home, "Create your ABHA health ID")
        assertTrue(started(home, LaunchpadActivity::class.java)!!.getStringExtra("params")!!.contains("\"tabId\":\"abha\""))

        // A recommended card opens its page.
        tap(home, "My health insurance")
        assertTrue(started(home, InsuranceCenterActivity::class.java) != null)

        tap(home, "Edit Favourites")
        idleUntil(3)
        assertEquals(8, boxes(home).size)
        boxes(home)[1].config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil(10) { boxes(home)[1].config[SemanticsProperties.ToggleableState] == ToggleableState.On }
        closeAll()

        val again = openPage("home")
        tap(again, "Edit Favourites")
        idleUntil(10) { boxes(again).getOrNull(1)?.config?.get(SemanticsProperties.ToggleableState) == ToggleableState.On }
        assertEquals(listOf(ToggleableState.Off, ToggleableState.On, ToggleableState.Off), boxes(again).take(3).map { it.config[SemanticsProperties.ToggleableState] })
        // Unticking removes the favourite.
        boxes(again)[1].config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(idleUntil(10) { boxes(again)[1].config[SemanticsProperties.ToggleableState] == ToggleableState.Off })
    }
}
