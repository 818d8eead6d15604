package com.cysalix.eka

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start: the launcher that the manifest names opens the login hub for a user with no session. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Test
    fun startOpensLoginHubForUserWithNoSession() {
        val splash = launchStart()
        assertEquals(
            "com.cysalix.eka.user.ui.activity.AuthActivity",
            shadowOf(splash).nextStartedActivity?.component?.className,
        )
    }
}

/** The clock of the WorkManager that launchStart gives the app: the wall's, unless a test sets one that follows the run's. */
var workClock = androidx.work.Clock { System.currentTimeMillis() }

/** Launches the manifest's launcher activity (opening [link], an app link, if given) and lets the splash animation run to its end. */
fun launchStart(link: android.net.Uri? = null): Activity {
    freshProcess()
    val context = RuntimeEnvironment.getApplication()
    // Every device has an ANDROID_ID, from which SecurePreferences makes its key; Robolectric sets none.
    android.provider.Settings.Secure.putString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef")
    // A device names the app's process after its package, and the manifest's startup provider gives
    // the app its WorkManager when the process starts; Robolectric does neither, and keeps an
    // earlier test's WorkManager.
    context.applicationInfo.processName = context.packageName
    androidx.work.impl.WorkManagerImpl.setDelegate(androidx.work.impl.WorkManagerImpl(context, androidx.work.Configuration.Builder().setClock(workClock).build()))
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.setData(link)
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    val splash = open(type, intent)
    repeat(20) {
        Thread.sleep(100)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
    }
    return splash
}
