/*
 * Part of the API replacement (stubs/server): what the home (LaunchpadActivity) asks for when it
 * opens, for the signed-in account: the home page's sections (network.api.HomepageApi), the
 * account's insurance policies (files.api.InsuranceApi, protobuf) and its coin balance
 * (user.api.UserApi).
 */
package server

import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap

class Home(private val server: ApiServer) {
    /** The coins that each account (by uuid) has earned, one entry an award; a new account has none. */
    val coins = ConcurrentHashMap<String, MutableList<Int>>()

    init {
        server.route("GET", "/homepage/get-homepage", host = "api.example") { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val section = mapOf("featureCard" to mapOf("components" to listOf(mapOf("comp_code" to "P-FCRD", "items" to featureCards(account))) + server.homeFeed.streakItems(account)), "announcement" to server.homeFeed.announcement(account))
            Reply.ok(mapOf("success" to true, "data" to mapOf("track" to mapOf("hash" to hash(section)), "section" to section)))
        }
        // No call of the app adds a policy, so an account holds none: each list is the empty message.
        server.route("GET", "/api/v1/insurance/active/summary", host = "insurance.example") { call ->
            server.accounts.of(call)?.let { Reply(200, "", "application/x-protobuf") } ?: unauthorized()
        }
        server.route("GET", "/api/v1/insurance/expired", host = "insurance.example") { call ->
            server.accounts.of(call)?.let { Reply(200, "", "application/x-protobuf") } ?: unauthorized()
        }
        server.route("GET", "/v1/coins/balance") { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            Reply.ok(mapOf("balance" to coins[account.uuid].orEmpty().sum() + server.coinsChat.earned(account.uuid)))
        }
    }

    /**
     * The home's feature cards: one for each thing the account's own profile still lacks (a name,
     * a health ID), each opening the page where it is done.
     */
    private fun featureCards(account: Accounts.Account): List<Map<String, Any?>> {
        val own = account.profiles.values.firstOrNull().orEmpty()
        val cards = mutableListOf<Map<String, Any?>>()
        if ((own["fn"] as String?).isNullOrBlank()) cards += card("Add your name to your profile", "Complete profile", "profile")
        if ((own["health-ids"] as List<*>?).isNullOrEmpty()) cards += card("Create your ABHA health ID", "Create ABHA", "abha")
        return cards
    }

    private fun card(text: String, title: String, page: String) =
        mapOf("card_text" to text, "cta" to mapOf("action" to "open", "title" to title, "pid" to page))

    /** The page's tracking hash: it changes whenever the sections do. */
    private fun hash(value: Any): String =
        MessageDigest.getInstance("SHA-1").digest(ApiServer.gson.toJson(value).toByteArray()).take(8).joinToString("") { "%02x".format(it) }

    private fun unauthorized() = Reply.error(401, "unauthorized", "Sign in first")
}
