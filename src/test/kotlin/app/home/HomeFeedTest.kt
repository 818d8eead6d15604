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
import com.cysalix.eka.api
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
import server.Devices
import server.HomeFeed
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Date
import java.time.LocalDate
import java.time.ZoneId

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
        // The cards are those that the replacement holds: one it was given shows too.
        val given = HomeFeed.Explore(9, "Sleep log", "trackers", "sleep", listOf("sleep"))
        api.homeFeed.explore += given
        try {
            recommendsAndKeepsFavourites()
        } finally {
            api.homeFeed.explore -= given
        }
    }

    private fun recommendsAndKeepsFavourites() {
        val home = openPage("home")
        idleUntil(10) { "Sleep log" in texts(home) }
        assertTrue(texts(home).toString(), texts(home).containsAll(listOf("Medical records", "Find a doctor", "My health insurance")))
        // A feature card of the home page's sections opens the page of its CTA: here the ABHA tab.
        tap(home, "Create your ABHA health ID")
        assertTrue(started(home, LaunchpadActivity::class.java)!!.getStringExtra("params")!!.contains("\"tabId\":\"abha\""))

        // A recommended card opens its page.
        tap(home, "My health insurance")
        assertTrue(started(home, InsuranceCenterActivity::class.java) != null)

        tap(home, "Edit Favourites")
        idleUntil(3)
        assertEquals(9, boxes(home).size)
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

    @Test
    fun homeShowsTheStreakOfTheStepsUploaded() {
        signIn("9811290004")
        closeAll()
        val held = api.devices.readings.getOrPut(api.accounts.forMobile("9811290004").uuid) { java.util.concurrent.ConcurrentHashMap() }
        // Steps on today, yesterday and the day before, and four days ago: a streak of three days.
        listOf(0L to 4200L, 1L to 8000L, 2L to 6000L, 4L to 3000L).forEach { (ago, steps) ->
            val start = LocalDate.now().minusDays(ago).atTime(9, 0).atZone(ZoneId.systemDefault()).toEpochSecond()
            held[Triple(STEPS, start, "health_connect")] = Devices.Reading(STEPS, steps, start, "health_connect")
        }
        val home = openPage("home")
        idleUntil(10) { "3-day streak" in texts(home) }
        assertTrue(texts(home).toString(), texts(home).containsAll(listOf("Steps", "3-day streak", "4200 steps")))
    }

    @Test
    fun homeOpensItsAnnouncementWhoseCtaOpensItsPage() {
        signIn("9811190005")
        closeAll()
        api.homeFeed.announcements += HomeFeed.Announcement(api.accounts.forMobile("9811190005").uuid,
            "Your policies, in one place", "See the cover of each policy", "Open insurance", "insurance")
        val home = openPage("home")
        idleUntil(10) { "Your policies, in one place" in texts(home) }
        assertTrue(texts(home).toString(), texts(home).containsAll(listOf("See the cover of each policy", "Skip for now")))
        tap(home, "Skip for now")
        assertTrue(texts(home).toString(), idleUntil(5) { "See the cover of each policy" !in texts(home) })
        // The home's view model keeps only that this home showed it: the next home shows it again.
        closeAll()
        val again = openPage("home")
        assertTrue(texts(again).toString(), idleUntil(10) { "Your policies, in one place" in texts(again) })
        tap(again, "Open insurance")
        assertTrue(started(again, InsuranceCenterActivity::class.java) != null)
    }

    @Test
    fun aBlockingAnnouncementOffersNoSkip() {
        signIn("9876510101")
        closeAll()
        api.homeFeed.announcements += HomeFeed.Announcement(api.accounts.forMobile("9876510101").uuid,
            "Update your app", "This version is no longer served", "Update now", "insurance", isBlock = true)
        val home = openPage("home")
        idleUntil(10) { "Update your app" in texts(home) }
        assertTrue(texts(home).toString(), "Update now" in texts(home) && "Skip for now" !in texts(home))
    }

    @Test
    fun homeListsTheActionCardsAndTheirSheet() {
        signIn("9811190006")
        closeAll()
        val uuid = api.accounts.forMobile("9811190006").uuid
        // The action cards are the app's Firestore documents: the run gives them to the stand-in's store.
        @Suppress("UNCHECKED_CAST")
        val store = FirebaseFirestore::class.java.getDeclaredField("documents").apply { isAccessible = true }
            .get(FirebaseFirestore.getInstance()) as MutableMap<String, Map<String, Any?>>
        listOf("Add your blood group", "Book your yearly check-up").forEachIndexed { i, title ->
            store["app_status/$uuid/action_cards/card-$i"] = mapOf("oid" to null, "title" to title, "cta_text" to "Do it now", "u_at" to 100L + i,
                "expire_at" to Timestamp(Date(System.currentTimeMillis() + 86_400_000L)))
        }
        // A card for another profile of the account is not this profile's.
        store["app_status/$uuid/action_cards/card-other"] = mapOf("oid" to "another-profile", "title" to "Renew the other policy", "cta_text" to "Do it now", "u_at" to 99L)
        // The config's switch of the action cards, on.
        @Suppress("UNCHECKED_CAST")
        val config = FirebaseRemoteConfig::class.java.getDeclaredField("active").apply { isAccessible = true }
            .get(FirebaseRemoteConfig.getInstance()) as MutableMap<String, String>
        config["enable_action_cards"] = "true"
        try {
            val home = openPage("home")
            idleUntil(10) { "Book your yearly check-up" in texts(home) }
            tap(home, "Add your blood group")
            // Several cards open the sheet of all of them, each with its CTA.
            assertTrue(texts(home).toString(), idleUntil(5) { texts(home).count { it == "Do it now" } == 2 })
            assertTrue("Renew the other policy" !in texts(home))
        } finally {
            config.remove("enable_action_cards")
        }
    }

    private companion object {
        const val STEPS = "lb-5279709676"
    }
}
