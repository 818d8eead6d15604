/*
 * Runs the referral flow end to end. The first user opens abha_referral, reads the link on screen,
 * and checks that "Share link" starts a VIEW intent carrying that link. The session is then
 * cleared and the link is confirmed to resolve to SplashActivity. A second mobile signs in through
 * the link, and the test waits until the api records a referral from the first user's uuid. After
 * the friend's profile gets a health ID, the first user signs in again and the eka_coins page
 * shows 500. Each closeAll and clearSession keeps one sign-in apart from the next.
 */
package app.abha

import android.content.Intent
import android.net.Uri
import app.res.strings.SecurePreferences
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.idleUntil
import com.cysalix.eka.presentation.ui.activity.CoinsReferralActivity
import com.cysalix.eka.signIn
import com.cysalix.eka.tap
import com.cysalix.eka.texts
import com.cysalix.eka.ui.activity.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** ABHA referral (page abha_referral): the user's own link, shared; a friend who signs in through it and creates a health ID earns the user coins. */
@RunWith(RobolectricTestRunner::class)
class AbhaReferralTest {
    @After
    fun close() = closeAll()

    @Test
    fun sharedLinkEarnsCoinsOnceAFriendCreatesAHealthIdThroughIt() {
        signIn("9876506101")
        val screen = openPage("abha_referral")
        assertEquals(CoinsReferralActivity::class.java, screen.javaClass)
        // Polls until some text starts with the link prefix; the texts on screen become the
        // failure message, so a missing link shows what was there instead.
        assertTrue(texts(screen).toString(), idleUntil { texts(screen).any { it.startsWith("https://link.eka.example/") } })
        val link = texts(screen).first { it.startsWith("https://link.eka.example/") }
        tap(screen, "Share link")
        val share = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, share.action)
        // The link must end the "text" query parameter, so words may come before it; the !! calls
        // fail the test when the intent has no data or no such parameter.
        assertTrue(share.dataString, share.data!!.getQueryParameter("text")!!.endsWith(link))
        closeAll()
        // The friend's phone hands the link to the start; the friend signs in there.
        val app = RuntimeEnvironment.getApplication()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolving a BROWSABLE VIEW intent for the link checks that the manifest routes it to
        // SplashActivity; a null result fails at the !!.
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(view, 0)!!.activityInfo.name)
        // Clearing the first user's session makes the next signIn start as the friend rather than
        // reuse the stored session.
        SecurePreferences.preferencesFactory.getSecurePreferences(app).clearSession()
        val referrer = api.accounts.forMobile("9876506101").uuid
        signIn("9876506102", link = Uri.parse(link))
        assertTrue(idleUntil { api.coinsChat.referrals.any { it.referrer == referrer && it.referred.mobile == "9876506102" } })
        // Giving the friend's first profile a "health-ids" entry is the event that earns the
        // referrer coins.
        api.accounts.forMobile("9876506102").profiles.values.first()["health-ids"] = listOf("friend6102@abdm")
        closeAll()
        SecurePreferences.preferencesFactory.getSecurePreferences(app).clearSession()
        signIn("9876506101")
        // The screens that the sign-ins started and the run did not open
        while (shadowOf(app).nextStartedActivity != null) continue
        val centre = openPage("eka_coins")
        assertTrue(texts(centre).toString(), idleUntil { "500" in texts(centre) })
    }
}
