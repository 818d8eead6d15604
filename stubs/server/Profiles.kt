/*
 * Part of the API replacement (stubs/server): the signed-in account's patient profiles
 * (user.api.UserApi's /profiles/v1/patient paths): listed, edited and deleted; deleting the account's
 * own profile deletes the account; a family member's profile is added (POST). Also the sign-out of a
 * session (/v3/auth/logout) and the switch of a session to another of the account's profiles (v3/auth/switch).
 * The records that came in for an account wait as claims (v1/claims) until an action is taken on each
 * for one of its profiles; they come from labs and clinics, which no app call plays, so a test adds them.
 * And the account's devices that pushes go to (/profile/add-device): one a device id, holding the
 * push token that it sent last.
 */
package server

import com.google.gson.JsonParser
import java.util.concurrent.ConcurrentHashMap

class Profiles(private val server: ApiServer) {
    /** The ids of each account's open claims, by the account's uuid. */
    val claims = ConcurrentHashMap<String, MutableList<String>>()

    /** The claims acted on, by the account's uuid: each one's id, action and the profile (oid) it was taken for. */
    val claimed = ConcurrentHashMap<String, MutableList<Map<String, String>>>()

    /** Each account's devices, by the account's uuid: each device's payload fields (did, fcm-id, ...) by its id. */
    val devices = ConcurrentHashMap<String, MutableMap<String, Map<String, String>>>()

    init {
        server.route("GET", "/v1/claims/{uuid}") { call ->
            val account = server.accounts.of(call)?.takeIf { it.uuid == call.params["uuid"] } ?: return@route unauthorized()
            val open = claims[account.uuid].orEmpty().toList()
            Reply.ok(mapOf("num_claims" to open.size, "claims" to open))
        }
        server.route("POST", "/v1/claims") { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val open = claims[account.uuid] ?: mutableListOf()
            val taken = JsonParser.parseString(call.body).asJsonArray.map { it.asJsonObject }
                .filter { it.get("action")?.asString.orEmpty().isNotEmpty() && it.get("oid")?.asString.orEmpty() in account.profiles }
                .filter { open.remove(it.get("id")?.asString) }
                .map { mapOf("id" to it["id"].asString, "action" to it["action"].asString, "oid" to it["oid"].asString) }
            claimed.getOrPut(account.uuid) { mutableListOf() } += taken
            Reply.ok(mapOf("num_claims" to taken.size, "claims" to taken))
        }
        server.route("POST", "/profile/add-device", host = "api.service.example") { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val device = call.json().getAsJsonObject("devicePayload").entrySet().associate { it.key to it.value.asString }
            devices.getOrPut(account.uuid) { ConcurrentHashMap() }[device["did"].orEmpty()] = device
            Reply.ok(mapOf("success" to true))
        }
        server.route("GET", "/profiles/v1/patient") { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            Reply.ok(account.profiles.values.toList())
        }
        server.route("POST", "/profiles/v1/patient") { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val fields = call.json()
            val oid = server.accounts.newId()
            val profile = mutableMapOf<String, Any?>("uuid" to account.uuid, "oid" to oid, "type" to 2)
            for (key in listOf("fn", "ln", "dob", "gen", "mobile", "bloodgroup")) {
                fields.get(key)?.takeUnless { it.isJsonNull || it.asString.isEmpty() }?.let { profile[key] = it.asString }
            }
            for (key in listOf("as", "pincode")) {
                fields.getAsJsonObject("extras")?.get(key)?.takeUnless { it.isJsonNull || it.asString.isEmpty() }?.let { profile[key] = it.asString }
            }
            account.profiles[oid] = profile
            Reply.ok(profile)
        }
        server.route("GET", "/profiles/v1/patient/{oid}") { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            account.profiles[call.params["oid"]]?.let { Reply.ok(it) }
                ?: Reply.error(404, "not_found", "No such profile")
        }
        server.route("PATCH", "/profiles/v1/patient/{oid}") { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val profile = account.profiles[call.params["oid"]] ?: return@route Reply.error(404, "not_found", "No such profile")
            val changes = call.json()
            for (key in listOf("fn", "ln", "dob", "gen", "mobile", "bloodgroup")) {
                changes.get(key)?.takeUnless { it.isJsonNull }?.let { profile[key] = it.asString }
            }
            changes.getAsJsonObject("extras")?.get("pincode")?.takeUnless { it.isJsonNull }?.let { profile["pincode"] = it.asString }
            Reply.ok(profile)
        }
        server.route("DELETE", "/profiles/v1/patient/{oid}") { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val profile = account.profiles[call.params["oid"]] ?: return@route Reply.error(404, "not_found", "No such profile")
            if (profile["type"] == 1) server.accounts.delete(account) else account.profiles.remove(call.params["oid"])
            Reply.ok(mapOf("oid" to call.params["oid"]))
        }
        server.route("POST", "/v3/auth/switch") { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val body = call.json()
            val profile = account.profiles[body.get("oid")?.asString] ?: return@route Reply.error(404, "not_found", "No such profile")
            val tokens = server.accounts.refresh(body.get("refresh")?.asString.orEmpty(), profile)
                ?: return@route Reply.error(400, "invalid_refresh", "The session has ended; sign in again")
            Reply.ok(mapOf("sess" to tokens.first, "refresh" to tokens.second))
        }
        server.route("POST", "/v3/auth/logout") { call ->
            val body = call.json()
            server.accounts.close(body.get("sess")?.asString.orEmpty(), body.get("refresh")?.asString.orEmpty())
            Reply.ok(emptyMap<String, Any>())
        }
    }

    private fun unauthorized() = Reply.error(401, "unauthorized", "Sign in first")
}
