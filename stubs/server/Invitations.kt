/*
 * Part of the API replacement (stubs/server): doctors' invitation codes (app.invitation.InvitationApi,
 * POST validate_code on the app's default API host). A doctor hands a patient a code; a valid code
 * links the doctor to the signed-in account. The codes are the doctors' own: no app call makes one,
 * so a test adds them.
 */
package server

import java.util.concurrent.ConcurrentHashMap

class Invitations(private val server: ApiServer) {
    /** Each doctor's name by invitation code. */
    val codes = ConcurrentHashMap<String, String>()

    /** The doctors linked to each account, by the account's uuid. */
    val doctors = ConcurrentHashMap<String, MutableSet<String>>()

    init {
        server.route("POST", "/validate_code", host = "api.service.example") { call ->
            val account = server.accounts.of(call) ?: return@route Reply.error(401, "unauthorized", "Sign in first")
            val code = call.json().get("invite_code")?.asString.orEmpty().uppercase()
            val doctor = codes[code] ?: return@route Reply.ok(mapOf("status" to false, "response" to "No doctor has the code $code"))
            doctors.getOrPut(account.uuid) { ConcurrentHashMap.newKeySet() } += doctor
            Reply.ok(mapOf("status" to true, "response" to "$doctor is now your doctor"))
        }
    }
}
