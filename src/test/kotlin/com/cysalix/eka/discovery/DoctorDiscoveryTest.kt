/*
 * Drives the doctor directory screens under Robolectric, with api installed and a user signed in.
 * Each test opens a screen the way a tapped notification or an explicit intent would, then types,
 * taps and polls with idleUntil until the shown texts or api's recorded state match. Screens
 * started by a screen are read back from Robolectric's started-activity queue, checked by class
 * name and then opened by hand. Taps find a view by its visible text and climb to the nearest
 * ancestor with a click listener, as a user's touch would land.
 */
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
import org.robolectric.annotation.Config
import android.location.Location
import android.location.LocationManager
import android.Manifest
import androidx.fragment.app.DialogFragment
import com.cysalix.eka.engagement.CartActivityTest.PlacesGeocoder
import java.util.Locale

/** The doctor directory (page view_doctor_discovery and the invitation), against the replacement's doctors. */
@RunWith(RobolectricTestRunner::class)
class DoctorDiscoveryTest {
    @After
    fun close() = closeAll()

    /** What a tapped notification of [pid] starts, from the launcher. */
    private fun page(pid: String, params: JSONObject = JSONObject()): Intent {
        val context = RuntimeEnvironment.getApplication()
        // The launcher intent carries pid and params as extras, with params as a JSON string, like
        // a notification's intent.
        val link = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.putExtra("pid", pid).putExtra("params", params.toString())
        @Suppress("UNCHECKED_CAST")
        val splash = open(Class.forName(link.component!!.className) as Class<Activity>, link)
        // Waits until the launcher screen has started its next activity. That intent is returned
        // unopened so each test can assert its target before opening it.
        idleUntil(10) { shadowOf(splash).peekNextStartedActivity() != null }
        return shadowOf(splash).nextStartedActivity
    }

    /**
     * Only views currently shown count, so hidden rows cannot make a check pass. The list is a
     * snapshot taken when the method is called.
     */
    private fun shown(activity: Activity) =
        views(activity.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList()

    /**
     * setText on the first visible EditText runs its text watchers as typing would, but no key
     * events are sent.
     */
    private fun type(activity: Activity, text: String) =
        views(activity.window.decorView).filterIsInstance<EditText>().first { it.isShown }.setText(text)

    /** Taps the row that shows [text], as a user would. */
    private fun click(activity: Activity, text: String) {
        // Matches the whole text exactly; first throws if no shown TextView has it.
        var view: View = views(activity.window.decorView).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }
        // Row labels usually have no listener of their own, so the loop climbs to the first
        // ancestor that does.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    @Test
    fun aDoctorFoundInTheChosenCityOpensAndIsKeptAmongTheRecentOnes() {
        api.install()
        signIn("9876500019")
        // MainActivity routes view_doctor_discovery to the city picker without being shown; only
        // its started intent is checked and then opened.
        val router = open(MainActivity::class.java, page("view_doctor_discovery"))
        val cityIntent = shadowOf(router).nextStartedActivity
        assertEquals(CityMainActivity::class.java.name, cityIntent.component?.className)
        val cities = open(CityMainActivity::class.java, cityIntent)
        // The popular list is the empty search: every city.
        assertTrue(shown(cities).toString(), idleUntil { "Pune" in shown(cities) && "Bengaluru" in shown(cities) })
        // Each search's rows show its own cities, also once the rows of an earlier search are reused.
        type(cities, "e")
        // "e" occurs in all three city names, so all three must show.
        assertTrue(shown(cities).toString(), idleUntil { shown(cities).containsAll(listOf("Bengaluru", "Pune", "Delhi")) })
        type(cities, "p")
        // "p" keeps Pune and drops Delhi, which has no p.
        assertTrue(shown(cities).toString(), idleUntil { "Pune" in shown(cities) && "Delhi" !in shown(cities) })
        type(cities, "beng")
        assertTrue(shown(cities).toString(), idleUntil { "Bengaluru" in shown(cities) && "Pune" !in shown(cities) })
        click(cities, "Bengaluru")
        val doctorIntent = shadowOf(cities).nextStartedActivity
        assertEquals(DoctorMainActivity::class.java.name, doctorIntent.component?.className)

        // The intent from the city row carries the chosen city into the doctor list.
        val doctors = open(DoctorMainActivity::class.java, doctorIntent)
        type(doctors, "a")
        // Only the chosen city's doctors: Pune's Dr. Rahul Joshi matches the text but not the city.
        assertTrue(shown(doctors).toString(), idleUntil { "Dr. Asha Rao" in shown(doctors) && "Dr. Arjun Mehta" in shown(doctors) })
        assertTrue(shown(doctors).toString(), "Dr. Rahul Joshi" !in shown(doctors))
        click(doctors, "Dr. Arjun Mehta")
        val profile = shadowOf(doctors).nextStartedActivity
        // The profile URL is searched in the bundle's string form, so any extra key may carry it.
        assertTrue(profile.extras.toString(), profile.extras.toString().contains("https://www.example/doctor/doc2"))
        // Opening a doctor saves it in the DOCTOR_LIST value as JSON: under the city key blr,
        // keyed by the upper-case id DOC2.
        val saved = (doctors.application as AppBridge).getValue("DOCTOR_LIST", "").toString()
        assertTrue(saved, JSONObject(saved).getJSONObject("blr").has("DOC2"))
        // With the search cleared, the list shows only the recent doctors: Dr. Arjun Mehta, just
        // opened, shows and Dr. Asha Rao does not.
        type(doctors, "")
        assertTrue(shown(doctors).toString(), idleUntil { "Dr. Arjun Mehta" in shown(doctors) && "Dr. Asha Rao" !in shown(doctors) })
    }

    @Test
    fun anInvitationIsSentOnlyOnceTheFormHoldsTenDigitsAndThanksLeadBackToTheSearch() {
        api.install()
        signIn("9876500019")
        // invite_doctor starts the form directly, with no router in between.
        val next = page("invite_doctor")
        assertEquals(InviteDoctorMainActivity::class.java.name, next.component?.className)
        val form = open(InviteDoctorMainActivity::class.java, next)
        // The button is looked up before typing so its enabled state can be read after each phone
        // number.
        val button = views(form.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Invite Doctor" }
        form.binding.docNameEditText.setText("Meera Nair")
        form.binding.docSpecialisationEditText.setText("Paediatrician")
        // Five digits give the helper text and keep the button disabled; ten digits enable it.
        form.binding.docPhoneEditText.setText("98765")
        assertEquals("Must be 10 Digits", form.binding.docPhoneLayout.helperText)
        assertFalse(button.isEnabled)
        form.binding.docPhoneEditText.setText("9876543210")
        assertTrue(button.isEnabled)
        click(form, "Invite Doctor")
        val thankYou = InviteDoctorThankYouMainActivity::class.java.name
        var started: android.content.Intent? = null
        // nextStartedActivity pops the queue, so intents for other screens are dropped. The `?:
        // started` keeps the thank-you intent once seen, because later polls return null.
        assertTrue(idleUntil { started = shadowOf(form).nextStartedActivity?.takeIf { it.component?.className == thankYou } ?: started; started != null })
        // The lead reaches api separately from the screen change, so it is awaited on its own.
        assertTrue(idleUntil { api.doctors.leads.isNotEmpty() })
        val lead = api.doctors.leads.last()
        // The three fields are joined in name, mobile, specialization order so one assert compares
        // them all.
        assertEquals("Meera Nair 9876543210 Paediatrician",
            listOf("name", "mobile", "specialization").joinToString(" ") { lead.get(it).asString })
        val thanks = open(InviteDoctorThankYouMainActivity::class.java, started!!)
        click(thanks, "Done")
        // Done leads back to the doctor search screen.
        assertEquals(DoctorMainActivity::class.java.name, shadowOf(thanks).nextStartedActivity.component?.className)
    }

    @Test
    fun doctorsNearTheLastSearchedPlaceComeNearestFirstAndTheirCardDialsTheDoctor() {
        api.install()
        signIn("9876500019")
        // The place is stored under last_searched_location as Gson JSON before any screen opens,
        // so the location search can offer it as its latest search.
        val place = SearchLocation("koramangala", "Koramangala", "Bengaluru, Karnataka", LatLong(12.9352, 77.6245), "560034")
        (RuntimeEnvironment.getApplication() as AppBridge).setValue("last_searched_location", Gson().toJson(place))
        val next = page("native_my_doctors")
        // native_my_doctors starts BelmeVexActivity.
        assertEquals(BelmeVexActivity::class.java.name, next.component?.className)
        val mine = open(BelmeVexActivity::class.java, next)
        // No doctor of the account's own yet: the list gives way to its empty state.
        assertTrue(idleUntil { mine.binding.layoutEmptyState.btnSearchLocation.run { isShown && text == "Search location" } })
        // The loading placeholder goes with the loading.
        assertFalse(mine.binding.shimmerView.isShown)
        // The search bar opens the location search, and its latest-search row opens the doctor
        // search for Koramangala.
        mine.binding.tvSearch.performClick()
        val search = open(LocationSearchActivity::class.java, shadowOf(mine).nextStartedActivity)
        search.binding.latestSearch.root.performClick()
        val found = open(SearchDoctorsActivity::class.java, shadowOf(search).nextStartedActivity)
        assertTrue(shown(found).toString(), idleUntil { "Dr. Arjun Mehta" in shown(found) })
        // Nearest first: Koramangala's doctor, then the rest of Bengaluru's, then Pune's.
        assertEquals(listOf("Dr. Arjun Mehta", "Dr. Asha Rao", "Dr. Kavya Iyer", "Dr. Rahul Joshi"),
            (found.searchDoctorsAdapter.items as List<*>).mapNotNull { (it as BelmeVex).name })
        // The first shown Call is the first card's, Dr. Arjun Mehta's, so the dial URI carries his
        // number.
        click(found, "Call")
        assertEquals("tel:9000000002", shadowOf(found).nextStartedActivity.data.toString())
    }

    /** The texts that the sheet of [tag] shows, once its list is laid out. */
    private fun sheet(activity: androidx.fragment.app.FragmentActivity, tag: String): View {
        // Waits for the fragment to be added. Its dialog has its own window, outside the
        // activity's decor view, so the activity-based helpers cannot see its views.
        idleUntil(5) { activity.supportFragmentManager.findFragmentByTag(tag) != null }
        return (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!.window!!.decorView
    }

    /** The intent of the activity of [type] that the app starts (other screens' starts are passed over). */
    private fun started(type: Class<*>): Intent {
        var found: Intent? = null
        // Each poll drains the application's started-activity queue up to the first intent for
        // type. Intents for other screens are discarded and cannot be read later.
        idleUntil { generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull { it.component?.className == type.name }?.let { found = it }; found != null }
        return found!!
    }

    private fun shownIn(root: View) = views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList()

    /**
     * A null item list counts as empty, so polling before the list loads yields an empty list
     * instead of throwing.
     */
    private fun names(found: SearchDoctorsActivity) = (found.searchDoctorsAdapter.items as List<*>?).orEmpty().mapNotNull { (it as BelmeVex).name }

    private fun place(name: String, rest: String, lat: Double, long: Double, pincode: String) = android.location.Address(Locale.US).apply {
        featureName = name; setAddressLine(0, "$name, $rest"); countryCode = "IN"; postalCode = pincode; latitude = lat; longitude = long
    }

    /**
     * Both shadows apply to this test only: PlacesGeocoder answers the address lookups, and
     * DeviceLocation serves the location client from the simulated GPS provider.
     */
    @Test
    @Config(shadows = [PlacesGeocoder::class, DeviceLocation::class])
    fun aTypedPlaceOrTheDevicesLocationListsTheDoctorsNearIt() {
        api.install()
        signIn("9876500021")
        // Hebbal serves the typed search. Shivajinagar's coordinates equal the device location
        // given later, so that location resolves to it.
        PlacesGeocoder.places = listOf(place("Hebbal", "Bengaluru, Karnataka, 560024", 13.0358, 77.5970, "560024"),
            place("Shivajinagar", "Pune, Maharashtra, 411005", 18.5310, 73.8470, "411005"))
        val mine = open(BelmeVexActivity::class.java, page("native_my_doctors"))
        mine.binding.tvSearch.performClick()
        val search = open(LocationSearchActivity::class.java, started(LocationSearchActivity::class.java))
        // A place that the device's address lookup doesn't know finds nothing.
        search.binding.etSearch.setQuery("Atlantis", false)
        assertTrue(shown(search).toString(), idleUntil { "No results found" in shown(search) })
        // A partial name must match: "Hebb" lists Hebbal with the rest of its address line as a
        // separate text.
        search.binding.etSearch.setQuery("Hebb", false)
        assertTrue(shown(search).toString(), idleUntil { "Hebbal" in shown(search) && "Bengaluru, Karnataka, 560024" in shown(search) })
        click(search, "Hebbal")
        val near = open(SearchDoctorsActivity::class.java, started(SearchDoctorsActivity::class.java))
        // Dr. Kavya Iyer is the nearest doctor to Hebbal's coordinates.
        assertTrue(names(near).toString(), idleUntil { names(near).firstOrNull() == "Dr. Kavya Iyer" })

        // "Use my current location": the device's fix in Pune.
        shadowOf(search.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // A new location search is opened because the first one has already moved on to the doctor
        // list.
        val again = open(LocationSearchActivity::class.java, android.content.Intent(search, LocationSearchActivity::class.java))
        click(again, "Use my current location")
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 18.5310; longitude = 73.8470; time = System.currentTimeMillis() }
        // The provider is enabled and given the location only after the tap, so the update request
        // made through DeviceLocation is already registered and its callback receives this
        // location.
        shadowOf(again.getSystemService(LocationManager::class.java)).apply { setProviderEnabled(LocationManager.GPS_PROVIDER, true) }.simulateLocation(fix)
        val here = open(SearchDoctorsActivity::class.java, started(SearchDoctorsActivity::class.java))
        // The text before the first comma of the primary address line is the place name resolved
        // from the location.
        assertEquals("Shivajinagar", here.binding.tvPrimaryAddressLine.text.toString().substringBefore(","))
        assertTrue(names(here).toString(), idleUntil { names(here).firstOrNull() == "Dr. Rahul Joshi" })
    }

    @Test
    fun aDoctorCardsMoreActionsAddTheDoctorAndTheSpecialitySheetFiltersTheList() {
        api.install()
        signIn("9876500022")
        val place = SearchLocation("hebbal", "Hebbal", "Bengaluru, Karnataka", LatLong(13.0358, 77.5970), "560024")
        // Opens the doctor search directly with a SearchLocation extra, skipping the location
        // screens.
        val found = open(SearchDoctorsActivity::class.java, android.content.Intent(RuntimeEnvironment.getApplication(), SearchDoctorsActivity::class.java).putExtra("search_location", place))
        assertTrue(names(found).toString(), idleUntil { names(found).firstOrNull() == "Dr. Kavya Iyer" })
        // Looked up again on every call because cards bind after the list loads. The first shown
        // ivMore belongs to the first card, Dr. Kavya Iyer's.
        val more = { views(found.window.decorView).firstOrNull { it.id == com.cysalix.eka.R.id.ivMore && it.isShown } }
        assertTrue(idleUntil { more() != null })
        more()!!.performClick()
        val actions = sheet(found, "MORE_ACTION_BOTTOM_SHEET")
        assertTrue(shownIn(actions).toString(), idleUntil { shownIn(actions).containsAll(listOf("View profile", "Directions", "Add to my doctors")) })
        var row: View = views(actions).filterIsInstance<TextView>().first { it.text.toString() == "Add to my doctors" }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        val uuid = api.accounts.forMobile("9876500022").uuid
        // Adding stores DOC3 under the account's uuid in api.doctors.mine, and the set must hold
        // nothing else.
        assertTrue(idleUntil { api.doctors.mine[uuid].orEmpty() == setOf("DOC3") })

        found.binding.viewBgSpeciality.performClick()
        // The speciality sheet is looked up under the same tag as the actions sheet.
        val specialities = sheet(found, "MORE_ACTION_BOTTOM_SHEET")
        assertTrue(shownIn(specialities).toString(), idleUntil { shownIn(specialities).containsAll(listOf("General Physician", "Cardiologist", "Dermatologist")) })
        row = views(specialities).filterIsInstance<TextView>().first { it.text.toString() == "Cardiologist" }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // Choosing Cardiologist must leave Dr. Arjun Mehta as the only doctor in the list.
        assertTrue(names(found).toString(), idleUntil { names(found) == listOf("Dr. Arjun Mehta") })
    }
}
