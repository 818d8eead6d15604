/*
 * Part of the API replacement (stubs/server): the secret locker (files.api.DocumentsApi's
 * api/v1/secret-vault on records.example). Each account has at most one locker; its id goes back
 * in the Eka-Key-Id header, which the app stores as SECRET_LOCKER_KEY_ID. The locker's key never
 * reaches the server: the app seals and opens its files itself.
 */
package server

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class Locker(private val server: ApiServer) {
    /** The locker id of each account, by the account's uuid. */
    val lockers = ConcurrentHashMap<String, String>()

    init {
        // Creating the locker and recovering it on a new device both POST: the account's locker
        // is made on the first call and named again on each later one.
        server.route("POST", "/api/v1/secret-vault", host = HOST) { call ->
            val account = server.accounts.of(call)
                ?: return@route Reply.error(401, "unauthorized", "Sign in again")
            val id = lockers.computeIfAbsent(account.uuid) { UUID.randomUUID().toString() }
            Reply(200, "{}", headers = mapOf("Eka-Key-Id" to id))
        }
    }

    companion object {
        const val HOST = "records.example"
    }
}
