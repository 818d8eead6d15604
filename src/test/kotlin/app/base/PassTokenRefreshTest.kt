package app.base

import app.callbacks.openAsNotification
import app.res.strings.SecurePreferences
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.idleUntil
import com.cysalix.eka.open
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import com.cysalix.eka.signIn
import com.cysalix.eka.tap
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The session token that the pass page refreshes after a free trial reaches the open home through the "token refreshed" broadcast. */
@RunWith(RobolectricTestRunner::class)
class PassTokenRefreshTest {
    @After
    fun close() = closeAll()

    @Test
    fun theTrialsRefreshedTokenReachesTheOpenHome() {
        api.install()
        val home = open(LaunchpadActivity::class.java, signIn("9876500221").next)
        idleUntil(2)
        val tokens = SecurePreferences.preferencesFactory.getSecurePreferences(home)
        val before = tokens.getSessionToken()
        val state = home.getNavigationViewModel().uiState
        assertNotEquals(false, state.value.shouldShowScreen)
        val pass = openAsNotification("eka_pass")
        tap(pass, "Start free trial")
        assertTrue(idleUntil { pass.isFinishing })
        assertNotEquals(before, tokens.getSessionToken())
        // The home reads the pass again from the new token: the trial runs until its end, and is not offered again.
        assertTrue(state.value.toString(), idleUntil { state.value.shouldShowScreen == false && state.value.shouldShowTrialButton == false })
    }
}
