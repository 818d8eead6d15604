/*
 * Launches the app the way a tapped notification does, with a pid extra naming the period_tracker
 * page, and follows the splash screen to the personalised health page. It then checks that today's
 * day chip is shown and that tapping it brings up a line for today's date.
 */
package com.cysalix.eka.engagement

import android.app.Activity
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.engagement.zaldelin.presentation.ui.activity.ZaldeLinActivity
import com.cysalix.eka.idleUntil
import com.cysalix.eka.open
import com.cysalix.eka.signIn
import com.cysalix.eka.tap
import com.cysalix.eka.texts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The personalised health page, opened as a tapped notification opens it (page period_tracker), against the replacement. */
@RunWith(RobolectricTestRunner::class)
class ZaldeLinActivityTest {
    @After
    fun close() = closeAll()

    @Test
    fun thePeriodTrackerShowsTheWeekAndFetchesThePickedDay() {
        api.install()
        signIn("9812300004")
        val context = RuntimeEnvironment.getApplication()
        // The launcher intent is the one the system starts; only the pid extra picks the page.
        val link = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.putExtra("pid", "period_tracker")
        @Suppress("UNCHECKED_CAST")
        val splash = open(Class.forName(link.component!!.className) as Class<Activity>, link)
        // The splash starts the next screen later, so the test idles until something has been
        // started.
        idleUntil(10) { shadowOf(splash).peekNextStartedActivity() != null }
        val page = open(ZaldeLinActivity::class.java, shadowOf(splash).nextStartedActivity)

        assertTrue(texts(page).toString(), idleUntil { "Period tracker" in texts(page) })
        val today = LocalDate.now()
        // For a Tuesday the 5th, TUESDAY becomes TUE, then tue, then Tue, giving "Tue 5".
        val chip = today.dayOfWeek.name.take(3).lowercase().replaceFirstChar { it.uppercase() } + " " + today.dayOfMonth
        assertTrue(texts(page).toString(), chip in texts(page))
        tap(page, chip)
        // Locale.ENGLISH keeps month names fixed whatever the device locale, so the 5th of March
        // reads "Today, 5 Mar" followed by the year.
        val said = "Today, " + today.format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH))
        // The failure message prints every visible text on the page.
        assertTrue(texts(page).toString(), idleUntil { said in texts(page) })
    }
}
