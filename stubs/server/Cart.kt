/*
 * Part of the API replacement (stubs/server): the lab-test cart (app.checkout.CheckoutApi's
 * /hxng/ paths on service.example). An account's carts are made from the tests of the server's
 * catalogue that the app names; their totals, coupon discount and bill are computed from what each
 * cart holds. The account's saved addresses (a cart without one takes the last saved), the home
 * collection slots of the seven days from tomorrow (each slot takes a few orders) and the orders, each an unpaid
 * transaction of the cart's total (Payments.kt), are kept here too. Samples are collected in the
 * pincode areas that [served] lists.
 */
package server

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.ConcurrentHashMap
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

    /** The first two digits of the pincodes whose areas samples are collected in. */
    val served = setOf("11", "40", "56")

    /** The collection slots of a day: slot id (the hour it starts) and how many orders each takes. */
    val slotHours = (7..11).toList()
    val ordersPerSlot = 2

    /** The saved addresses of each account (by uuid), as the app sent them, each with its "id". */
    val addresses = ConcurrentHashMap<String, CopyOnWriteArrayList<JsonObject>>()

    /** An order: its cart, the collection slot's day (epoch second of its start) and hour, and its transaction. */
    class Order(val cart: HeldCart, val day: Long, val slotId: Int, val transaction: String)

    val orders = CopyOnWriteArrayList<Order>()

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
        server.route("GET", "/hxng/address/", host = HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            Reply.ok(mapOf("success" to true, "data" to mapOf("address_list" to addresses[account.uuid].orEmpty())))
        }
        server.route("POST", "/hxng/address/", host = HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val address = call.json()
            if (address.text("pincode").isNullOrBlank() || address.text("address_line1").isNullOrBlank()) {
                return@route failure(400, "Give the address and its pincode")
            }
            address.addProperty("id", ids.incrementAndGet())
            addresses.computeIfAbsent(account.uuid) { CopyOnWriteArrayList() } += address
            Reply.ok(mapOf("success" to true, "message" to "Address saved", "address" to address))
        }
        server.route("GET", "/hxng/get-slots/", host = HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val cart = carts.firstOrNull { it.id.toString() == call.query["cart_id"] && it.account == account.uuid }
                ?: return@route failure(404, "No such cart")
            if (address(cart) == null) return@route failure(400, "Add the address to collect the samples at")
            val days = bookableDays()
            // A day out of the bookable week shows the week's first day.
            val start = call.query["dt"]?.toLongOrNull()?.let { dt -> days.firstOrNull { it == dt } } ?: days.first()
            val slots = slotHours.map { hour ->
                val taken = orders.count { it.day == start && it.slotId == hour }
                mapOf("id" to hour, "slot_id" to hour, "value" to "%02d:00 - %02d:00".format(hour, hour + 1), "disabled" to (taken >= ordersPerSlot))
            }
            Reply.ok(mapOf("success" to true, "data" to mapOf(
                "page_title" to "Select your slot", "total_slots" to slots.count { it["disabled"] == false },
                "date_range" to listOf(days.first(), days.last()),
                "date_details" to listOf(mapOf("dt_epoch" to start, "slots" to slots, "filters" to listOf(
                    mapOf("title" to "Early morning", "range_start" to 7, "range_end" to 8),
                    mapOf("title" to "Morning", "range_start" to 9, "range_end" to 11),
                ))),
            )))
        }
        server.route("POST", "/hxng/order/", host = HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val body = call.json()
            val cart = carts.firstOrNull { it.id == body.get("cart")?.asInt && it.account == account.uuid }
                ?: return@route failure(404, "No such cart")
            if (cart.items.isEmpty()) return@route failure(400, "The cart is empty")
            if (address(cart) == null) return@route failure(400, "Add the address to collect the samples at")
            val slotId = body.get("slot_id")?.asInt ?: -1
            val day = body.get("slot_date")?.takeUnless { it.isJsonNull }?.asLong ?: -1
            if (slotId !in slotHours || day !in bookableDays()) return@route failure(400, "Pick a slot of the days offered")
            if (orders.count { it.day == day && it.slotId == slotId } >= ordersPerSlot) return@route failure(409, "The slot is full; pick another")
            val transaction = server.payments.open(account.uuid, total(cart).third, "Lab tests: " + cart.items.keys.joinToString { catalogue.getValue(it).first })
            orders += Order(cart, day, slotId, transaction.id)
            Reply.ok(mapOf("success" to true, "data" to mapOf("txn_id" to transaction.id, "recurring" to false)))
        }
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
        mapOf("success" to true, "is_serviceable" to found.all { cart -> address(cart)?.text("pincode")?.take(2).let { it == null || it in served } },
            "data" to mapOf("carts" to found.map(::json), "location_required" to false))
    )

    /** The days whose slots can be booked, as the epoch second of their start: the seven from tomorrow (samples are collected a day ahead at the earliest). */
    private fun bookableDays(): List<Long> {
        val zone = ZoneId.systemDefault()
        return (1L..7L).map { LocalDate.now(zone).plusDays(it).atStartOfDay(zone).toEpochSecond() }
    }

    /** The cart's address: the one it was given, else the account's last saved one. */
    private fun address(cart: HeldCart): JsonObject? = addresses[cart.account].orEmpty()
        .let { saved -> saved.firstOrNull { it.get("id").asInt == cart.addressId } ?: saved.lastOrNull() }

    /** A cart's gross, discount and net, in rupees. */
    private fun total(cart: HeldCart): Triple<Double, Double, Double> {
        val gross = cart.items.entries.sumOf { (id, quantity) -> catalogue.getValue(id).second * quantity }
        val discount = gross * (cart.coupon?.let(coupons::get) ?: 0) / 100
        return Triple(gross, discount, gross - discount)
    }

    /** A cart as the app reads it: its items, the price of each, the totals, the bill, its address and next step. */
    private fun json(cart: HeldCart): Map<String, Any?> {
        val (gross, discount, net) = total(cart)
        val percent = cart.coupon?.let(coupons::get) ?: 0
        val address = address(cart)
        fun item(id: String, quantity: Int) = mapOf(
            "sku_id" to id, "sku_name" to catalogue.getValue(id).first, "qty" to quantity,
            "price" to catalogue.getValue(id).second.let { mapOf("gross" to it * quantity, "discount" to 0.0, "net" to it * quantity) },
        )
        fun line(title: String, value: Double) = listOf(mapOf("title" to mapOf("value" to title), "value" to mapOf("value" to "₹$value")))
        return mapOf(
            "cart_id" to cart.id,
            "page_details" to mapOf("page_title" to mapOf("title" to "Book lab tests")),
            "price_details" to mapOf("currency" to "₹", "gross" to gross, "discount" to discount, "net" to net,
                "discount_label" to cart.coupon?.let { "$percent% off" }),
            "address" to address?.let { mapOf("address_id" to it.get("id").asInt, "tag" to it.text("tag"), "pincode" to it.text("pincode"),
                "address_label" to listOfNotNull(it.text("house_number"), it.text("address_line1"), it.text("city")).joinToString(", ")) },
            // The bar shows the address that samples are collected at; without one, its button adds one.
            "hide_address" to (address == null),
            // Without an address the next step is to add one; with one, to pick the collection slot.
            "redirect_cta" to if (address == null) mapOf("pid" to "address_map", "title" to "Add address")
                else mapOf("pid" to "hxng_slots", "title" to "Select slot", "params" to mapOf("cart_id" to cart.id)),
            "order_payment_details" to if (cart.items.isEmpty()) null
                else mapOf("title" to "Pay ₹$net", "pay_modes" to listOf(mapOf("paymode" to "online", "title" to "Pay online"))),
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
