/*
 * Checks EkaPassActivity reached as a notification reaches it. openPass starts the app's launcher
 * with pid eka_pass and opens the pass screen from the intent the launcher starts. The tests tap
 * Compose elements by their text, then check the outcome in api's payments and accounts and in the
 * intents started afterwards. started drains Robolectric's queue of started intents, so each call
 * returns only what came since the previous one.
 */
package com.cysalix.eka.monetize

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.PaymentCancelledActivity
import com.cysalix.eka.idleUntil
import com.cysalix.eka.monetize.pass.presentation.activity.EkaPassActivity
import com.cysalix.eka.open
import com.cysalix.eka.signIn
import com.cysalix.eka.tap
import com.cysalix.eka.texts
import com.cysalix.eka.ui.activity.PaymentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The subscription pass, opened as a tapped notification opens it (page eka_pass), against the replacement. */
@RunWith(RobolectricTestRunner::class)
class EkaPassActivityTest {
    @After
    fun close() = closeAll()

    @Test
    fun buyingAPlanOpensItsPaymentWhichTheGatewayLeavesUnpaid() {
        api.install()
        signIn("9812300001")
        val pass = openPass()
        // The page shows ₹199, the amount the transaction must carry below.
        assertTrue(texts(pass).toString(), "Secret locker for records" in texts(pass) && "₹199" in texts(pass))
        tap(pass, "Buy pass")
        idleUntil(2)
        // The plans sheet: each plan's name whole, its list price in rupees, struck through.
        assertTrue(texts(pass).toString(), texts(pass).containsAll(listOf("1 month", "Monthly", "₹249.0", "12 months", "Yearly", "₹1874.0")))
        // Each name is checked on its laid-out text, because the semantics text stays whole even
        // when the label is cut short.
        for (name in listOf("1 month", "Monthly", "12 months", "Yearly")) assertFalse(name, ellipsized(pass, name))
        tapLast(pass, "Buy pass")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // peek keeps the payment intent queued for the open below.
        assertTrue(idleUntil { app.peekNextStartedActivity()?.component?.className == PaymentActivity::class.java.name })
        // single fails if the account has no transaction or more than one.
        val transaction = api.payments.transactions.values.single { it.account == api.accounts.forMobile("9812300001").uuid }
        assertEquals(199.0, transaction.amount, 0.0)

        val payment = open(PaymentActivity::class.java, app.nextStartedActivity)
        // The payment screen finishes by itself, and the outcome is read from what it starts next.
        assertTrue(idleUntil { payment.isFinishing })
        val after = started()
        assertTrue(after.toString(), after.any { it.component?.className == PaymentCancelledActivity::class.java.name })
    }

    @Test
    fun theFreeTrialIsTakenOnceAndUnlocksNoPass() {
        api.install()
        signIn("9812300002")
        val pass = openPass()
        tap(pass, "Start free trial")
        assertTrue(idleUntil { pass.isFinishing })
        val account = api.accounts.forMobile("9812300002")
        // Taking the trial sets "t" to "1" in the account's pass map.
        assertEquals("1", account.pass?.get("t"))

        // A second open of the pass must drop the trial offer and still offer Buy pass.
        val again = openPass()
        idleUntil(2)
        assertFalse(texts(again).toString(), "Start free trial" in texts(again))
        assertTrue("Buy pass" in texts(again))
    }

    /** The activities started since the last call, in order. */
    private fun started(): List<Intent> = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()

    /** Opens the pass page as a tapped notification does: the launcher with pid eka_pass. */
    private fun openPass(): Activity {
        val context = RuntimeEnvironment.getApplication()
        // The launch intent's own component names the launcher class, which is then opened by
        // reflection.
        val link = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.putExtra("pid", "eka_pass")
        // Drains older starts so that the search below sees only intents from this launch.
        started()
        @Suppress("UNCHECKED_CAST")
        open(Class.forName(link.component!!.className) as Class<Activity>, link)
        // The test waits for the launcher to start something, then idles once more so any chain of
        // starts settles before the queue is read.
        idleUntil(10) { shadowOf(context).peekNextStartedActivity() != null }
        idleUntil(1)
        // first throws if the pass screen is not among the started intents.
        val next = started().first { it.component?.className == EkaPassActivity::class.java.name }
        return open(EkaPassActivity::class.java, next).also { idleUntil(2) }
    }

    /** Whether the text [text] is cut short with an ellipsis as it is laid out. */
    private fun ellipsized(activity: Activity, text: String): Boolean {
        val root = activity.window.decorView
        // measureAndLayoutForTest runs on each Compose root before semantics are read, so every
        // text has a layout.
        val node = com.cysalix.eka.views(root).filterIsInstance<ViewRootForTest>().onEach { it.measureAndLayoutForTest() }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        val layouts = mutableListOf<androidx.compose.ui.text.TextLayoutResult>()
        // GetTextLayoutResult fills the list with the node's layout; the !! fails if the node has
        // no such action.
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        // Only the last line is checked, since a label cut short ends its last laid-out line with
        // an ellipsis.
        return layouts.single().let { it.isLineEllipsized(it.lineCount - 1) }
    }

    /** Taps the last element that shows [text]: the payment sheet's button, below the page's own. */
    private fun tapLast(activity: Activity, text: String) {
        // A local walk of the view tree, depth first with each parent before its children, so
        // later matches lie later in the tree.
        fun views(view: View): Sequence<View> = sequenceOf(view) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())
        // Unlike ellipsized, no layout pass is forced here before the semantics are read.
        views(activity.window.decorView).filterIsInstance<ViewRootForTest>()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .last { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }
}
