/*
 * Part of the API replacement (stubs/server): the web pages that the app opens in its in-app web
 * view (WebViewActivity, page "web_view"), which are served from outside the app and are in no file.
 * The pass's plans page (the pass's "web_view" CTA, https://app.plans.example/plans/...) lists the
 * plans that the pass offers (pass_subscription_options of the Remote Config template, Pass.kt);
 * its script orders the chosen plan through the pass's payment link (Pass.kt makes the unpaid
 * transaction) and hands the payment to the app through the page's "Eka" bridge (initPayment).
 */
package server

import com.google.gson.JsonParser

class WebLogins(private val server: ApiServer) {
    init {
        server.route("GET", "/plans/{plan}", PLANS_HOST) {
            val options = JsonParser.parseString(server.remoteConfig.entries["pass_subscription_options"] ?: "[]").asJsonArray
            val rows = options.map { it.asJsonObject }.joinToString("") { plan ->
                val (construct, term) = plan["construct"].asString to plan["term"].asString
                "<li>${plan["title"].asString}: ${plan["value_str"].asString} <button onclick=\"buy('$construct','$term')\">Buy</button></li>"
            }
            Reply(200, "<html><body><h3>Eka Pass plans</h3><ul>$rows</ul><script>$BUY</script></body></html>", "text/html")
        }
    }

    private companion object {
        const val PLANS_HOST = "app.plans.example"

        /** The page's order: the payment link of the plan, with the app's headers, then the app's payment page. */
        val BUY = """
            function buy(construct, term) {
              var headers = JSON.parse(Eka.getHeaders()); headers['Content-Type'] = 'application/json';
              fetch('/hxng/pass/order-payment-link/', {method: 'POST', headers: headers, body: JSON.stringify({construct: construct, term: term})})
                .then(function (r) { return r.json(); })
                .then(function (d) { Eka.initPayment(JSON.stringify({pid: 'payment', params: JSON.stringify(
                  {transaction_id: d.data.txn_id, recurring: d.data.recurring === 'true', category: 'pass'})})); });
            }
        """.trimIndent()
    }
}
