package app.base

import android.app.Application
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A screen on the token-refresh base hears "token refreshed" broadcasts while it lives, and not after it is destroyed. */
// The manifest's application class is not in the build yet (see README), so a plain one hosts the screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenRefreshActivityTest {
    class Screen : TokenRefreshActivity() {
        var refreshed = 0
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
        override fun onTokenRefreshed() { refreshed++ }
    }

    @Test
    fun refreshBroadcastReachesTheScreenUntilItIsDestroyed() {
        val context = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(Screen::class.java).setup()
        val screen = controller.get()
        fun broadcast() {
            context.sendBroadcast(Intent("com.cysalix.eka.token_refreshed").setPackage(context.packageName))
            shadowOf(Looper.getMainLooper()).idle()
        }
        broadcast()
        assertEquals(1, screen.refreshed)
        controller.pause().stop().destroy()
        broadcast()
        assertEquals(1, screen.refreshed)
    }
}
