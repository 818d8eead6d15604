package app.abha

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.cysalix.eka.api
import com.cysalix.eka.idleUntil
import com.cysalix.eka.open
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The ABHA tests' steps: pages opened as a tapped notification opens them, screens that a screen starts, the phone's OTP. */

/** Launches the launcher as a tapped notification with [pid] does and opens the activity that it starts. */
fun openPage(pid: String, params: String? = null): Activity {
    val context = RuntimeEnvironment.getApplication()
    val link = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.putExtra("pid", pid)
    params?.let { link.putExtra("params", it) }
    @Suppress("UNCHECKED_CAST")
    val splash = open(Class.forName(link.component!!.className) as Class<Activity>, link)
    idleUntil(10) { shadowOf(splash).peekNextStartedActivity() != null }
    val next = shadowOf(splash).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    return open(Class.forName(next.component!!.className) as Class<Activity>, next).also { idleUntil(2) }
}

/** The intent that [activity] started (for a result or not) for an activity of [type], waiting up to [seconds]. */
fun started(activity: Activity, type: Class<*>, seconds: Int = 20): Intent? {
    var found: Intent? = null
    idleUntil(seconds) {
        found = found ?: generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
        found != null
    }
    return found
}

/** The OTP in the last message that [mobile]'s phone got. */
fun lastOtp(mobile: String): String = api.signIn.outbox[mobile]!!.last().substringBefore(" ")

/** Another six digits than [otp]. */
fun mistyped(otp: String) = "%06d".format((otp.toInt() + 1) % 1_000_000)

fun views(view: View): Sequence<View> = sequenceOf(view) +
    ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())

fun composeNodes(activity: Activity): List<SemanticsNode> = views(activity.window.decorView).filterIsInstance<ViewRootForTest>()
    .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.toList()

/** Taps a button as a user would: the app's own buttons (EkaButtonMedium, EkaSecondaryButton) take taps on their inner button. */
fun press(button: View) {
    val inner = button.findViewById<View>(com.cysalix.eka.R.id.btn)
    if (inner != null && inner.hasOnClickListeners()) inner.performClick() else button.performClick()
}

/** Whether the ABHA tab that [activity] opened again (the "abha" page) shows the card of [healthId]. */
fun abhaTabShows(activity: Activity, healthId: String): Boolean {
    val tab = open(LaunchpadActivity::class.java, started(activity, LaunchpadActivity::class.java) ?: return false)
    return idleUntil { views(tab.window.decorView).any { it is android.widget.TextView && it.isShown && it.text.toString() == healthId } }
}

/** On [screen], the ABHA OTP sent to [mobile]: a mistyped one is refused and the screen stays, the right one ends it. */
fun confirmsTheOtpAfterAWrongOne(screen: Activity, mobile: String) {
    val otpView = { screen.findViewById<com.cysalix.eka.widgets.view.SixDigitOtpTextView>(com.cysalix.eka.R.id.view_otp) }
    assertTrue(idleUntil { api.signIn.outbox[mobile].orEmpty().any { "ABHA" in it } && otpView() != null })
    idleUntil(1)
    otpView().setText(mistyped(lastOtp(mobile)))
    idleUntil(3)
    assertFalse(screen.isFinishing)
    assertEquals("The OTP is not correct", ShadowToast.getTextOfLatestToast())
    otpView().setText(lastOtp(mobile))
    assertTrue(idleUntil { screen.isFinishing })
}

/** On the profile step [profiles], the user taps [address] and "Link abha", which ends the step. */
fun linksTheAbha(profiles: Activity, address: String) {
    val row = { views(profiles.window.decorView).firstOrNull { it is android.widget.TextView && it.isShown && it.text.toString() == address } }
    assertTrue(idleUntil { row() != null })
    generateSequence(row()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    press(profiles.findViewById(com.cysalix.eka.R.id.btn_login_profile_action))
    assertTrue(idleUntil { profiles.isFinishing })
}
