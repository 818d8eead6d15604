package com.cysalix.eka

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.account.LoginViewModel
import app.res.strings.SecurePreferences
import app.ui.location.GenericError
import app.res.strings.UserSession
import com.cysalix.eka.user.ui.activity.AuthActivity
import com.cysalix.eka.user.ui.activity.NormalWebviewInAppActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.Shadows.shadowOf
import server.ApiServer

/** The replacement of the app's API, started once and made this JVM's proxy (see stubs/server). */
val api: ApiServer by lazy { ApiServer().start().install() }

private val opened = mutableListOf<ActivityController<*>>()

/**
 * Creates, starts and resumes an activity of [type] from [intent], as the system would; closeAll()
 * ends it. Frames come as the run's clock moves on, so a screen with an endless animation can be
 * set up.
 */
fun <T : Activity> open(type: Class<T>, intent: Intent?): T {
    ShadowChoreographer.setPaused(true)
    // androidx keeps the first Application that asks for its view-model factory; each test has its own.
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    return Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()
}

/**
 * Ends the activities that the run opened, so that no endless animation of theirs leaves a frame
 * pending in Compose's UI dispatcher when Robolectric clears the looper for the next test.
 */
fun closeAll() {
    opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
    opened.clear()
    idleUntil(1)
}

/** Runs the main looper until [done] holds (the app's calls to the replacement run on other threads), at most [seconds]. */
fun idleUntil(seconds: Int = 20, done: () -> Boolean = { false }): Boolean {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        if (done()) return true
        Thread.sleep(20)
    }
    return done()
}

fun views(view: View): Sequence<View> = sequenceOf(view) +
    ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())

private fun nodes(activity: Activity): List<SemanticsNode> = views(activity.window.decorView)
    .filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.toList()

/** The texts that an activity's Compose content shows. */
fun texts(activity: Activity): List<String> =
    nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** Taps the Compose element that shows [text], as a user would. */
fun tap(activity: Activity, text: String) {
    val node = nodes(activity).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

/** What a sign-in left: the activities it passed through, the login hub, and what its screen said at the end. */
class SignInRun(val passed: List<Activity>, val login: AuthActivity, val said: List<String>, val next: Intent?)

/**
 * A user signs in through the login hub: from the launcher to the hub, "Continue with mobile
 * number", then the sign-in page in the in-app web view. A web view runs no script here, so the run
 * does what the page's script does (stubs/server/SignIn.kt): it asks for an OTP for [mobile], reads
 * the OTP from the phone's messages, types it as [type] makes it and hands the page's response to the
 * app through the page's EkaAuth bridge. The hub's result goes back to the login hub, which the run
 * follows until it closes or says why not. [onLogin] sees the hub as it first shows. [signedUp]: the
 * number has an account at the replacement first, as a user who signed up before, so the splash
 * goes on to the home; false leaves a number seen for the first time new (the onboarding assessment).
 * [link]: the app link that the start opens (a shared link that the user followed).
 */
fun signIn(mobile: String, type: (String) -> String = { it }, onLogin: (Activity) -> Unit = {}, signedUp: Boolean = true, link: android.net.Uri? = null): SignInRun {
    // Each Robolectric sandbox (a test's own @Config makes another) has its own replacement, and the
    // JVM's proxy is one: it points at this sandbox's, whichever sandbox the last test ran in.
    api.install()
    if (signedUp) api.accounts.forMobile(mobile)
    val splash = launchStart(link)
    val hubIntent = shadowOf(splash).nextStartedActivity
    val hub = open(AuthActivity::class.java, hubIntent)
    idleUntil(2)
    onLogin(hub)
    tap(hub, "Continue with mobile number")
    idleUntil(1)
    val pageIntent = shadowOf(hub).nextStartedActivity
    val page = open(NormalWebviewInAppActivity::class.java, pageIntent)
    val webView = views(page.window.decorView).filterIsInstance<WebView>().first()
    val url = shadowOf(webView).lastLoadedUrl

    val client = OkHttpClient()
    val asked = client.newCall(Request.Builder().url("$url/otp")
        .post(JSONObject().put("mobile", mobile).toString().toRequestBody("application/json".toMediaType())).build()).execute()
    val txn = JSONObject(asked.body!!.string()).getString("txn_id")
    val messages = client.newCall(Request.Builder().url(url.substringBefore("/workspace") + "/sms/outbox?mobile=$mobile").build())
        .execute().body!!.string().let { JSONObject(it).getJSONArray("messages") }
    val typed = type(messages.getString(messages.length() - 1).substringBefore(" "))
    val bridge = shadowOf(webView).getJavascriptInterface("EkaAuth")
    bridge.javaClass.getMethod("onApiResponse", String::class.java)
        .invoke(bridge, JSONObject().put("data", JSONObject().put("code", "$txn.$typed")).toString())
    idleUntil(2) { page.isFinishing }
    shadowOf(hub).receiveResult(pageIntent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
    val login = ViewModelProvider(hub)[LoginViewModel::class.java]
    idleUntil { hub.isFinishing || login.loginEvent.value is GenericError }
    idleUntil(1)
    return SignInRun(listOf(splash, hub, page), hub, texts(hub), shadowOf(splash).nextStartedActivity)
}

/** Clears what a process keeps in memory, as a new start of the app would find it. */
fun freshProcess() {
    SecurePreferences.mInstance = null
    UserSession.userData = null
    UserSession.pendingLoginCallback = null
}
