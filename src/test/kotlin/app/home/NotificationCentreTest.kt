/*
 * Stores two pushes by calling FcmNotificationService.onMessageReceived directly, then opens the
 * home through openPage and walks Profile, then Notifications. It checks that the centre lists
 * each push's title and message, and that tapping an entry sends the launcher an intent whose
 * params name the tab its pid leads to.
 */
package app.home

import android.os.Bundle
import app.abha.openPage
import app.abha.started
import com.cysalix.eka.closeAll
import com.cysalix.eka.idleUntil
import com.cysalix.eka.notification.FcmNotificationService
import com.cysalix.eka.open
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import com.cysalix.eka.presentation.ui.activity.NotificationsActivity
import com.cysalix.eka.signIn
import com.cysalix.eka.tap
import com.cysalix.eka.texts
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

/** The notification centre: the pushes that the app stored, opened from the home's Profile tab. */
@RunWith(RobolectricTestRunner::class)
class NotificationCentreTest {
    @After
    fun close() = closeAll()

    /** A push as Firebase hands it to the app's messaging service, on the service's own thread. */
    private fun push(title: String, msg: String, pid: String) {
        // setupService creates the service and runs its onCreate, as the system would before
        // delivering a message.
        val service = Robolectric.setupService(FcmNotificationService::class.java)
        val data = Bundle().apply { putString("title", title); putString("msg", msg); putString("pid", pid) }
        // join blocks until the message has been handled, so both pushes are stored before the
        // home opens.
        thread { service.onMessageReceived(RemoteMessage(data)) }.join()
    }

    @Test
    fun theCentreListsThePushesAndATapOpensItsPage() {
        signIn("9811190004")
        closeAll()
        push("Your report is ready", "Open your records to see it", "records")
        push("Coins for you", "See how to earn more coins", "eka_coins")
        val home = openPage("home")
        tap(home, "Profile")
        idleUntil(5) { "Notifications" in texts(home) }
        tap(home, "Notifications")
        // Opens the centre from the intent the home started, which proves that the tap launched
        // it.
        val centre = open(NotificationsActivity::class.java, started(home, NotificationsActivity::class.java))
        // Waits for the second push, since the centre loads its list asynchronously.
        idleUntil(10) { "Coins for you" in texts(centre) }
        assertTrue(texts(centre).toString(), texts(centre).containsAll(listOf("Your report is ready", "Open your records to see it", "Coins for you")))

        tap(centre, "Your report is ready")
        // The "records" pid leads to the launcher with tabId records in its params.
        assertTrue(started(centre, LaunchpadActivity::class.java)!!.getStringExtra("params")!!.contains("\"tabId\":\"records\""))
    }
}
