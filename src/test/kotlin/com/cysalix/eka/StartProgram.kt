package com.cysalix.eka

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not a test: the README's start command. Starts the program from its launcher in Robolectric
 * with the replacement of the app's API, signs a new user in through the login hub with the mobile
 * number that -Dmobile gives (default 9876543210; -Dotp types that OTP instead of the one the
 * phone got), then shows each tab of the home it reaches, or opens the page that -Dpage names the
 * way a tapped notification does. Saves screenshots under target/screens/ and prints the
 * activities it passed through, what the login said and what each tab shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    @Test
    fun start() {
        val mobile = System.getProperty("mobile")?.takeIf { it.isNotEmpty() } ?: "9876543210"
        val otp = System.getProperty("otp")?.takeIf { it.isNotEmpty() }
        val run = signIn(mobile, type = { sent -> otp ?: sent }, onLogin = { shot("login", it) })
        println("passed through: " + run.passed.joinToString(" -> ") { it.javaClass.simpleName })
        println("the login said: " + run.said.joinToString(" | "))
        if (!run.login.isFinishing) {
            println("stayed on the login: ${run.login.javaClass.name}")
            closeAll()
            return
        }
        println("signed in; next activity: ${run.next?.component?.className}")
        val page = System.getProperty("page")?.takeIf { it.isNotEmpty() }
        if (page != null) {
            val opened = openPage(page)
            println("page $page opened: ${opened?.javaClass?.name}")
            opened?.let { shot("page-$page", it) }
        } else {
            // The home the sign-in handed on to, and each tab of its bottom bar, as the user taps it.
            @Suppress("UNCHECKED_CAST")
            val home = open(Class.forName(run.next!!.component!!.className) as Class<Activity>, run.next)
            idleUntil(3)
            println("then: ${home.javaClass.simpleName}")
            for (tab in listOf("Home", "Records", "ABHA", "Profile")) {
                runCatching {
                    tap(home, tab)
                    idleUntil(3)
                    println("tab $tab shows: " + texts(home).joinToString(" | "))
                    shot("tab-${tab.lowercase()}", home)
                }.onFailure { println("tab $tab failed: $it") }
            }
        }
        closeAll()
    }

    /** Launches the launcher again as a tapped notification that carries [pid] (and -Dparams), and opens what it starts. */
    private fun openPage(pid: String): Activity? {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.putExtra("pid", pid)
        // The notification's page parameters, as JSON (-Dparams).
        System.getProperty("params")?.takeIf { it.isNotEmpty() }?.let { intent.putExtra("params", it) }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val splash = open(type, intent)
        idleUntil(10) { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val target = Class.forName(next.component!!.className) as Class<Activity>
        return open(target, next).also { idleUntil(3) }
    }

    private fun shot(name: String, activity: Activity) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }
}
