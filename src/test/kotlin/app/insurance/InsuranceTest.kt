/*
 * Seeds policies into api.homeFeed for the signed-in account and walks the insurance screens. The
 * centre lists a policy whose end date is still ahead, tapping it opens its smart summary, and the
 * expired list holds the policy that has ended. The private openPage launches the launcher as a
 * notification does and opens the screen of the requested type that the splash started. The second
 * test covers the empty states: a document without a policy, and an account without any policies.
 */
package app.insurance

import app.abha.started
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.files.ui.activity.insurance.ExpiredInsuranceActivity
import com.cysalix.eka.files.ui.activity.insurance.InsuranceCenterActivity
import com.cysalix.eka.idleUntil
import com.cysalix.eka.open
import com.cysalix.eka.signIn
import com.cysalix.eka.tap
import com.cysalix.eka.texts
import com.quarilin.insurance.activity.SmartInsuranceActivity
import android.app.Activity
import org.junit.After
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.HomeFeed
import java.time.LocalDate

/** The insurance centre (page insurance), its expired policies and a policy document's smart summary (page smart_insurance). */
@RunWith(RobolectricTestRunner::class)
class InsuranceTest {
    @After
    fun close() = closeAll()

    /** Launches the launcher as a tapped notification with [pid] and [params] does and opens the page that it starts above the home. */
    private fun <T : Activity> openPage(pid: String, type: Class<T>, params: String = "{}"): T {
        val context = RuntimeEnvironment.getApplication()
        // params is a JSON string; the default "{}" passes no page arguments.
        val link = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.putExtra("pid", pid).putExtra("params", params)
        @Suppress("UNCHECKED_CAST")
        val splash = open(Class.forName(link.component!!.className) as Class<Activity>, link)
        // started(splash, type) must find a start of exactly this type; idleUntil(2) then lets the
        // page load.
        return open(type, started(splash, type)).also { idleUntil(2) }
    }

    @Test
    fun centreListsTheActivePoliciesAndOpensTheirSummaryAndTheExpiredOnes() {
        signIn("9811190001")
        val account = api.accounts.forMobile("9811190001").uuid
        val now = LocalDate.now()
        // Runs from two months ago to ten months ahead, so it is active, with cover of 500000 and
        // two insured members.
        api.homeFeed.policies += HomeFeed.Policy(account, "doc-ins-1", "Star Health", "SH-1001", 500000, now.minusMonths(2), now.plusMonths(10), listOf("Asha", "Ravi"))
        // Ended a year ago, so the centre must leave it out and only the expired list shows it.
        api.homeFeed.policies += HomeFeed.Policy(account, "doc-ins-2", "Care Health", "CH-77", 300000, now.minusYears(2), now.minusYears(1), listOf("Asha"))
        val centre = openPage("insurance", InsuranceCenterActivity::class.java)
        idleUntil(10) { "Star Health" in texts(centre) }
        // 500000 is shown grouped with the rupee sign, as "₹500,000".
        assertTrue(texts(centre).toString(), "Coverage: ₹500,000" in texts(centre) && "Care Health" !in texts(centre))

        tap(centre, "Star Health")
        // The summary opens from the intent the centre started for the tapped policy.
        val summary = open(SmartInsuranceActivity::class.java, started(centre, SmartInsuranceActivity::class.java))
        idleUntil(10) { "Policy number: SH-1001" in texts(summary) }
        assertTrue(texts(summary).toString(), texts(summary).containsAll(listOf("Star Health", "Policy number: SH-1001", "₹500,000", "Asha", "Ravi")))

        // The expired list is reached from the centre, which stays open beneath the summary.
        tap(centre, "Expired policies")
        val expired = open(ExpiredInsuranceActivity::class.java, started(centre, ExpiredInsuranceActivity::class.java))
        idleUntil(10) { "Care Health" in texts(expired) }
        assertTrue(texts(expired).toString(), "Care Health" in texts(expired) && "Star Health" !in texts(expired))
    }

    @Test
    fun aDocumentWithoutAPolicyShowsWhyAndACentreWithoutPoliciesAsksForOne() {
        signIn("9811190002")
        // doc_id names a document that holds no policy, so the summary shows its explanation
        // instead of policy details.
        val summary = openPage("smart_insurance", SmartInsuranceActivity::class.java, """{"doc_id": "doc-without-policy"}""")
        idleUntil(10) { "No insurance policy was found in this document" in texts(summary) }
        assertTrue(texts(summary).toString(), "No insurance policy was found in this document" in texts(summary))

        // Nothing is seeded for this mobile, so the centre shows its upload prompt.
        val centre = openPage("insurance", InsuranceCenterActivity::class.java)
        idleUntil(10) { "Upload insurance to unlock health coverage insights" in texts(centre) }
        assertTrue(texts(centre).toString(), "Upload insurance to unlock health coverage insights" in texts(centre))
    }
}
