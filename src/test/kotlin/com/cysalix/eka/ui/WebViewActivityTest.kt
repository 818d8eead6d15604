package com.cysalix.eka.ui

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import app.webbridge2.WebAppBridge
import com.cysalix.eka.R
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.PaymentCancelledActivity
import com.cysalix.eka.idleUntil
import com.cysalix.eka.open
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import com.cysalix.eka.signIn
import com.cysalix.eka.ui.activity.PaymentActivity
import com.cysalix.eka.ui.activity.WebViewActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The in-app web page (page web_view) on the pass's plans page (stubs/server/WebLogins.kt). A web
 * view runs no script here, so the run does what the page's "Buy" does and calls the page's Eka bridge.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    private val plans = "https://app.plans.example/plans/comprehensive-c36d0"

    @Before
    fun start() {
        api.install()
        signIn("9876500151")
    }

    @After
    fun close() = closeAll()

    @Test
    fun aPlanBoughtOnThePageGoesToThePaymentWhoseEndingOpensItsPage() {
        val web = page()
        assertEquals("Eka Pass", web.findViewById<TextView>(R.id.tv_title).text.toString())
        val loaded = shadowOf(web.webView).lastLoadedUrl
        assertEquals("$plans?lang=en", loaded)
        assertEquals("en", shadowOf(web.webView).lastAdditionalHttpHeaders["Content-Language"])

        // The page's "Buy" of its first plan: the payment link with the bridge's headers, then initPayment.
        val html = OkHttpClient().newCall(Request.Builder().url(loaded).build()).execute().body!!.string()
        val (construct, term) = Regex("buy\\('(\\w+)','(\\w+)'\\)").find(html)!!.destructured
        val bridge = shadowOf(web.webView).getJavascriptInterface("Eka") as WebAppBridge
        val order = Request.Builder().url("https://app.plans.example/hxng/pass/order-payment-link/")
            .post(JSONObject().put("construct", construct).put("term", term).toString().toRequestBody("application/json".toMediaType()))
        JSONObject(bridge.getHeaders()!!).let { headers -> headers.keys().forEach { order.header(it, headers.getString(it)) } }
        val txn = JSONObject(OkHttpClient().newCall(order.build()).execute().body!!.string()).getJSONObject("data").getString("txn_id")
        bridge.initPayment(JSONObject().put("pid", "payment").put("params", JSONObject().put("transaction_id", txn).put("category", "pass").toString()).toString())

        val asked = shadowOf(web).nextStartedActivityForResult
        assertEquals(986, asked.requestCode)
        val payment = open(PaymentActivity::class.java, asked.intent)
        // The checkout stand-in never pays: the payment ends unpaid and the page it names opens.
        assertTrue(idleUntil { payment.isFinishing })
        shadowOf(web).receiveResult(asked.intent, shadowOf(payment).resultCode, shadowOf(payment).resultIntent)
        assertTrue(started(web).contains(PaymentCancelledActivity::class.java.name))
        assertFalse(web.isFinishing)
    }

    @Test
    fun aPaidPaymentClosesThePage() {
        val web = page()
        // Only a test's own call pays: the payment page's result as a paid checkout would end it.
        shadowOf(web).callOnActivityResult(986, Activity.RESULT_OK, Intent().putExtra("payment_status", "success").putExtra("pid", "tab_2"))
        assertEquals(listOf(LaunchpadActivity::class.java.name), started(web))
        assertTrue(web.isFinishing)
    }

    /** Opens web_view on the plans page as a tapped notification does. */
    private fun page(): WebViewActivity {
        val context = RuntimeEnvironment.getApplication()
        val link = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.putExtra("pid", "web_view")
            .putExtra("params", JSONObject().put("url", plans).put("title", "Eka Pass").toString())
        @Suppress("UNCHECKED_CAST")
        val splash = open(Class.forName(link.component!!.className) as Class<Activity>, link)
        val next = mutableListOf<Intent>()
        assertTrue(idleUntil(10) { next += generateSequence { shadowOf(splash).nextStartedActivity }; next.any { it.component?.className == WebViewActivity::class.java.name } })
        return open(WebViewActivity::class.java, next.first { it.component?.className == WebViewActivity::class.java.name }).also { idleUntil(1) }
    }

    private fun started(activity: Activity) = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList()
}
