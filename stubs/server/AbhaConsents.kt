/*
 * Part of the API replacement (stubs/server): the consent manager of the app's own ABHA server
 * (Nn.AbhaApiService on ndhm.api.example, paths v1/phr/... and v2/phr/consents/...). The national
 * health-information exchange that sends consent, subscription and authorisation requests can't be
 * had: a run adds the requests that it wants the user to meet with add(). This file keeps each
 * request and its status (REQUESTED, then GRANTED, DENIED or REVOKED; EXPIRED once its end date
 * has passed), the consent preferences of each health ID and the consent PIN of each ABHA. A
 * granted consent's approval and revocation, and a preference change, ask for the PIN when one is
 * set; a wrong PIN is refused with an error that the app shows. A forgotten PIN is reset after an
 * OTP sent to the ABHA's mobile (the phone's outbox). It adds the ABHA removal's questionnaire
 * (workflow 3790) to the assessments that the self-assessment service runs; a "yes" ends it on the
 * ABHA settings with the delete flag.
 */
package server

import com.google.gson.JsonObject
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class AbhaConsents(private val server: ApiServer) {
    /** One request to [healthId]: [type] is consent, subscription or authorization; [hiTypes] the kinds of record it asks for. */
    class Held(val id: String, val healthId: String, val type: String, val hiu: String, val purpose: String, val hiTypes: List<String>, val from: String, val to: String, val providers: List<String>) {
        var status = "REQUESTED"
        var reason: String? = null
        val created: String = "${LocalDate.now()}T00:00:00Z"
        /** The providers that a grant named, with the id of the artefact that each one got. */
        val artefacts = mutableListOf<Map<String, Any?>>()
    }

    val requests = CopyOnWriteArrayList<Held>()
    /** The consent preferences of each health ID, as the app last saved them. */
    val settings = ConcurrentHashMap<String, JsonObject>()
    /** The consent PIN of each ABHA, by its number. */
    val pins = ConcurrentHashMap<String, String>()
    /** Forgot-PIN sessions by id: the ABHA's number, its OTP and whether the OTP was confirmed. */
    private val resets = ConcurrentHashMap<String, Triple<String, String, Boolean>>()

    /** Adds a request from [hiu] to [healthId] for the records that [providers] (names of hospitals) hold of it, as the exchange would send it; it ends on [to]. */
    fun add(healthId: String, type: String, hiu: String, purpose: String, hiTypes: List<String>, providers: List<String>, to: LocalDate = LocalDate.now().plusYears(1)) =
        Held(server.accounts.token(), healthId, type, hiu, purpose, hiTypes, "${LocalDate.now().minusYears(1)}T00:00:00Z", "${to}T23:59:59Z", providers).also { requests += it }

    init {
        requests()
        actions()
        settingsAndPin()
        server.assessments.assessments += removal()
    }

    /** The questionnaire (workflow 3790) that the ABHA settings' "Remove abha profile" opens before the profile is removed. */
    private fun removal() = Assessments.Assessment("3790", "Remove ABHA profile", listOf(
        Assessments.Ask(3791, "I-RADO", "Why do you want to remove your ABHA profile?", "Choose one", REASONS),
        // The app's yes/no page draws three choices.
        Assessments.Ask(3792, "I-BOOL", "Remove your ABHA address from this app? Your ABHA number stays yours.", options = listOf("yes" to "Yes", "no" to "No", "unsure" to "Not sure")),
    )) { answers ->
        val reason = listOfNotNull(answers[3791]?.ids?.firstOrNull()?.let { "Reason" to (REASONS.toMap()[it] ?: it) })
        if (answers[3792]?.ids?.contains("yes") == true) Assessments.Outcome("Your ABHA profile will be removed",
            "Its address leaves this app; your ABHA number and records stay with you.", "#A15C00", reason,
            // "Done" removes it: the ABHA settings page with the delete flag.
            mapOf("pid" to "abha_settings", "params" to mapOf("isAbhaProfileDelete" to true)))
        else Assessments.Outcome("Your ABHA profile stays", "Nothing was removed.", "#1B7F3B", reason)
    }

    private fun status(held: Held) = if (held.status == "GRANTED" && held.to < LocalDate.now().toString()) "EXPIRED" else held.status

    private fun summary(held: Held) = mapOf(
        "type" to held.type, "id" to held.id, "status" to status(held), "created_at" to held.created, "last_updated" to held.created,
        "purpose" to mapOf("text" to held.purpose, "code" to held.purpose.uppercase()), "patient" to mapOf("id" to held.healthId),
        "hiu" to mapOf("id" to held.hiu.lowercase().filter { it.isLetterOrDigit() }, "name" to held.hiu), "requester" to mapOf("name" to held.hiu),
        "access_mode" to "VIEW", "date_range" to mapOf("from" to held.from, "to" to held.to),
    )

    // The requests of a health ID by status, and one request's details.
    private fun requests() {
        get("/v1/phr/patient/requests") { call, _ ->
            val wanted = call.query["status"].orEmpty()
            val id = call.query["health_id"].orEmpty()
            Reply.ok(mapOf("requests" to requests.filter { it.healthId == id && status(it) == wanted }.map(::summary)))
        }
        post("/v1/phr/patient/requests/get-details") { call, _ ->
            val held = find(call.json(), "request_id") ?: return@post failure("No such request")
            Reply.ok(summary(held) + mapOf(
                "data_erase_at" to held.to, "categories" to held.hiTypes,
                "hi_types" to held.hiTypes.map { mapOf("id" to it, "display" to it, "enabled" to true) },
                "providers" to held.artefacts.ifEmpty { held.providers.map { hip -> artefact(null, "REQUESTED", hip) } },
            ))
        }
    }

    // Granting, denying and revoking consents, subscriptions and authorisations.
    private fun actions() {
        post("/v2/phr/consents/approve") { call, account ->
            val body = call.json()
            val held = find(body, "consent_id")?.takeIf { it.status == "REQUESTED" } ?: return@post failure("This request is no longer pending")
            // The PIN is checked where the app sends one (a PIN screen may have verified it first).
            body.getAsJsonObject("pin_details")?.let { if (!pinMatches(account, held.healthId, it.text("pin"))) return@post wrongPin() }
            val consents = body.getAsJsonArray("consents")?.map { it.asJsonObject }.orEmpty()
            val chosen = consents.mapNotNull { it.getAsJsonObject("hip")?.text("id") }
            val named = held.providers.filter { hip -> hip.lowercase().filter { it.isLetterOrDigit() } in chosen }
            if (named.isEmpty()) return@post failure("Choose at least one provider")
            held.status = "GRANTED"
            named.forEach { hip -> held.artefacts += artefact(server.accounts.token(), "GRANTED", hip) }
            Reply.ok(mapOf("consents" to held.artefacts.map { mapOf("id" to it["id"], "status" to it["status"]) }))
        }
        post("/v2/phr/consents/deny") { call, _ -> decide(find(call.json(), "consent_id"), "DENIED", call.json().text("reason")) }
        post("/v2/phr/consents/revoke") { call, _ ->
            val body = call.json()
            val ids = body.getAsJsonArray("ids")?.map { it.asString }.orEmpty()
            val held = requests.firstOrNull { it.healthId == body.text("health_id") && it.status == "GRANTED" && it.artefacts.any { a -> a["id"] in ids } }
                ?: return@post failure("No granted consent has these providers")
            held.artefacts.replaceAll { if (it["id"] in ids) it + ("status" to "REVOKED") else it }
            if (held.artefacts.none { it["status"] == "GRANTED" }) held.status = "REVOKED"
            Reply.ok(mapOf("success" to true))
        }
        for (kind in listOf("subscription", "authorization")) {
            post("/v1/phr/$kind-requests/approve") { call, _ -> decide(find(call.json(), "id"), "GRANTED", null) }
            post("/v1/phr/$kind-requests/deny") { call, _ -> decide(find(call.json(), "id"), "DENIED", call.json().text("reason")) }
        }
        post("/v1/phr/subscription-requests/edit") { call, _ ->
            val held = find(call.json(), "id")?.takeIf { it.status == "GRANTED" } ?: return@post failure("This subscription is not active")
            Reply.ok(mapOf("success" to true).also { held.reason = call.json().text("reason") })
        }
        post("/v1/phr/authorization-requests/revoke") { call, _ ->
            val held = find(call.json(), "id")?.takeIf { it.status == "GRANTED" } ?: return@post failure("This authorisation is not active")
            held.status = "REVOKED"
            Reply.ok(mapOf("success" to true))
        }
    }

    /** A provider as the details list it: its artefact, the hospital and the one care context that the request covers there. */
    private fun artefact(id: String?, status: String, hip: String) = mapOf("id" to id, "status" to status,
        "hip" to mapOf("id" to hip.lowercase().filter { it.isLetterOrDigit() }, "name" to hip, "type" to "HIP"),
        "care_contexts" to listOf(mapOf("reference_number" to hip.lowercase().filter { it.isLetterOrDigit() } + "-1", "display" to "Visit at $hip")))

    /** Moves a pending request to [status]. */
    private fun decide(held: Held?, status: String, reason: String?): Reply {
        if (held == null || held.status != "REQUESTED") return failure("This request is no longer pending")
        held.status = status
        held.reason = reason
        return Reply.ok(mapOf("success" to true))
    }

    // Consent preferences and the consent PIN.
    private fun settingsAndPin() {
        get("/v1/phr/settings") { call, _ ->
            val id = call.query["hid"].orEmpty()
            val saved = settings[id]
            Reply.ok(off(id).mapValues { (key, value) -> saved?.get(key) ?: value })
        }
        post("/v1/phr/settings") { call, _ ->
            val body = call.json()
            val id = body.text("health_id") ?: return@post failure("Choose an ABHA address")
            val saved = settings.getOrPut(id) { JsonObject() }
            // Each section's fields that the app sends replace the saved ones; a field it leaves out (a date not picked) stays.
            for (key in listOf("subscription", "auto_approval", "authorization")) body.get(key)?.takeIf { it.isJsonObject }?.asJsonObject?.let { sent ->
                val section = saved.getAsJsonObject(key) ?: ApiServer.gson.toJsonTree(off(id)[key]).asJsonObject.also { saved.add(key, it) }
                sent.entrySet().filter { !it.value.isJsonNull }.forEach { (field, value) -> section.add(field, value) }
            }
            Reply.ok(mapOf("status" to "success"))
        }
        post("/v1/phr/consent-pin/set") { call, account ->
            val body = call.json()
            val abha = abhaOf(account, body.text("health_id")) ?: return@post failure("Create your ABHA first")
            val pin = body.text("pin").orEmpty()
            if (pin.length != 4 || pin.any { !it.isDigit() }) return@post failure("The PIN has four digits")
            pins[abha.number] = pin
            Reply.ok(mapOf("success" to true))
        }
        post("/v1/phr/consent-pin/verify") { call, account ->
            val body = call.json()
            if (pinMatches(account, body.text("health_id"), body.text("pin"))) Reply.ok(mapOf("success" to true)) else wrongPin()
        }
        post("/v1/phr/consent-pin/change") { call, account ->
            val body = call.json()
            val abha = abhaOf(account, null) ?: return@post failure("Create your ABHA first")
            if (pins[abha.number] != body.text("old_pin")) return@post wrongPin()
            pins[abha.number] = body.text("new_pin").orEmpty()
            Reply.ok(mapOf("success" to true))
        }
        post("/v1/phr/consent-pin/forgot/generate-otp") { call, account ->
            val abha = abhaOf(account, call.json().text("health_id")) ?: return@post failure("Create your ABHA first")
            val otp = (1..6).joinToString("") { (0..9).random().toString() }
            val session = server.accounts.token()
            resets[session] = Triple(abha.number, otp, false)
            server.signIn.outbox.getOrPut(abha.mobile) { CopyOnWriteArrayList() } += "$otp is your OTP to reset your ABHA consent PIN"
            Reply.ok(mapOf("session_id" to session))
        }
        post("/v1/phr/consent-pin/forgot/validate-otp") { call, _ ->
            val body = call.json()
            val session = body.text("session_id").orEmpty()
            val reset = resets[session]?.takeIf { !it.third && it.second == body.text("otp") } ?: return@post failure("The OTP is not correct")
            resets[session] = reset.copy(third = true)
            Reply.ok(mapOf("success" to true))
        }
        post("/v1/phr/consent-pin/reset") { call, account ->
            val abha = abhaOf(account, null) ?: return@post failure("Create your ABHA first")
            val session = resets.entries.firstOrNull { it.value.first == abha.number && it.value.third } ?: return@post failure("Verify the OTP first")
            resets.remove(session.key)
            pins[abha.number] = call.json().text("pin").orEmpty()
            Reply.ok(mapOf("success" to true))
        }
    }

    /** The preferences of a health ID that has saved none: each section off, over the coming year. */
    private fun off(id: String): Map<String, Any> {
        val section = mapOf("enabled" to false, "consent_pin_required" to true, "hi_types" to emptyList<String>(),
            "from" to "${LocalDate.now()}T00:00:00.000Z", "to" to "${LocalDate.now().plusYears(1)}T00:00:00.000Z")
        return mapOf("health_id" to id, "subscription" to section, "auto_approval" to section, "authorization" to section)
    }

    /** The account's ABHA that [healthId] names, else its first. */
    private fun abhaOf(account: Accounts.Account, healthId: String?): Abha.HeldAbha? {
        val own = server.abha.abhas.filter { it.account == account.uuid }
        return own.firstOrNull { healthId != null && healthId in it.addresses } ?: own.firstOrNull()
    }

    /** Whether [pin] is the consent PIN of the ABHA of [healthId]; with no PIN set, none is asked for. */
    private fun pinMatches(account: Accounts.Account, healthId: String?, pin: String?): Boolean {
        val set = abhaOf(account, healthId)?.let { pins[it.number] } ?: return true
        return set == pin
    }

    private fun find(body: JsonObject, key: String): Held? = requests.firstOrNull { it.id == body.text(key) }

    private fun get(path: String, handle: (Call, Accounts.Account) -> Reply) =
        server.route("GET", path, host = HOST) { call -> server.accounts.of(call)?.let { handle(call, it) } ?: failure("Sign in again", 401) }

    private fun post(path: String, handle: (Call, Accounts.Account) -> Reply) =
        server.route("POST", path, host = HOST) { call -> server.accounts.of(call)?.let { handle(call, it) } ?: failure("Sign in again", 401) }

    private fun failure(message: String, status: Int = 400) = Reply(status, ApiServer.gson.toJson(mapOf("error" to message, "code" to status)))

    private fun wrongPin() = failure("The consent PIN is not correct")

    private fun JsonObject.text(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString

    private companion object {
        /** The ABHA server's host, as Abha.kt serves it. */
        const val HOST = "ndhm.api.example"

        /** The reasons that the ABHA removal's questionnaire offers, by id. */
        val REASONS = listOf("unused" to "I don't use it", "privacy" to "I am worried about my privacy",
            "elsewhere" to "I use it in another app", "other" to "Something else")
    }
}
