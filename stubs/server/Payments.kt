/*
 * Part of the API replacement (stubs/server): the transactions that the app's payment page
 * (PaymentActivity) pays, made by a cart's order (Cart.kt) or a pass plan's payment link
 * (Pass.kt), and their details for the checkout (GET get_transaction_details_ui). The gateway
 * itself is the Razorpay stand-in, which never pays, so a transaction stays unpaid; its failure
 * callback opens the app's "payment not received" page.
 */
package server

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class Payments(private val server: ApiServer) {
    /** One amount that an account owes, in rupees, for what [description] names. */
    class Transaction(val id: String, val account: String, val amount: Double, val description: String, val recurring: Boolean)

    val transactions = ConcurrentHashMap<String, Transaction>()
    private val ids = AtomicInteger(5000)

    init {
        server.route("GET", "/get_transaction_details_ui") { call ->
            val account = server.accounts.of(call) ?: return@route Reply.error(401, "unauthorized", "Sign in first")
            val transaction = transactions[call.query["transaction_id"]]?.takeIf { it.account == account.uuid }
                ?: return@route Reply.error(404, "not_found", "No such transaction")
            val failed = mapOf("pid" to "hxng_payment_cancel", "params" to mapOf("transaction_id" to transaction.id))
            Reply.ok(
                mapOf(
                    "transaction_id" to transaction.id, "order_id" to "order_${transaction.id}", "amount" to transaction.amount,
                    "currency" to "INR", "name" to "Health app", "description" to transaction.description,
                    "subscription_id" to if (transaction.recurring) "sub_${transaction.id}" else null,
                    "key" to MERCHANT_KEY,
                    "phone_number" to account.mobile, "error_callback" to failed, "cancel_callback" to failed,
                ),
            )
        }
    }

    /** A new unpaid transaction of [account] for [amount] rupees. */
    fun open(account: String, amount: Double, description: String, recurring: Boolean = false): Transaction =
        Transaction("txn_${ids.incrementAndGet()}", account, amount, description, recurring).also { transactions[it.id] = it }

    private companion object {
        /** The merchant's public key id that the checkout is opened with. */
        const val MERCHANT_KEY = "merchant-key-id"
    }
}
