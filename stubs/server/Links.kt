/*
 * Part of the API replacement (stubs/server): the link service on deeplink.example, which the app
 * asks what an opened app link leads to (deeplink.DeeplinkApi through ProxyHandler.resolveDeeplink:
 * GET /<the link's host><path>?<query>). It answers with the app's page (pid), its params and the
 * link's campaign (utm_*), from what the replacement holds: the links that its parts hand out, such
 * as a steps leaderboard's invite while it is open (Devices.kt), and the campaign or share links
 * that a run adds (add). A link that it does not know is answered with success false.
 */
package server

import java.net.URI
import java.util.concurrent.ConcurrentHashMap

class Links(private val server: ApiServer) {
    /** What a link opens: the app's page, its params and the link's campaign. */
    class Link(val pid: String, val params: Map<String, Any?> = emptyMap(), val campaign: String? = null)

    /** The links made outside the app (a campaign's, a share's), by host and path. */
    val links = ConcurrentHashMap<String, Link>()

    /** Makes [url] (its host and path) open [link]. */
    fun add(url: String, link: Link) {
        val uri = URI(url)
        links[uri.host + uri.path.trimEnd('/')] = link
    }

    init {
        for (path in listOf("/{host}", "/{host}/{page}")) server.route("GET", path, host = HOST) { call ->
            val key = call.params["host"] + call.params["page"]?.let { "/$it" }.orEmpty()
            val link = links[key] ?: invite(key, call.query)
                ?: return@route Reply(404, ApiServer.gson.toJson(mapOf("success" to false)))
            val utm = listOf("utm_source", "utm_medium", "utm_campaign")
            Reply.ok(mapOf("success" to true, "data" to mapOf(
                "pid" to link.pid, "params" to call.query.filterKeys { it !in utm } + link.params,
                "utm_source" to (call.query["utm_source"] ?: call.params["host"]), "utm_medium" to (call.query["utm_medium"] ?: "link"),
                "utm_campaign" to (call.query["utm_campaign"] ?: link.campaign))))
        }
    }

    /** A steps leaderboard's invite (eka.example/leaderboard?oid=&salt=) that is still open: the invite, with its sender's name. */
    private fun invite(key: String, query: Map<String, String>): Link? {
        if (key != "eka.example/leaderboard") return null
        val inviter = server.devices.invites[query["salt"]] ?: return null
        val own = inviter.profiles[query["oid"]] ?: return null
        return Link("accept_leaderboard_invite", mapOf("profile_name" to (own["fn"] ?: inviter.mobile)), "leaderboard_invite")
    }

    companion object {
        const val HOST = "deeplink.example"
    }
}
