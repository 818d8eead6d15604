/*
 * Part of the API replacement (stubs/server): the signed-in account's patient profiles
 * (user.api.UserApi's /profiles/v1/patient paths).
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
    }

    private fun unauthorized() = Reply.error(401, "unauthorized", "Sign in first")
}
