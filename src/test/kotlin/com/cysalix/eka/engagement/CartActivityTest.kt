package com.cysalix.eka.engagement

import android.app.Activity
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

/** The lab-test cart, opened as a tapped notification opens it (page hxng_cart), against the replacement. */
@RunWith(RobolectricTestRunner::class)
class CartActivityTest {
    @After
    fun close() = closeAll()

    @Test
    fun cartIsMadeForTheLinkedTestsAndRepricedWhenAQuantityChanges() {
        // Another test class may have pointed this JVM's proxy at a server of its own since.
        api.install()
        signIn("9876543210")
        val context = RuntimeEnvironment.getApplication()
        val link = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.putExtra("pid", "hxng_cart")
            .putExtra("params", JSONObject().put("rx_id", "rx-1").put("category", "lab").put("sku_ids", "CBC").toString())
        @Suppress("UNCHECKED_CAST")
        val splash = open(Class.forName(link.component!!.className) as Class<Activity>, link)
        idleUntil(10) { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(CartActivity::class.java.name, next.component?.className)
        val cart = open(CartActivity::class.java, next)

        assertTrue(texts(cart).toString(), idleUntil { "Complete blood count" in texts(cart) })
        assertTrue(texts(cart).toString(), "₹400.0" in texts(cart))
        tap(cart, "+")
        assertTrue(texts(cart).toString(), idleUntil { "₹800.0" in texts(cart) })
    }
}
