/*
 * Robolectric tests of https links that start the app. `follow` resolves a browsable VIEW intent
 * through the package manager and opens the activity the manifest names for it. It waits for that
 * activity to finish itself and returns the intent it started. One test makes a real invite on the
 * replacement service as one account, then follows it while a second account is signed in. The
 * other follows a link the service cannot resolve. `closeAll` runs after each test.
 */
package com.cysalix.eka.notification

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.device.presentation.ui.activity.LeaderBoardActivity
import com.cysalix.eka.idleUntil
import com.cysalix.eka.open
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import com.cysalix.eka.signIn
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** App links: the manifest hands a tapped https link to AppLinkActivity, which opens the page that the link service resolves. */
@RunWith(RobolectricTestRunner::class)
class AppLinkActivityTest {
    @After
    fun close() = closeAll()

    /** Opens [url] as the system does, in the activity that the manifest names for it, and returns the page that it starts. */
    private fun follow(url: String): Intent {
        // CATEGORY_BROWSABLE is what a browser adds to a tapped link, so resolution matches the
        // same intent filter. The `!!` fails the test when no activity claims the URL.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(view, 0)!!.activityInfo
        @Suppress("UNCHECKED_CAST")
        val link = open(Class.forName(target.name) as Class<Activity>, view.setClassName(target.packageName, target.name))
        // A link activity that never finishes makes idleUntil return false and the assertion fail.
        assertTrue(idleUntil { link.isFinishing })
        // nextStartedActivity takes the first intent the link activity started.
        return shadowOf(link).nextStartedActivity
    }

    @Test
    fun aLeaderboardInviteLinkOpensTheInvite() {
        api.install()
        val inviter = api.accounts.forMobile("9876500201")
        val invite = OkHttpClient().newCall(Request.Builder().url("https://api.service.example/v1/leaderboard/invite")
            .header("auth", api.accounts.openSession(inviter).first).post("{}".toRequestBody()).build()).execute().body!!.string()
        // A second account follows the link, so the opened invite is someone else's.
        signIn("9876500202")
        val page = follow(JSONObject(invite).getString("invite_link"))
        assertEquals(LeaderBoardActivity::class.java.name, page.component?.className)
        val params = JSONObject(page.getStringExtra("params")!!)
        // The params extra is JSON naming the inviter's first profile id and, here, its mobile
        // number as profile_name.
        assertEquals(inviter.profiles.keys.first(), params.getString("oid"))
        assertEquals("9876500201", params.getString("profile_name"))
    }

    @Test
    fun aLinkThatLeadsNowhereOpensTheHome() {
        signIn("9876500203")
        // The salt "none" does not resolve to a page, so the link falls back to the home.
        assertEquals(LaunchpadActivity::class.java.name, follow("https://eka.example/leaderboard?salt=none").component?.className)
    }
}
