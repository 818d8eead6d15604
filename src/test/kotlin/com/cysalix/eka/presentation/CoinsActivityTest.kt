/*
 * Robolectric tests of the coins centre and of health-ID referrals, against the replacement
 * services. `openPage` starts the app the way the launcher does, with a pid extra. It then opens
 * whatever activity the splash starts next. `referredBy` posts a referral as the friend's phone
 * would and gives the friend a health ID. The tests then read coins off the screen or off the
 * replacement's coins record. `closeAll` runs after each test.
 */
package com.cysalix.eka.presentation

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.idleUntil
import com.cysalix.eka.notification.ABHAReferralWorker
import com.cysalix.eka.open
import com.cysalix.eka.presentation.ui.activity.CoinsActivity
import com.cysalix.eka.signIn
import com.cysalix.eka.tap
import com.cysalix.eka.texts
import okhttp3.MediaType.Companion.toMediaType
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

/** The coins centre (page eka_coins) and the health-ID referrals that credit coins, against the replacement. */
@RunWith(RobolectricTestRunner::class)
class CoinsActivityTest {
    @After
    fun close() = closeAll()

    private fun openPage(pid: String): Activity {
        val context = RuntimeEnvironment.getApplication()
        // The launch intent names the launcher activity; the pid extra selects the page it routes
        // to.
        val link = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.putExtra("pid", pid)
        @Suppress("UNCHECKED_CAST")
        val splash = open(Class.forName(link.component!!.className) as Class<Activity>, link)
        // The longer wait lets the splash finish its start-up and start the page.
        idleUntil(10) { shadowOf(splash).peekNextStartedActivity() != null }
        // nextStartedActivity consumes the intent, so it is opened exactly once.
        val next = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return open(Class.forName(next.component!!.className) as Class<Activity>, next)
    }

    /** What the screen shows once laid out, as the device's next frame lays it out. */
    private fun shown(activity: Activity): List<String> {
        // Collects every view depth first, each view before its children.
        fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        // Compose roots lay out only on the next frame; measureAndLayoutForTest forces that pass
        // so newly shown content reaches texts.
        all(activity.window.decorView).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
        return texts(activity)
    }

    /** A friend signs in through the user's referral link (as their phone's app posts it) and creates a health ID. */
    private fun referredBy(referrer: String, friendMobile: String) {
        val friend = api.accounts.forMobile(friendMobile)
        // The link data is itself a JSON string, sent as the value of "data" in the posted body.
        val data = JSONObject().put("~feature", "abha_referral").put("referrer", referrer).toString()
        OkHttpClient().newCall(Request.Builder().url("https://gateway.example/v1/referral/branch-data")
            .header("auth", api.accounts.openSession(friend).first)
            .post(JSONObject().put("data", data).toString().toRequestBody("application/json".toMediaType())).build()).execute().close()
        // The health ID goes on the friend's first profile on the replacement.
        friend.profiles.values.first()["health-ids"] = listOf("friend@abdm")
    }

    @Test
    fun centreShowsTheCoinsThatReferralsEarnedAndTheirHistory() {
        api.install()
        signIn("9811200001")
        // The signed-in user is the referrer and 9811200002 the referred friend.
        referredBy(api.accounts.forMobile("9811200001").uuid, "9811200002")
        val centre = openPage("eka_coins")
        assertEquals(CoinsActivity::class.java, centre.javaClass)
        // The message argument prints the screen's texts when the wait fails.
        assertTrue(texts(centre).toString(), idleUntil { "500" in texts(centre) && "Refer a friend to create a health ID" in texts(centre) })
        tap(centre, "See your coins history")
        // The history rows appear only after a layout pass, hence shown rather than texts.
        assertTrue(texts(centre).toString(), idleUntil { "+500" in shown(centre) })
        assertTrue(texts(centre).toString(), texts(centre).any { it.endsWith("A friend created a health ID") })
    }

    @Test
    fun referralIsCreditedOnceAndOnlyWhenTheReferredUserHoldsAHealthId() {
        api.install()
        signIn("9811200003")
        // Here the signed-in user 9811200003 is the one referred, by another account.
        val referrer = api.accounts.forMobile("9811200004").uuid
        // After a sign-in through a referral link, the app hands the link's data to its worker.
        val link = JSONObject().put("~feature", "abha_referral").put("referrer", referrer).toString()
        WorkManager.getInstance(RuntimeEnvironment.getApplication())
            .enqueue(OneTimeWorkRequestBuilder<ABHAReferralWorker>().setInputData(Data.Builder().putString("referral_data", link).build()).build())
        val coins = api.coinsChat
        // The worker has posted the referral, but the referred user has no health ID yet, so
        // nothing is earned.
        assertTrue(idleUntil { coins.referrals.any { it.referrer == referrer } })
        assertEquals(0, coins.earned(referrer))
        api.accounts.forMobile("9811200003").profiles.values.first()["health-ids"] = listOf("me@abdm")
        // With a health ID on the referred user, posting the referral again credits 500 coins.
        referredBy(referrer, "9811200003")
        assertEquals(500, coins.earned(referrer))
    }
}
