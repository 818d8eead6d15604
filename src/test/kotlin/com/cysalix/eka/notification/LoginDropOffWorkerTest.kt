package com.cysalix.eka.notification

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.os.SystemClock
import androidx.work.Clock
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.idleUntil
import com.cysalix.eka.launchStart
import com.cysalix.eka.signIn
import com.cysalix.eka.workClock
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The login drop-off nudge: WorkManager runs LoginDropOffWorker a quarter hour after the app left a user on the login. */
@RunWith(RobolectricTestRunner::class)
class LoginDropOffWorkerTest {
    /** The app's WorkManager keeps the run's time (SystemClock), so that the delayed work comes due as the run moves on. */
    @Before
    fun runClock() {
        val booted = System.currentTimeMillis() - SystemClock.uptimeMillis()
        workClock = Clock { booted + SystemClock.uptimeMillis() }
    }

    @After
    fun wallClock() {
        workClock = Clock { System.currentTimeMillis() }
    }

    /** The titles of the notifications shown once the run's clock has moved [minutes] on, with no screen open. */
    private fun shownAfter(minutes: Long): List<String> {
        closeAll()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes))
        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        idleUntil(3) { manager.activeNotifications.isNotEmpty() }
        return manager.activeNotifications.map { it.notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString() }
    }

    @Test
    fun aUserLeftOnTheLoginIsNudgedAQuarterHourLater() {
        api
        launchStart()
        assertEquals(emptyList<String>(), shownAfter(14))
        assertEquals(listOf("Your free and friendly health manager is here!"), shownAfter(2))
    }

    @Test
    fun aUserWhoSignedInIsNotNudged() {
        signIn("9876500211")
        assertEquals(emptyList<String>(), shownAfter(16))
    }
}
