package com.cysalix.eka.discovery

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.base.AppBridge
import app.doctors3.BelmeVex
import app.doctors3.LatLong
import app.doctors3.SearchLocation
import com.cysalix.belmevex.activity.BelmeVexActivity
import com.cysalix.belmevex.activity.LocationSearchActivity
import com.cysalix.belmevex.activity.SearchDoctorsActivity
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.discovery.ui.activity.CityMainActivity
import com.cysalix.eka.discovery.ui.activity.DoctorMainActivity
import com.cysalix.eka.discovery.ui.activity.InviteDoctorMainActivity
import com.cysalix.eka.discovery.ui.activity.InviteDoctorThankYouMainActivity
import com.cysalix.eka.discovery.ui.activity.MainActivity
import com.cysalix.eka.idleUntil
import com.cysalix.eka.open
import com.cysalix.eka.signIn
import com.cysalix.eka.views
import com.google.gson.Gson
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The doctor directory (page view_doctor_discovery and the invitation), against the replacement's doctors. */
@RunWith(RobolectricTestRunner::class)
class DoctorDiscoveryTest {
    @After
    fun close() = closeAll()

    /** What a tapped notification of [pid] starts, from the launcher. */
    private fun page(pid: String, params: JSONObject = JSONObject()): Intent {
        val context = RuntimeEnvironment.getApplication()
        val link = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.putExtra("pid", pid).putExtra("params", params.toString())
        @Suppress("UNCHECKED_CAST")
        val splash = open(Class.forName(link.component!!.className) as Class<Activity>, link)
        idleUntil(10) { shadowOf(splash).peekNextStartedActivity() != null }
        return shadowOf(splash).nextStartedActivity
    }

    private fun shown(activity: Activity) =
        views(activity.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList()

    private fun type(activity: Activity, text: String) =
        views(activity.window.decorView).filterIsInstance<EditText>().first { it.isShown }.setText(text)

    /** Taps the row that shows [text], as a user would. */
    private fun click(activity: Activity, text: String) {
        var view: View = views(activity.window.decorView).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    @Test
    fun aDoctorFoundInTheChosenCityOpensAndIsKeptAmongTheRecentOnes() {
        api.install()
        signIn("9876500019")
        val router = open(MainActivity::class.java, page("view_doctor_discovery"))
        val cityIntent = shadowOf(router).nextStartedActivity
        assertEquals(CityMainActivity::class.java.name, cityIntent.component?.className)
        val cities = open(CityMainActivity::class.java, cityIntent)
        // The popular list is the empty search: every city.
        assertTrue(shown(cities).toString(), idleUntil { "Pune" in shown(cities) && "Bengaluru" in shown(cities) })
        type(cities, "beng")
        assertTrue(shown(cities).toString(), idleUntil { "Bengaluru" in shown(cities) && "Pune" !in shown(cities) })
        click(cities, "Bengaluru")
        val doctorIntent = shadowOf(cities).nextStartedActivity
        assertEquals(DoctorMainActivity::class.java.name, doctorIntent.component?.className)

        val doctors = open(DoctorMainActivity::class.java, doctorIntent)
        type(doctors, "a")
        // Only the chosen city's doctors: Pune's Dr. Rahul Joshi matches the text but not the city.
        assertTrue(shown(doctors).toString(), idleUntil { "Dr. Asha Rao" in shown(doctors) && "Dr. Arjun Mehta" in shown(doctors) })
        assertTrue(shown(doctors).toString(), "Dr. Rahul Joshi" !in shown(doctors))
        click(doctors, "Dr. Arjun Mehta")
        val profile = shadowOf(doctors).nextStartedActivity
        assertTrue(profile.extras.toString(), profile.extras.toString().contains("https://www.example/doctor/doc2"))
        val saved = (doctors.application as AppBridge).getValue("DOCTOR_LIST", "").toString()
        assertTrue(saved, JSONObject(saved).getJSONObject("blr").has("DOC2"))
        type(doctors, "")
        assertTrue(shown(doctors).toString(), idleUntil { "Dr. Arjun Mehta" in shown(doctors) && "Dr. Asha Rao" !in shown(doctors) })
    }

    @Test
    fun anInvitationIsSentOnlyOnceTheFormHoldsTenDigitsAndThanksLeadBackToTheSearch() {
        api.install()
        signIn("9876500019")
        val next = page("invite_doctor")
        assertEquals(InviteDoctorMainActivity::class.java.name, next.component?.className)
        val form = open(InviteDoctorMainActivity::class.java, next)
        val button = views(form.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Invite Doctor" }
        form.binding.docNameEditText.setText("Meera Nair")
        form.binding.docSpecialisationEditText.setText("Paediatrician")
        form.binding.docPhoneEditText.setText("98765")
        assertEquals("Must be 10 Digits", form.binding.docPhoneLayout.helperText)
        assertFalse(button.isEnabled)
        form.binding.docPhoneEditText.setText("9876543210")
        assertTrue(button.isEnabled)
        click(form, "Invite Doctor")
        val thankYou = InviteDoctorThankYouMainActivity::class.java.name
        var started: android.content.Intent? = null
        assertTrue(idleUntil { started = shadowOf(form).nextStartedActivity?.takeIf { it.component?.className == thankYou } ?: started; started != null })
        assertTrue(idleUntil { api.doctors.leads.isNotEmpty() })
        val lead = api.doctors.leads.last()
        assertEquals("Meera Nair 9876543210 Paediatrician",
            listOf("name", "mobile", "specialization").joinToString(" ") { lead.get(it).asString })
        val thanks = open(InviteDoctorThankYouMainActivity::class.java, started!!)
        click(thanks, "Done")
        assertEquals(DoctorMainActivity::class.java.name, shadowOf(thanks).nextStartedActivity.component?.className)
    }

    @Test
    fun doctorsNearTheLastSearchedPlaceComeNearestFirstAndTheirCardDialsTheDoctor() {
        api.install()
        signIn("9876500019")
        val place = SearchLocation("koramangala", "Koramangala", "Bengaluru, Karnataka", LatLong(12.9352, 77.6245), "560034")
        (RuntimeEnvironment.getApplication() as AppBridge).setValue("last_searched_location", Gson().toJson(place))
        val next = page("native_my_doctors")
        assertEquals(BelmeVexActivity::class.java.name, next.component?.className)
        val mine = open(BelmeVexActivity::class.java, next)
        // No doctor of the account's own yet: the list gives way to its empty state.
        assertTrue(idleUntil { mine.binding.layoutEmptyState.btnSearchLocation.run { isShown && text == "Search location" } })
        mine.binding.tvSearch.performClick()
        val search = open(LocationSearchActivity::class.java, shadowOf(mine).nextStartedActivity)
        search.binding.latestSearch.root.performClick()
        val found = open(SearchDoctorsActivity::class.java, shadowOf(search).nextStartedActivity)
        assertTrue(shown(found).toString(), idleUntil { "Dr. Arjun Mehta" in shown(found) })
        // Nearest first: Koramangala's doctor, then the rest of Bengaluru's, then Pune's.
        assertEquals(listOf("Dr. Arjun Mehta", "Dr. Asha Rao", "Dr. Kavya Iyer", "Dr. Rahul Joshi"),
            (found.searchDoctorsAdapter.items as List<*>).mapNotNull { (it as BelmeVex).name })
        click(found, "Call")
        assertEquals("tel:9000000002", shadowOf(found).nextStartedActivity.data.toString())
    }
}
