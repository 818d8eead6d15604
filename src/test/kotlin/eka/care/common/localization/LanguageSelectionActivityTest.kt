/*
 * Opens the language page from a launch link and checks that its radio buttons list the three
 * offered languages, with English checked. It then selects Hindi and saves, and checks that the
 * screen finishes, that the stored choice is hi with its Hindi name, and that the default locale
 * is now Hindi.
 */
package eka.care.common.localization

import android.app.Activity
import android.widget.RadioButton
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.idleUntil
import com.cysalix.eka.open
import com.cysalix.eka.signIn
import com.cysalix.eka.tap
import com.cysalix.eka.views
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.PreferenceStore
import java.util.Locale

/** Choosing the app's language (page language) from the languages that the remote config offers. */
@RunWith(RobolectricTestRunner::class)
class LanguageSelectionActivityTest {
    @After
    fun close() = closeAll()

    @Test
    fun aChosenLanguageBecomesTheAppsLanguage() {
        api.install()
        signIn("9876500042")
        val context = RuntimeEnvironment.getApplication()
        val link = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.putExtra("pid", "language")
        @Suppress("UNCHECKED_CAST")
        val splash = open(Class.forName(link.component!!.className) as Class<Activity>, link)
        idleUntil(10) { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LanguageSelectionActivity::class.java.name, next.component?.className)
        val screen = open(LanguageSelectionActivity::class.java, next)
        // Gives the page time to load its options before the radio buttons are read.
        idleUntil(2)
        // The buttons are collected in view-tree order, which the next assertion takes as the
        // order shown on screen.
        val radios = views(screen.window.decorView).filterIsInstance<RadioButton>().toList()
        assertEquals(listOf("English", "हिन्दी", "मराठी"), radios.map { it.text.toString() })
        assertTrue(radios[0].isChecked)

        // performClick on an unchecked RadioButton checks it. The choice is stored only on Save.
        radios[1].performClick()
        tap(screen, "Save")
        assertTrue(screen.isFinishing)
        assertEquals(LanguageData("hi", "हिन्दी"), PreferenceStore.getLanguages())
        // Locale.getDefault is process-wide, so this checks that saving changed the language of
        // the whole app process and not only the stored preference.
        assertEquals("hi", Locale.getDefault().language)
    }
}
