/*
 * Part of the API replacement (stubs/server): the signed-in account's patient profiles
 * (user.api.UserApi's /profiles/v1/patient paths): listed, edited and deleted; deleting the account's
 * own profile deletes the account. Also the sign-out of a session (/v3/auth/logout).
 */
package server

class Profiles(private val server: ApiServer) {
    init {
        server.route("GET", "/profiles/v1/patient") { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            Reply.ok(account.profiles.values.toList())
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
        server.route("POST", "/v3/auth/logout") { call ->
            val body = call.json()
            server.accounts.close(body.get("sess")?.asString.orEmpty(), body.get("refresh")?.asString.orEmpty())
            Reply.ok(emptyMap<String, Any>())
        }
    }

    private fun unauthorized() = Reply.error(401, "unauthorized", "Sign in first")
}
