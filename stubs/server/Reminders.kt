/*
 * Part of the API replacement (stubs/server): the local-reminder service's nodes
 * (notifications.api.NodeUpdateService, POST /update-node on local-notification.example). Each
 * node is one reminder message of a profile; an "update" call records its schedule status, a
 * "delete" call removes it.
 */
package server

import java.util.concurrent.ConcurrentHashMap

class Reminders(server: ApiServer) {
    /** The nodes by uuid, oid, service and message id. */
    val nodes: MutableMap<List<String>, Map<String, Any?>> = ConcurrentHashMap()

    init {
        server.route("POST", "/update-node", "local-notification.example") { call ->
            val body = call.json()
            val key = listOf("uuid", "oid", "service", "msg_id").map { body.get(it)?.asString.orEmpty() }
            when (body.get("action")?.asString) {
                "update" -> {
                    val node = mapOf("schedule" to body.get("schedule")?.asInt, "flavour" to body.get("flavour")?.asString)
                    nodes[key] = node
                    Reply.ok(node)
                }
                "delete" -> nodes.remove(key)?.let { Reply.ok(it) } ?: Reply.error(404, "not_found", "No such node")
                else -> Reply.error(400, "bad_request", "Unknown action")
            }
        }
    }
}
