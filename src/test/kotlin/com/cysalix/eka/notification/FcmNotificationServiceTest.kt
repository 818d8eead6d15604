/*
 * Tests of FcmNotificationService, driven directly through Robolectric's setupService. Data
 * messages are delivered on a worker thread. Results are read from the Room notification store and
 * the shadow NotificationManager. Tap tests take the shown notification's content intent and open
 * it in AppLinkActivity. The token test checks which FCM token the replacement holds per device.
 * Each test starts with the database singleton cleared and ends with closeAll.
 */
package com.cysalix.eka.notification

import android.app.NotificationManager
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.OrbiApp
import com.cysalix.eka.idleUntil
import com.cysalix.eka.launchStart
import com.cysalix.eka.open
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import com.cysalix.eka.signIn
import com.cysalix.eka.utility.AppDatabase
import app.res.strings.UserSession
import com.google.firebase.messaging.RemoteMessage
import android.provider.Settings
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/** Push notifications: FcmNotificationService stores and shows them; a tap goes through AppLinkActivity. */
@RunWith(RobolectricTestRunner::class)
class FcmNotificationServiceTest {
    /**
     * The data payload of a push. The test below shows nid 41 becoming the shown notification's
     * id.
     */
    private val report = mapOf("title" to "Report ready", "msg" to "Your lab report is in", "pid" to "records", "nid" to "41")

    /**
     * A getter, so each access asks the current test's application.
     */
    private val manager get() = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
    /** The stored notifications, read off the main thread as Room asks. */
    private fun stored() = off { AppDatabase.mutex.getDatabase().getNotificationDao().getAll() }

    /**
     * Runs work on a new thread and waits for it. runCatching carries any exception back, so
     * getOrThrow rethrows it in the test thread. join guarantees the write to result is visible
     * here.
     */
    private fun <T> off(work: () -> T): T {
        var result: Result<T>? = null
        thread { result = runCatching(work) }.join()
        return result!!.getOrThrow()
    }

    /** A message arrives as Firebase hands it on, on a thread of its own. */
    private fun push(data: Map<String, String>) {
        // setupService creates the service and calls its onCreate, as the system would before
        // delivering a message.
        val service = Robolectric.setupService(FcmNotificationService::class.java)
        off { service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(data).build()) }
    }

    /** The database of an earlier test in this JVM holds its notifications: this test's app opens its own. */
    @Before
    fun freshDatabase() { AppDatabase.INSTANCE = null }

    @After
    fun tearDown() = closeAll()

    @Test
    fun pushIsStoredAndShownOnceADay() {
        // Evaluated only for its side effect, so the replacement exists before the service makes
        // any call.
        api
        push(report)
        // The same push twice: the asserts below expect one stored row and one notification with
        // id 41.
        push(report)
        assertEquals(listOf("Report ready"), stored().map { it.title })
        assertEquals(listOf(41), shadowOf(manager).activeNotifications.map { it.id })
    }

    @Test
    fun tapOpensThePushPage() {
        signIn("9876600041")
        push(report + ("title" to "Report shared"))
        // savedIntent is the intent the notification's PendingIntent would send when tapped.
        val tap = shadowOf(shadowOf(manager).activeNotifications.single().notification.contentIntent).savedIntent
        val link = open(AppLinkActivity::class.java, tap)
        assertTrue(idleUntil { link.isFinishing })
        assertEquals(LaunchpadActivity::class.java.name, shadowOf(link).nextStartedActivity.component?.className)
    }

    @Test
    fun aPushForAFamilyMemberNotYetOnThePhoneSwitchesToThem() {
        val account = api.accounts.forMobile("9876600043")
        val oid = api.accounts.newId()
        // Adds a profile of type 2 named Meera under a fresh oid to the replacement's account.
        account.profiles[oid] = mutableMapOf("uuid" to account.uuid, "oid" to oid, "type" to 2, "fn" to "Meera")
        signIn("9876600043")
        push(report + mapOf("nid" to "43", "title" to "Meera's report", "oid" to oid))
        val tap = shadowOf(shadowOf(manager).activeNotifications.single().notification.contentIntent).savedIntent
        val link = open(AppLinkActivity::class.java, tap)
        // Waits for both the session switch to the pushed oid and the link activity finishing.
        assertTrue(idleUntil { UserSession.getCurrentUser()?.oid == oid && link.isFinishing })
        assertEquals("Meera", UserSession.getCurrentUser()?.fn)
        assertEquals(LaunchpadActivity::class.java.name, shadowOf(link).nextStartedActivity.component?.className)
    }

    @Test
    fun aNewTokenIsRegisteredAtSignInAndTheNextOneReplacesIt() {
        val context = RuntimeEnvironment.getApplication()
        // The device id the token is registered under is this ANDROID_ID, matching the key
        // expected below.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val account = api.accounts.forMobile("9876500045")
        // The account's devices at the replacement, as device id to the token they hold.
        fun registered() = api.profiles.devices[account.uuid].orEmpty().mapValues { it.value["fcm-id"] }
        val service = Robolectric.setupService(FcmNotificationService::class.java)
        // A token handed over before sign-in is expected to be registered only once the user signs
        // in.
        service.onNewToken("token-1")
        signIn("9876500045")
        // Registration counts as done when the replacement holds the token and the app's
        // updatedFcm value reads empty.
        assertTrue(idleUntil { registered() == mapOf("0123456789abcdef" to "token-1") && OrbiApp.instance.getValue("updatedFcm", null) == "" })
        // Firebase hands the signed-in app another token; the next start registers it in the first one's place.
        service.onNewToken("token-2")
        // closeAll followed by launchStart stands for the next start of the app.
        closeAll()
        launchStart()
        assertTrue(idleUntil { registered() == mapOf("0123456789abcdef" to "token-2") && OrbiApp.instance.getValue("updatedFcm", null) == "" })
    }
}
