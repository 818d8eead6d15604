/*
 * Part of the API replacement (stubs/server): the subscription pass (pass.api.PassApi). It puts
 * the pass page and its plans into the Remote Config template (pass_native_page,
 * pass_subscription_options: the first commit reads these keys but gives none of their values),
 * makes an unpaid transaction for the plan that a payment link is asked for, and adds an account to
 * the free trial once. Billing is not rebuilt: the trial is recorded in the account's session claims
 * as taken (pp.t) with its end (pp.e), but grants no pass (no p claim), and no payment is ever made.
 */
package server

import java.util.concurrent.ConcurrentHashMap

class Pass(private val server: ApiServer) {
    /** The plans on offer, by construct and term: title and price in rupees. */
    val plans = mapOf(
        ("care" to "monthly") to ("Monthly" to 199.0),
        ("care" to "yearly") to ("Yearly" to 1499.0),
    )

    /** The lead source of each account (by uuid) that took the free trial. */
    val trials = ConcurrentHashMap<String, String>()

    init {
        server.remoteConfig.entries["pass_native_page"] = ApiServer.gson.toJson(
            mapOf(
                "default" to mapOf(
                    "benefits" to listOf("Unlimited health insights", "Secret locker for records", "Heart-rate variability reports")
                        .map { mapOf("title" to it) },
                    "static_data" to mapOf("campaign_id" to "pass-page", "freebies" to "A free health check with the yearly plan"),
                ),
            ),
        )
        server.remoteConfig.entries["pass_subscription_options"] = ApiServer.gson.toJson(
            plans.entries.mapIndexed { i, (key, plan) ->
                mapOf(
                    "id" to "${key.first}-${key.second}", "title" to plan.first, "subtitle" to if (key.second == "monthly") "1 month" else "12 months",
                    "construct" to key.first, "term" to key.second, "value_str" to "₹${plan.second.toInt()}",
                    "strikedPrice" to Math.round(plan.second * 1.25).toDouble(), "percentageSaved" to "20", "freebie" to if (i == 0) "7 day free cancellation" else null,
                )
            },
        )
        server.route("GET", "/pass/add_user_to_trial/") { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            if (trials.putIfAbsent(account.uuid, call.query["lead_source"].orEmpty()) != null) {
                return@route Reply(400, ApiServer.gson.toJson(mapOf("success" to false, "message" to "You have already taken the free trial")))
            }
            account.pass = mapOf("c" to "", "e" to (System.currentTimeMillis() / 1000 + TRIAL_SECONDS).toString(), "t" to "1")
            Reply.ok(mapOf("success" to true, "message" to "Trial started", "data" to mapOf("refresh_token" to true)))
        }
        server.route("POST", "/hxng/pass/order-payment-link/") { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val body = call.json()
            val key = body.get("construct")?.asString.orEmpty() to body.get("term")?.asString.orEmpty()
            val plan = plans[key] ?: return@route Reply(400, ApiServer.gson.toJson(mapOf("success" to false, "message" to "No such plan")))
            val transaction = server.payments.open(account.uuid, plan.second, "Eka Pass ${plan.first.lowercase()}")
            Reply.ok(mapOf("success" to true, "message" to "", "data" to mapOf("txn_id" to transaction.id, "recurring" to "false")))
        }
    }

    private fun unauthorized() = Reply.error(401, "unauthorized", "Sign in first")

    private companion object {
        const val TRIAL_SECONDS = 7 * 86_400L
    }
}
