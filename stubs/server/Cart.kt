/*
 * Part of the API replacement (stubs/server): the lab-test cart (app.checkout.CheckoutApi's
 * /hxng/cart/ paths on service.example). An account's carts are made from the tests of the
 * server's catalogue that the app names; their totals, coupon discount and bill are computed from
 * what each cart holds.
 */
package server

import com.google.gson.JsonObject
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

class Cart(private val server: ApiServer) {
    /** The tests that a cart can hold, by sku id: name and price in rupees. */
    val catalogue = mapOf(
        "CBC" to ("Complete blood count" to 400.0),
        "LIPID" to ("Lipid profile" to 650.0),
        "HBA1C" to ("HbA1c" to 500.0),
        "TSH" to ("Thyroid stimulating hormone" to 350.0),
    )

    /** The coupons the server takes: code and the percentage it takes off. */
    val coupons = mapOf("HEALTH10" to 10)

    class HeldCart(val id: Int, val account: String, val rxId: String?, val category: String?, val cmpId: String?) {
        /** The tests in the cart and their quantities, in the order they were added. */
        val items = LinkedHashMap<String, Int>()
        /** Tests taken out of the cart, offered to be added again. */
        val shortlisted = LinkedHashSet<String>()
        var coupon: String? = null
        var couponError: String? = null
        var addressId: Int? = null
    }

    val carts = CopyOnWriteArrayList<HeldCart>()
    private val ids = AtomicInteger(100)

    init {
        server.route("GET", "/hxng/cart/", host = HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val query = call.query
            reply(carts.filter { cart ->
                cart.account == account.uuid && (query["status"] ?: "ACT") == "ACT" &&
                    listOf("rx_id" to cart.rxId, "category" to cart.category, "cmp_id" to cart.cmpId)
                        .all { (key, value) -> query[key] == null || query[key] == value }
            })
        }
        server.route("POST", "/hxng/cart/", host = HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val body = call.json()
            val skus = body.text("sku_ids").orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() }
            skus.firstOrNull { it !in catalogue }?.let { return@route failure(400, "No test $it is offered") }
            if (skus.isEmpty()) return@route failure(400, "No tests were named")
            val cart = HeldCart(ids.incrementAndGet(), account.uuid, body.text("rx_id"), body.text("category"), body.text("cmp_id"))
            skus.forEach { cart.items[it] = (cart.items[it] ?: 0) + 1 }
            cart.addressId = body.get("address_id")?.takeUnless { it.isJsonNull }?.asInt
            carts += cart
            reply(listOf(cart))
        }
        // One PATCH path for the items, the coupon and the address: the body says which.
        server.route("PATCH", "/hxng/cart/{id}/", host = HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val cart = carts.firstOrNull { it.id.toString() == call.params["id"] && it.account == account.uuid }
                ?: return@route failure(404, "No such cart")
            val body = call.json()
            body.getAsJsonArray("sku_items")?.forEach { element ->
                val sku = element.asJsonObject
                val id = sku.text("sku_id") ?: return@forEach
                val quantity = sku.get("qty")?.asInt ?: 0
                if (id !in catalogue) return@route failure(400, "No test $id is offered")
                if (quantity > 0) {
                    cart.items[id] = quantity
                    cart.shortlisted -= id
                } else if (cart.items.remove(id) != null) {
                    cart.shortlisted += id
                }
            }
            body.text("coupon_code")?.let { code ->
                if (body.text("coupon_action") == "remove") {
                    cart.coupon = null
                    cart.couponError = null
                } else if (code.uppercase() in coupons) {
                    cart.coupon = code.uppercase()
                    cart.couponError = null
                } else {
                    cart.couponError = "The coupon $code is not valid"
                }
            }
            body.get("address_id")?.takeUnless { it.isJsonNull }?.let { cart.addressId = it.asInt }
            reply(listOf(cart))
        }
    }

    private fun reply(found: List<HeldCart>) = Reply.ok(
        mapOf("success" to true, "is_serviceable" to true, "data" to mapOf("carts" to found.map(::json), "location_required" to false))
    )

    /** A cart as the app reads it: its items, the price of each, the totals and the bill. */
    private fun json(cart: HeldCart): Map<String, Any?> {
        val gross = cart.items.entries.sumOf { (id, quantity) -> catalogue.getValue(id).second * quantity }
        val percent = cart.coupon?.let(coupons::get) ?: 0
        val discount = gross * percent / 100
        val net = gross - discount
        fun item(id: String, quantity: Int) = mapOf(
            "sku_id" to id, "sku_name" to catalogue.getValue(id).first, "qty" to quantity,
            "price" to catalogue.getValue(id).second.let { mapOf("gross" to it * quantity, "discount" to 0.0, "net" to it * quantity) },
        )
        fun line(title: String, value: Double) = listOf(mapOf("title" to mapOf("value" to title), "value" to mapOf("value" to "₹$value")))
        return mapOf(
            "cart_id" to cart.id,
            "price_details" to mapOf("currency" to "₹", "gross" to gross, "discount" to discount, "net" to net,
                "discount_label" to cart.coupon?.let { "$percent% off" }),
            "address" to cart.addressId?.let { mapOf("address_id" to it) },
            "cart_items" to cart.items.map { (id, quantity) -> item(id, quantity) },
            "shortlisted_items" to cart.shortlisted.map { item(it, 1) },
            "cart_items_title" to "Tests in your cart",
            "shortlisted_items_title" to "Removed tests",
            "invoice_title" to "Bill details",
            "invoice_details" to mapOf("sections" to listOfNotNull(line("Tests", gross), if (discount > 0) line("Coupon discount", -discount) else null, line("To pay", net))),
            "coupon_details" to if (cart.coupon != null || cart.couponError != null)
                mapOf("coupon" to cart.coupon, "discount" to if (discount > 0) "₹$discount" else null, "error" to cart.couponError) else null,
            "smart_package" to false,
        )
    }

    private fun JsonObject.text(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString

    /** A refusal that the app reads as a cart response: success false and the message. */
    private fun failure(status: Int, message: String) = Reply(status, ApiServer.gson.toJson(mapOf("success" to false, "message" to message)))

    private fun unauthorized() = Reply.error(401, "unauthorized", "Sign in first")

    private companion object {
        const val HOST = "service.example"
    }
}
