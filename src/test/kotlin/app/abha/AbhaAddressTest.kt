/*
 * Robolectric tests that drive the page for creating an ABHA address without Aadhaar against the
 * installed API replacement. The first test takes the suggested address, fills and submits the
 * details form, and checks the held ABHA and the saved user. It then restarts the process and
 * checks that the ABHA tab shows the new address. The second test checks that a birth date saved
 * with a time part still opens a date picker. Each test installs the API and signs in before it
 * opens the page.
 */
package app.abha

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.res.strings.UserSession
import app.abha.ui2.AbhaFragment
import androidx.fragment.app.FragmentActivity
import com.cysalix.eka.R
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.freshProcess
import com.cysalix.eka.texts
import com.cysalix.eka.idleUntil
import com.cysalix.eka.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Creating an ABHA address without Aadhaar (page uhi_creation), against the replacement of the app's API. */
@RunWith(RobolectricTestRunner::class)
class AbhaAddressTest {
    /**
     * JUnit runs this after every test, failed ones included, so closeAll always runs.
     */
    @After
    fun close() = closeAll()

    @Test
    fun suggestedAddressWithTheUsersDetailsBecomesTheirAbha() {
        api.install()
        signIn("9855561717")
        val page = openPage("uhi_creation") as FragmentActivity
        val address = page.findViewById<EditText>(R.id.etAbhaAddress)
        // The suggestion arrives later. idleUntil's boolean is asserted so that a field that never
        // fills fails here, not at a later step.
        assertTrue(idleUntil { address.text.isNotEmpty() })
        // The suggestion is kept because the created ABHA is looked up by it: a suggestion of
        // "asha90" must come back as "asha90@abdm".
        val chosen = address.text.toString()
        idleUntil(2)
        press(page.findViewById(R.id.btn_continue))
        // findViewById returns null until the details form is inflated, so the form's name field
        // showing up marks the next step.
        assertTrue(idleUntil { page.findViewById<View>(R.id.et_abha_details_name) != null })
        // One submit button shows
        assertEquals(1, views(page.window.decorView).count { it is TextView && it.isShown && it.text.toString().contains("submit", ignoreCase = true) })
        // The gender field is laid out as the name's: its label above its value, not over it
        val name = page.findViewById<View>(R.id.til_abha_details_name)
        // name.height > 0 rules out the case where both fields are unlaid and their zero heights
        // match.
        assertTrue(name.height > 0 && page.findViewById<View>(R.id.til_abha_details_gender).height == name.height)
        page.findViewById<EditText>(R.id.et_abha_details_name).setText("Asha Rao")
        page.findViewById<EditText>(R.id.et_abha_details_address).setText("12 MG Road")
        page.findViewById<EditText>(R.id.et_abha_details_pincode).setText("560001")
        press(page.findViewById(R.id.btn_abha_details_submit))

        assertTrue(idleUntil { page.supportFragmentManager.fragments.any { it is AbhaFragment } })
        // single() throws on zero or several matches, so a duplicate creation also fails.
        val created = api.abha.abhas.single { "$chosen@abdm" in it.addresses }
        assertEquals("Asha Rao", created.name)
        assertEquals("560001", created.pincode)
        // The new ABHA is the user's, also after a new start: the ABHA tab shows its card
        assertTrue(idleUntil { UserSession.getCurrentUser()?.healthIDs == listOf("$chosen@abdm") })
        assertTrue(idleUntil(6) { page.isFinishing })
        closeAll()
        freshProcess()
        // What the run started so far is left aside: the start opens the ABHA page
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.count()
        val tab = openPage("abha")
        val shown = idleUntil { views(tab.window.decorView).any { it is TextView && it.isShown && it.text.toString() == "$chosen@abdm" } }
        // The message lists the shown texts and the user's healthIDs, so a failure shows what
        // appeared instead.
        assertTrue(views(tab.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text }.toList().toString() + texts(tab) + UserSession.getCurrentUser()?.healthIDs, shown)
    }

    @Test
    fun aBirthDateKeptWithItsTimeStillOpensTheDatePicker() {
        api.install()
        signIn("9855562828")
        // copy keeps the other profile fields and only gives dob a time and zone suffix.
        UserSession.saveUser(UserSession.getCurrentUser()!!.copy(dob = "1990-08-15T00:00:00Z"))
        val page = openPage("uhi_creation") as FragmentActivity
        assertTrue(idleUntil { page.findViewById<EditText>(R.id.etAbhaAddress).text.isNotEmpty() })
        idleUntil(2)
        press(page.findViewById(R.id.btn_continue))
        assertTrue(idleUntil { page.findViewById<View>(R.id.et_abha_details_dob) != null })
        press(page.findViewById(R.id.tv_abha_details_edit))
        press(page.findViewById(R.id.et_abha_details_dob))
        // getLatestDialog is the most recently created dialog, so the check also needs it to still
        // be showing.
        assertTrue(ShadowDialog.getLatestDialog() is android.app.DatePickerDialog && ShadowDialog.getLatestDialog().isShowing)
    }
}
