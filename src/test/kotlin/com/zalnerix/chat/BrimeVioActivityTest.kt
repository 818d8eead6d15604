/*
 * Opens the eka_bot chat from a launch link three times in one test. It checks that a reply is
 * built from the topics named in the question and that the conversation is still there after the
 * screen is closed and reopened. The helpers find Compose roots by walking the view tree, type
 * through the SetText semantics action, and force a layout before reading text. At the end the
 * test reads the screen's ChatViewModel to check that exactly four messages are stored, in order.
 */
package com.zalnerix.chat

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.idleUntil
import com.cysalix.eka.open
import com.cysalix.eka.signIn
import com.cysalix.eka.tap
import com.cysalix.eka.texts
import com.zalnerix.chat.presentation.activities.BrimeVioActivity
import org.junit.After
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.ui.search.ChatViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The health assistant's chat (page eka_bot), against the replacement. */
@RunWith(RobolectricTestRunner::class)
class BrimeVioActivityTest {
    @After
    fun close() = closeAll()

    private fun roots(activity: Activity): List<ViewRootForTest> {
        // Depth-first walk that lists each view before its children, so every Compose root in the
        // window is found whatever its depth.
        fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        return all(activity.window.decorView).filterIsInstance<ViewRootForTest>()
    }

    /** What the screen shows once laid out, as the device's next frame lays it out. */
    private fun shown(activity: Activity): List<String> {
        // Each root is measured and laid out first, so newly composed messages are placed before
        // texts reads them, without waiting for a frame.
        roots(activity).forEach { it.measureAndLayoutForTest() }
        return texts(activity)
    }

    private fun type(activity: Activity, text: String) {
        // The first node with a SetText action is taken to be the message field.
        val field = roots(activity).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idleUntil(1)
    }

    private fun openChat(): Activity {
        val context = RuntimeEnvironment.getApplication()
        val link = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.putExtra("pid", "eka_bot")
        // Empties the application's record of started activities before each of the three opens in
        // the test.
        while (shadowOf(context).nextStartedActivity != null) Unit
        @Suppress("UNCHECKED_CAST")
        val splash = open(Class.forName(link.component!!.className) as Class<Activity>, link)
        idleUntil(10) { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(BrimeVioActivity::class.java.name, next.component?.className)
        return open(BrimeVioActivity::class.java, next).also { idleUntil(2) }
    }

    @Test
    fun questionIsAnsweredFromWhatItAsksAndTheChatComesBackWhenReopened() {
        api.install()
        signIn("9811500006")
        val chat = openChat()
        type(chat, "I have a fever and a bad cough")
        tap(chat, "Send")
        // A question that names two topics gets one reply covering both: it starts with the fever
        // advice and includes the cough advice.
        assertTrue(texts(chat).toString(), idleUntil { shown(chat).any { it.startsWith("For a fever") && "For a cough" in it } })
        assertTrue("I have a fever and a bad cough" in texts(chat))

        // The chat goes on after it is reopened: the second question is asked there.
        closeAll()
        val reopened = openChat()
        assertTrue(texts(reopened).toString(), idleUntil { shown(reopened).any { it.startsWith("For a fever") } })
        type(reopened, "Why do I feel so tired")
        tap(reopened, "Send")
        // A question with no recognised topic gets a reply that quotes the question back.
        val tired = "I could not find a health topic in \"Why do I feel so tired\""
        assertTrue(texts(reopened).toString(), idleUntil { shown(reopened).any { it.startsWith(tired) } })

        closeAll()
        val again = openChat()
        // Every message of the chat comes back, in order.
        assertTrue(texts(again).toString(), idleUntil { "Why do I feel so tired" in shown(again) && shown(again).any { it.startsWith(tired) } })
        // ViewModelProvider on the activity returns the instance stored for that activity, which
        // is the one the screen uses.
        val back = ViewModelProvider(again as ComponentActivity)[ChatViewModel::class.java].sessionsState.value.messageEntityResp.map { it.messageText.orEmpty() }
        // Two questions and two replies make 4. A history loaded twice, or a message dropped on
        // reopening, would change this count.
        assertEquals(4, back.size)
        assertTrue(back.toString(), back[0] == "I have a fever and a bad cough" && back[1].startsWith("For a fever") && back[2] == "Why do I feel so tired" && back[3].startsWith(tired))
    }
}
