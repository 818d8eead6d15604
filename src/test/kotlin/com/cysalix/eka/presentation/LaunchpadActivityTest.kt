package com.cysalix.eka.presentation

import com.cysalix.eka.closeAll
import com.cysalix.eka.freshProcess
import com.cysalix.eka.idleUntil
import com.cysalix.eka.launchStart
import com.cysalix.eka.open
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import com.cysalix.eka.signIn
import com.cysalix.eka.tap
import com.cysalix.eka.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home: once a new user has signed in, the program's start opens LaunchpadActivity, and each
 * tab of its bottom bar shows what the API replacement holds for the account.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchpadActivityTest {
    @After
    fun close() = closeAll()

    @Test
    fun signedInStartOpensHomeWithTheAccountInEachTab() {
        signIn("9812300101")
        freshProcess()
        val next = shadowOf(launchStart()).nextStartedActivity
        assertEquals(LaunchpadActivity::class.java.name, next?.component?.className)
        val home = open(LaunchpadActivity::class.java, next)
        // The home page's feature cards: the account's own profile has neither a name nor a health ID yet.
        assertTrue(texts(home).toString(), idleUntil { "Create your ABHA health ID" in texts(home) })
        assertTrue("Add your name to your profile" in texts(home))
        // The records tab lists the account's profiles, named by the mobile number while they have no name.
        tap(home, "Records")
        assertTrue(texts(home).toString(), idleUntil { "Book appointment" in texts(home) && "+919812300101" in texts(home) })
        // With no health ID, the ABHA tab offers to create one.
        tap(home, "ABHA")
        assertTrue(texts(home).toString(), idleUntil { "Create abha" in texts(home) })
        tap(home, "Profile")
        assertTrue(texts(home).toString(), idleUntil { "Notifications" in texts(home) && "+919812300101" in texts(home) })
    }
}
