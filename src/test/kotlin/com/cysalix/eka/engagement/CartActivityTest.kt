/*
 * Runs the lab-test cart and the screens it leads to (slots, payment, coupons, address checks and
 * the map picker). The cart is opened through the launch intent with "pid" "hxng_cart" and a JSON
 * "params" of `rx_id` and comma-joined `sku_ids`. `openPage` empties the application's
 * started-activity queue, opens the launcher, waits for a start and opens the first queued intent
 * of the wanted class. `started` drains that shared queue, so each call sees only what was started
 * since the last one. Compose screens are reached through their `ViewRootForTest` roots and
 * semantics nodes, whose `SetText` and `OnClick` actions are used for typing and tapping.
 * Addresses are posted straight to the service over OkHttp with the session token, and
 * `PlacesGeocoder` answers geocoder calls from a list that the test sets.
 */
package com.cysalix.eka.engagement

import android.app.Activity
import android.content.Intent
import android.location.Geocoder
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.LocationChooserActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.LocationUnserviceableActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SearchPlaceActivity
import com.cysalix.eka.views
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.util.Locale
import app.res.strings.SecurePreferences
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.PaymentCancelledActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SlotsActivity
import com.cysalix.eka.ui.activity.PaymentActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.CartActivity
import com.cysalix.eka.idleUntil
import com.cysalix.eka.open
import com.cysalix.eka.signIn
import com.cysalix.eka.tap
import com.cysalix.eka.texts
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The lab-test cart, opened as a tapped notification opens it (page hxng_cart), against the replacement. */
@RunWith(RobolectricTestRunner::class)
class CartActivityTest {
    @After
    fun close() = closeAll()

    @Test
    fun cartIsMadeForTheLinkedTestsAndRepricedWhenAQuantityChanges() {
        // Another test class may have pointed this JVM's proxy at a server of its own since.
        api.install()
        signIn("9876543265")
        val context = RuntimeEnvironment.getApplication()
        // The cart's params carry a prescription id, a category and a single test code.
        val link = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.putExtra("pid", "hxng_cart")
            .putExtra("params", JSONObject().put("rx_id", "rx-1").put("category", "lab").put("sku_ids", "CBC").toString())
        @Suppress("UNCHECKED_CAST")
        val splash = open(Class.forName(link.component!!.className) as Class<Activity>, link)
        idleUntil(10) { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        // For this page, the splash must start the cart itself, not some other screen.
        assertEquals(CartActivity::class.java.name, next.component?.className)
        val cart = open(CartActivity::class.java, next)

        assertTrue(texts(cart).toString(), idleUntil { "Complete blood count" in texts(cart) })
        // One unit of the test is priced at ₹400.0.
        assertTrue(texts(cart).toString(), "₹400.0" in texts(cart))
        tap(cart, "+")
        // "+" raises the quantity to 2, so the repriced total reads 2 × 400 = ₹800.0.
        assertTrue(texts(cart).toString(), idleUntil { "₹800.0" in texts(cart) })
    }

    @Test
    fun anOrderForASlotAtTheSavedAddressGoesToAPaymentThatTheGatewayLeavesUnpaid() {
        api.install()
        signIn("9812300003")
        val context = RuntimeEnvironment.getApplication()
        // The address that the map screen saves (POST /hxng/address/), with the session's own token.
        val token = SecurePreferences.preferencesFactory.getSecurePreferences(context).getSessionToken()!!
        // The address is saved over HTTP before the cart opens. The response is closed unread, and
        // only its effect on the cart is checked.
        OkHttpClient().newCall(Request.Builder().url("https://service.example/hxng/address/").header("auth", token)
            .post("""{"address_line1": "12 MG Road", "city": "Bengaluru", "pincode": "560001", "tag": "home"}""".toRequestBody("application/json".toMediaType()))
            .build()).execute().close()
        val app = shadowOf(context)
        // Two tests go into one cart, their codes joined by a comma.
        val cart = openPage("hxng_cart", JSONObject().put("rx_id", "rx-2").put("sku_ids", "CBC,LIPID"), CartActivity::class.java)
        assertTrue(texts(cart).toString(), idleUntil { "Select slot" in texts(cart) && "12 MG Road, Bengaluru" in texts(cart) })

        tap(cart, "Select slot")
        // The slot screen is found among every activity started since the last read of the queue.
        val slotsIntent = started().first { it.component?.className == SlotsActivity::class.java.name }
        val slots = open(SlotsActivity::class.java, slotsIntent)
        idleUntil(3)
        // The first day offered is tomorrow, with every slot open: "Change" opens the sheet, whose slots draw.
        assertTrue(texts(slots).toString(), idleUntil { "07:00 - 08:00" in texts(slots) })
        tap(slots, "Change")
        // The slot's semantics node must have a measured height before it is tapped, so the tap
        // lands on a slot the sheet has drawn.
        assertTrue(idleUntil(5) { node(slots, "07:00 - 08:00").size.height > 0 })
        tap(slots, "07:00 - 08:00")
        idleUntil(1)
        tap(slots, "Pay online")
        // "Pay online" ends the slot screen, and the payment it starts is found in the queue
        // below.
        assertTrue(idleUntil { slots.isFinishing })
        val paymentIntent = started().first { it.component?.className == PaymentActivity::class.java.name }
        // The payment's params carry a transaction id, which is looked up in `api.payments`. Its
        // amount must equal 1050.0 exactly, with a tolerance of 0.0.
        val transaction = api.payments.transactions.getValue(JSONObject(paymentIntent.getStringExtra("params")!!).getString("transaction_id"))
        assertEquals(1050.0, transaction.amount, 0.0)

        val payment = open(PaymentActivity::class.java, paymentIntent)
        // The payment activity finishes by itself here, and `PaymentCancelledActivity` must be
        // among what it started.
        assertTrue(idleUntil { payment.isFinishing })
        assertTrue(started().any { it.component?.className == PaymentCancelledActivity::class.java.name })
    }

    @Test
    fun theCartsBarsShowItsTitleAndStrikeThroughThePriceOnlyWhenSomethingIsOff() {
        api.install()
        signIn("9812300012")
        val cart = openPage("hxng_cart", JSONObject().put("rx_id", "rx-7").put("sku_ids", "TSH"), CartActivity::class.java)
        assertTrue(texts(cart).toString(), idleUntil { "Thyroid stimulating hormone" in texts(cart) })
        assertTrue(texts(cart).toString(), "Book lab tests" in texts(cart))
        // Without a coupon, the row after "To Pay" holds only the price ₹350.0, then "Add
        // address".
        assertEquals(listOf("To Pay", "₹350.0", "Add address"), texts(cart).dropWhile { it != "To Pay" }.take(3))
        // The coupon field is the first merged semantics node with a `SetText` action across the
        // window's Compose roots.
        val field = roots(cart).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("HEALTH10"))
        idleUntil(1)
        tap(cart, "Submit")
        // With the coupon applied, the row shows the new price ₹315.0 ahead of the original
        // ₹350.0, so the original appears there only once a discount applies.
        assertTrue(texts(cart).toString(), idleUntil { texts(cart).dropWhile { it != "To Pay" }.take(4) == listOf("To Pay", "₹315.0", "₹350.0", "Add address") })
        // The answer to the coupon call also confirms it below the section.
        assertEquals(texts(cart).toString(), 2, texts(cart).count { it == "Coupon applied" })
    }

    @Test
    fun aRefusedCouponSubmittedAgainAfterAnEditIsMarkedAgain() {
        api.install()
        signIn("9812300013")
        val cart = openPage("hxng_cart", JSONObject().put("rx_id", "rx-8").put("sku_ids", "TSH"), CartActivity::class.java)
        assertTrue(texts(cart).toString(), idleUntil { "Thyroid stimulating hormone" in texts(cart) })
        // `type` replaces the coupon field's whole text through its `SetText` action, then idles
        // one step.
        val type = { code: String ->
            roots(cart).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.first { SemanticsActions.SetText in it.config }
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(code))
            idleUntil(1)
        }
        type("BAD1")
        tap(cart, "Submit")
        // The refusal names the code that was submitted.
        assertTrue(texts(cart).toString(), idleUntil { "The coupon BAD1 is not valid" in texts(cart) })
        // An edit hides the message; the same code refused again shows it again.
        type("BAD")
        // An edit clears the message right away, with no wait.
        assertTrue(texts(cart).toString(), "The coupon BAD1 is not valid" !in texts(cart))
        type("BAD1")
        tap(cart, "Submit")
        // Submitting the same refused code again must bring the message back.
        assertTrue(texts(cart).toString(), idleUntil { "The coupon BAD1 is not valid" in texts(cart) })
    }

    /**
     * Finds the first merged semantics node whose `Text` values include one equal to [text].
     * `first` throws when there is none.
     */
    private fun node(activity: Activity, text: String) = roots(activity).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .first { node -> node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().any { it.text == text } }

    @Test
    fun aCartThatNamesNoTestsIsRefusedWithTheServersWordAndCloses() {
        api.install()
        signIn("9812300005")
        // The params carry no `sku_ids`, so the cart finishes, and the toast carries the server's
        // message.
        val cart = openPage("hxng_cart", JSONObject().put("rx_id", "rx-3"), CartActivity::class.java)
        assertTrue(idleUntil { cart.isFinishing })
        assertEquals("No tests were named", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aCartAtAnAddressThatIsNotServedSendsTheUserToPickAnother() {
        api.install()
        signIn("9812300011")
        val token = SecurePreferences.preferencesFactory.getSecurePreferences(RuntimeEnvironment.getApplication()).getSessionToken()!!
        // Kolkata's 700016: samples are not collected there.
        OkHttpClient().newCall(Request.Builder().url("https://service.example/hxng/address/").header("auth", token)
            .post("""{"address_line1": "4 Park Street", "city": "Kolkata", "pincode": "700016", "tag": "home"}""".toRequestBody("application/json".toMediaType()))
            .build()).execute().close()
        val params = JSONObject().put("rx_id", "rx-6").put("sku_ids", "CBC,TSH")
        val cart = openPage("hxng_cart", params, CartActivity::class.java)
        assertTrue(idleUntil { cart.isFinishing })
        // Exactly one `LocationUnserviceableActivity` must have started.
        val next = started().single { it.component?.className == LocationUnserviceableActivity::class.java.name }
        // It receives the cart's `rx_id` and `sku_ids` unchanged.
        assertEquals("rx-6 CBC,TSH", JSONObject(next.getStringExtra("params")!!).let { "${it.getString("rx_id")} ${it.getString("sku_ids")}" })
        val other = open(LocationUnserviceableActivity::class.java, next)
        // The unserviceable screen shows the saved address the cart refused.
        assertTrue(texts(other).toString(), idleUntil { texts(other).any { "4 Park Street" in it } })
    }

    @Test
    @Config(shadows = [PlacesGeocoder::class])
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun anAddressPickedOnTheMapIsSavedAndTheCartCollectsThere() {
        // The map is left at the place found with a pincode.
        val (cart, chooser) = pickOnTheMap("9812300007", "560001")
        tap(chooser, "Save address")
        assertTrue(idleUntil { chooser.isFinishing })
        // The cart is already open, so the started cart intent is handed to its `onNewIntent` by
        // reflection, as the platform would for an activity it reuses.
        ReflectionHelpers.callInstanceMethod<Unit>(cart, "onNewIntent", ClassParameter.from(Intent::class.java,
            started().first { it.component?.className == CartActivity::class.java.name }))
        assertTrue(texts(cart).toString(), idleUntil { "Select slot" in texts(cart) && "12 MG Road, Bengaluru" in texts(cart) })
    }

    @Test
    @Config(shadows = [PlacesGeocoder::class])
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aPlaceWithoutAPincodeIsNotSavedAndTheMapSaysWhy() {
        // The geocoded place has no pincode, so saving must be refused, with a message, while the
        // map stays open.
        val (_, chooser) = pickOnTheMap("9812300008", null)
        tap(chooser, "Save address")
        assertTrue(texts(chooser).toString(), idleUntil { "Give the address and its pincode" in texts(chooser) })
        assertTrue(!chooser.isFinishing)
    }

    /**
     * From the cart of a new user, "Add address", then the map's "Search location": the place that the device's
     * geocoder knows (with [pincode]) is found by name and picked, which brings the map's pin there.
     */
    private fun pickOnTheMap(mobile: String, pincode: String?): Pair<CartActivity, LocationChooserActivity> {
        api.install()
        signIn(mobile)
        // The geocoder knows one place, whose postal code is [pincode], or null when none is
        // given.
        PlacesGeocoder.places = listOf(android.location.Address(Locale.US).apply {
            setAddressLine(0, "12 MG Road"); locality = "Bengaluru"; postalCode = pincode; latitude = 12.97; longitude = 77.6
        })
        val cart = openPage("hxng_cart", JSONObject().put("rx_id", "rx-4").put("sku_ids", "CBC"), CartActivity::class.java)
        assertTrue(texts(cart).toString(), idleUntil { "Add address" in texts(cart) })
        tap(cart, "Add address")
        val chooser = open(LocationChooserActivity::class.java, started().first { it.component?.className == LocationChooserActivity::class.java.name })
        idleUntil(1)
        tap(chooser, "Search location")
        val search = open(SearchPlaceActivity::class.java, started().first { it.component?.className == SearchPlaceActivity::class.java.name })
        idleUntil(1)
        val field = roots(search).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.first { SemanticsActions.SetText in it.config }
        // The field's `OnClick` runs first, when the node has one, and then the text is set.
        field.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("MG Road"))
        // `listOfNotNull` drops a null pincode, so the title has three comma-joined parts with a
        // pincode and two without.
        val title = listOfNotNull("12 MG Road, Bengaluru", pincode).joinToString(", ")
        // Compose lays the results out as it draws, which the run's frames alone don't ask for.
        assertTrue(texts(search).toString(), idleUntil { roots(search).forEach { it.measureAndLayoutForTest() }; title in texts(search) })
        // Tapping the result sends the user back to the map, which receives the started intent
        // below.
        tap(search, title)
        // Back on the map (already in the task) at the place, whose address shows under the pin.
        ReflectionHelpers.callInstanceMethod<Unit>(chooser, "onNewIntent", ClassParameter.from(Intent::class.java,
            started().first { it.component?.className == LocationChooserActivity::class.java.name }))
        // "Save address" shows once the map has taken the place.
        assertTrue(texts(chooser).toString(), idleUntil { "Save address" in texts(chooser) })
        return cart to chooser
    }

    /**
     * Each Compose root in the window is a view that implements `ViewRootForTest`.
     */
    private fun roots(activity: Activity) = views(activity.window.decorView).filterIsInstance<ViewRootForTest>()

    /** The device's geocoder, fed with the places that the run gives: a name finds those whose line holds it, a point the nearest. */
    @Implements(Geocoder::class)
    class PlacesGeocoder {
        // `places` is held in the companion, so it is shared by every shadow instance and lasts
        // until a test sets it again, as `pickOnTheMap` does each time.
        companion object { var places = emptyList<android.location.Address>() }

        // Name search is case-insensitive, looks only at the first address line, and keeps at most
        // [max] matches in list order.
        @Implementation
        fun getFromLocationName(name: String, max: Int) = places.filter { it.getAddressLine(0).contains(name, true) }.take(max)

        // Orders places by squared difference in degrees, with no earth curvature. For example, a
        // query at a point 0.01 degree of latitude from a place scores it 0.0001. The list is then
        // cut to [max].
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, max: Int) =
            places.sortedBy { (it.latitude - latitude) * (it.latitude - latitude) + (it.longitude - longitude) * (it.longitude - longitude) }.take(max)
    }

    /** The activities started since the last call, in order. */
    private fun started(): List<Intent> = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()

    /** Opens [pid] as a tapped notification with [params] does, and the activity of [type] that it starts. */
    private fun <T : Activity> openPage(pid: String, params: JSONObject, type: Class<T>): T {
        val context = RuntimeEnvironment.getApplication()
        val link = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.putExtra("pid", pid).putExtra("params", params.toString())
        // Drains earlier starts, so the search below sees only what this launch starts.
        started()
        @Suppress("UNCHECKED_CAST")
        open(Class.forName(link.component!!.className) as Class<Activity>, link)
        // Waits, with a bound of 10, for the first start, then one more idle step so further
        // starts from the same launch are queued too.
        idleUntil(10) { shadowOf(context).peekNextStartedActivity() != null }
        idleUntil(1)
        // Opens the first queued intent of [type]. `first` fails the test if the launch never
        // started one.
        return open(type, started().first { it.component?.className == type.name })
    }
}
