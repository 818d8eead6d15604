/*
 * Part of the API replacement (stubs/server): the device data services' side of the app's API
 * (api2.DeviceApi and api2.LeaderboardApi on api.service.example). It keeps the health readings
 * that the app uploads from Google Fit and Health Connect (POST v1/hkhc/hf-vitals), the devices
 * each account has connected (POST v1/device/connection), listed with their sync state by GET
 * v1/device/conf, and the steps leaderboards: an invite's salt (POST v1/leaderboard/invite), its
 * acceptance, which puts the two accounts on each other's board (POST v1/leaderboard/accept), and
 * the board (GET v1/leaderboard/board), each member ranked by the steps of the last seven days that
 * the server holds for the member.
 */
package server

import com.google.gson.JsonObject
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.ConcurrentHashMap

class Devices(private val server: ApiServer) {
    /** One uploaded reading: its type id, its value and when it began (epoch seconds). */
    class Reading(val type: String, val value: Long, val start: Long, val sourceId: String?)

    /** The readings of each account (by uuid), one a type, start and source: a reading synced again replaces itself. */
    val readings = ConcurrentHashMap<String, MutableMap<Triple<String, Long, String?>, Reading>>()

    /** The devices that each account (by uuid) has connected, by device id. */
    val connected = ConcurrentHashMap<String, MutableSet<String>>()

    /** A device that the app can connect: its id, name, what it reads and the app's page that connects it. */
    class Device(val id: String, val name: String, val description: String, val page: String?)

    val devices = listOf(
        Device("google_fit", "Google Fit", "Steps from your phone and watch", null),
        Device("health_connect", "Health Connect", "Steps, heart rate and sleep", "health_connect"),
    )

    /** The open invites by salt: the account that made each. */
    val invites = ConcurrentHashMap<String, Accounts.Account>()

    /** The accounts on each account's (by uuid) board beside itself. */
    val friends = ConcurrentHashMap<String, MutableSet<Accounts.Account>>()

    init {
        server.route("POST", "/v1/hkhc/hf-vitals", host = HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val data = call.json().getAsJsonArray("data")?.map { it.asJsonObject }.orEmpty()
            if (data.isEmpty()) return@route failure("No readings")
            val held = readings.computeIfAbsent(account.uuid) { ConcurrentHashMap() }
            for (item in data) {
                val type = item.text("type") ?: return@route failure("A reading has no type")
                val value = item.text("value")?.toLongOrNull() ?: return@route failure("A reading has no value")
                val start = item.text("start_date")?.toLongOrNull()?.let { if (it > 100_000_000_000L) it / 1000 else it }
                    ?: Instant.now().epochSecond
                held[Triple(type, start, item.text("source_id"))] = Reading(type, value, start, item.text("source_id"))
            }
            Reply.ok(mapOf("success" to true))
        }
        server.route("POST", "/v1/device/connection", host = HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val id = call.json().text("id")?.takeIf { id -> devices.any { it.id == id } }
                ?: return@route Reply(400, ApiServer.gson.toJson(mapOf("success" to false)))
            connected.computeIfAbsent(account.uuid) { ConcurrentHashMap.newKeySet() } += id
            Reply.ok(mapOf("success" to true))
        }
        server.route("GET", "/v1/device/conf", host = HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val mine = connected[account.uuid].orEmpty()
            Reply.ok(mapOf("devices" to devices.mapIndexed { index, device ->
                mapOf("id" to device.id, "name" to device.name, "description" to device.description, "priority" to index,
                    "sync_status" to if (device.id in mine) 1 else 0, "cta" to device.page?.let { mapOf("pid" to it, "title" to "Connect") })
            }))
        }
        server.route("POST", "/v1/leaderboard/invite", host = HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val salt = server.accounts.token()
            invites[salt] = account
            val oid = account.profiles.keys.first()
            Reply.ok(mapOf("salt" to salt, "invite_link" to "https://eka.example/leaderboard?oid=$oid&salt=$salt",
                "invite_text" to "Join my steps leaderboard"))
        }
        server.route("POST", "/v1/leaderboard/accept", host = HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val body = call.json()
            val inviter = invites[body.text("salt")]
            if (inviter == null || inviter === account || body.text("requester_oid") !in inviter.profiles.keys) {
                return@route Reply(400, ApiServer.gson.toJson(mapOf("success" to false)))
            }
            invites.remove(body.text("salt"))
            friends.computeIfAbsent(account.uuid) { ConcurrentHashMap.newKeySet() } += inviter
            friends.computeIfAbsent(inviter.uuid) { ConcurrentHashMap.newKeySet() } += account
            Reply.ok(mapOf("success" to true))
        }
        server.route("GET", "/v1/leaderboard/board", host = HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val members = listOf(account) + friends[account.uuid].orEmpty()
            Reply.ok(mapOf("vital_board" to members.map { member -> row(member) }.sortedByDescending { it["value"] as Long }))
        }
    }

    /** A member's row of the board: its own profile's name and oid and its steps of the last seven days. */
    private fun row(member: Accounts.Account): Map<String, Any?> {
        val own = member.profiles.values.first()
        val since = Instant.now().minus(7, ChronoUnit.DAYS).epochSecond
        val steps = readings[member.uuid].orEmpty().values.filter { it.type == STEPS && it.start >= since }
        return mapOf("oid" to own["oid"], "name" to (own["fn"] ?: member.mobile), "value" to steps.sumOf { it.value },
            "updated_at" to steps.maxOfOrNull { it.start }?.let { Instant.ofEpochSecond(it).toString() })
    }

    private fun JsonObject.text(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString

    private fun failure(message: String) = Reply(400, ApiServer.gson.toJson(mapOf("success" to false, "message" to message)))

    private fun unauthorized() = Reply.error(401, "unauthorized", "Sign in first")

    companion object {
        const val HOST = "api.service.example"
        /** The type id that the app gives step counts (app.healthconnect.notify.ProviderDataType.STEPS). */
        const val STEPS = "lb-5279709676"
    }
}
