/*
 * Runs the shared signIn helper twice: a correct OTP closes the login hub, hands on to
 * LaunchpadActivity and stores a session, while a wrong one keeps the hub open with its error and
 * no session.
 */
package com.cysalix.eka

import app.res.strings.UserSession
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Sign-in through the login hub against the replacement of the app's API. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * closeAll ends each activity a run opened, so none is left pending for the next test.
     */
    @After
    fun close() = closeAll()

    @Test
    fun returningUserSignsInWithMobileAndGoesHome() {
        val run = signIn("9876543210")
        assertTrue(run.said.toString(), run.login.isFinishing)
        assertEquals(LaunchpadActivity::class.java.name, run.next?.component?.className)
        assertTrue(UserSession.checkLoggedIn(RuntimeEnvironment.getApplication()))
        // The stored mobile carries the +91 prefix before the ten digits passed to signIn.
        assertEquals("+919876543210", UserSession.getCurrentUser()?.mobile)
    }

    @Test
    fun mistypedOtpIsRefusedOnTheLogin() {
        // Adds one and keeps six digits: "123456" becomes "123457" and "999999" wraps to "000000",
        // so a six-digit OTP is never typed as sent.
        val run = signIn("9876543210", type = { otp -> "%06d".format((otp.toInt() + 1) % 1_000_000) })
        assertFalse(run.login.isFinishing)
        assertTrue(run.said.toString(), "The OTP is not correct" in run.said)
        assertFalse(UserSession.checkLoggedIn(RuntimeEnvironment.getApplication()))
    }
}
