/*
 * Part of the API replacement (stubs/server): the health-care providers (HIPs) of the ABHA service
 * (Nn.AbhaApiService on ndhm.api.example). The national registry of providers and the providers'
 * own systems can't be had; this file keeps the providers that it is given, each with its patients
 * (by health ID) and their care contexts and records. It answers the search of providers, discovers
 * a patient's care contexts at a provider (those not yet linked), links the chosen ones once the OTP
 * that it sends to the user's phone (its outbox) comes back, and lists what is linked and the providers it is linked from.
 */
package server

import com.google.gson.JsonObject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class AbhaProviders(private val server: ApiServer) {
    /** One provider: its HIP ID, name, description, facility types and patients. */
    class HeldProvider(val id: String, val name: String, val desc: String, val types: List<String> = listOf("Hospital")) {
        val patients = CopyOnWriteArrayList<HeldPatient>()
    }

    /** A patient of a provider: the health ID, the provider's own reference and name, care contexts by reference. */
    class HeldPatient(val healthId: String, val reference: String, val name: String) {
        val careContexts = LinkedHashMap<String, HeldCareContext>()
        val linked = CopyOnWriteArrayList<String>()
    }

    /** A care context (a visit, an admission): its display text and its records (type and date of each). */
    class HeldCareContext(val reference: String, val display: String, val records: List<Pair<String, String>>)

    val providers = CopyOnWriteArrayList<HeldProvider>()
    /** Discoveries by transaction id: the provider and the patient found there. */
    private val discoveries = ConcurrentHashMap<String, Pair<HeldProvider, HeldPatient>>()
    /** Links waiting for their OTP, by link reference: the patient, the care contexts asked for and the OTP sent. */
    private val pending = ConcurrentHashMap<String, Triple<HeldPatient, List<String>, String>>()

    init {
        // One of hip_name (a part of the name, in any case) or hip_id names the providers sought.
        server.route("GET", "/v1/hip/providers/search", host = HOST) { call ->
            val name = call.query["hip_name"]?.trim()?.lowercase()
            val id = call.query["hip_id"]
            Reply.ok(providers.filter { if (name != null) name in it.name.lowercase() else it.id == id }.map(::provider))
        }
        // The provider cards of a health ID: the providers that it may link records from.
        server.route("POST", "/v1/hip/providers/get-cards", host = HOST) { Reply.ok(cards()) }
        linking()
        linked()
    }

    private fun linking() {
        // The care contexts that the provider holds, not yet linked, for the health ID (and the provider's reference, where given).
        server.route("POST", "/v1/phr/care-contexts/discover", host = HOST) { call ->
            val body = call.json()
            val provider = providers.firstOrNull { it.id == body.text("hip_id") } ?: return@route failure("No such provider", 404)
            val reference = body.text("reference_id")
            val patient = provider.patients.firstOrNull { it.healthId == body.text("health_id") && (reference.isNullOrEmpty() || it.reference == reference) }
            val open = patient?.careContexts?.values?.filter { it.reference !in patient.linked }.orEmpty()
            if (patient == null || open.isEmpty()) return@route failure("No records were found for you at ${provider.name}", 404)
            val transaction = UUID.randomUUID().toString().also { discoveries[it] = provider to patient }
            Reply.ok(mapOf("transaction_id" to transaction, "patient" to mapOf("reference_number" to patient.reference, "display" to patient.name,
                "care_contexts" to open.map { mapOf("reference_number" to it.reference, "display" to it.display) })))
        }
        // Linking the discovered care contexts: an OTP goes to the phone of the account that asked.
        server.route("POST", "/v1/phr/care-contexts/link-init", host = HOST) { call ->
            val body = call.json()
            val mobile = server.accounts.of(call)?.mobile ?: return@route failure("Sign in again", 401)
            val (_, patient) = discoveries[body.text("transaction_id")] ?: return@route failure("Discover your records again", 404)
            val sent = body.getAsJsonObject("patient")
            val asked = sent?.getAsJsonArray("care_contexts")?.mapNotNull { it.asJsonObject.text("reference_number") }.orEmpty()
            if (sent?.text("reference_number") != patient.reference || asked.isEmpty() || asked.any { it !in patient.careContexts || it in patient.linked })
                return@route failure("These records can't be linked", 400)
            val otp = (1..6).joinToString("") { (0..9).random().toString() }
            val reference = UUID.randomUUID().toString().also { pending[it] = Triple(patient, asked, otp) }
            server.signIn.outbox.getOrPut(mobile) { CopyOnWriteArrayList() } += "$otp is your OTP to link your records to your ABHA"
            Reply.ok(mapOf("transaction_id" to body.text("transaction_id"), "link" to mapOf("reference_number" to reference, "authentication_type" to "MEDIATE")))
        }
        server.route("POST", "/v1/phr/care-contexts/link-confirm", host = HOST) { call ->
            val body = call.json()
            val reference = body.text("link_ref_number").orEmpty()
            val (patient, asked, otp) = pending[reference] ?: return@route failure("Start linking again", 404)
            if (body.text("token") != otp) return@route failure("The OTP is not correct", 400)
            pending.remove(reference)
            patient.linked.addAllAbsent(asked)
            Reply.ok(mapOf("patient" to mapOf("reference_number" to patient.reference, "authentication_type" to "MEDIATE")))
        }
    }

    private fun linked() {
        // The care contexts of one provider linked to a health ID.
        server.route("POST", "/v2/phr/linked/get-care-contexts", host = HOST) { call ->
            val body = call.json()
            val found = patients(body.text("health_id")).filter { it.first.id == body.text("hip_id") }
            val provider = found.firstOrNull()?.first ?: return@route failure("No records are linked from this provider", 404)
            Reply.ok(mapOf("hip" to mapOf("id" to provider.id, "name" to provider.name), "groups" to found.map { (_, patient) ->
                mapOf("heading" to patient.name, "care_contexts" to linkedOf(patient).map {
                    mapOf("title" to it.display, "sub_title" to it.reference, "type" to "care_context", "status" to "linked")
                })
            }))
        }
        // The care contexts linked to a health ID, by the provider that holds them.
        server.route("GET", "/v1/phr/care-contexts/linked", host = HOST) { call ->
            val healthId = call.query["health_id"]
            Reply.ok(mapOf("patient" to mapOf("id" to healthId, "links" to patients(healthId).filter { linkedOf(it.second).isNotEmpty() }.map { (provider, patient) ->
                mapOf("hip" to mapOf("id" to provider.id, "name" to provider.name), "reference_number" to patient.reference,
                    "care_contexts" to linkedOf(patient).map { mapOf("reference_number" to it.reference, "display" to it.display) })
            })))
        }
        // The records of a care context linked to the health ID, fetched from its provider.
        server.route("POST", "/v1/phr/care-contexts/list-records", host = HOST) { call ->
            val body = call.json()
            val patient = patients(body.text("health_id")).firstOrNull { it.first.id == body.text("hip_id") }?.second
            val careContext = patient?.let(::linkedOf)?.firstOrNull { it.reference == body.text("care_context_id") }
            // A fetch that fails is answered as the exchange answers it: status Errored, with a step that says why.
                ?: return@route Reply.ok(mapOf("status" to "Errored", "hid" to body.text("health_id"), "steps" to listOf(mapOf(
                    "title" to mapOf("text" to "This care context is not linked to your ABHA"), "description" to mapOf("text" to "Link it from its provider first")))))
            Reply.ok(mapOf("status" to "Processed", "hid" to patient.healthId, "steps" to emptyList<Any>(),
                "records" to careContext.records.map { (type, date) -> mapOf("content_type" to type, "created_at" to date, "cta" to mapOf("title" to "$type, $date")) }))
        }
        // The providers that a health ID has linked care contexts from.
        server.route("POST", "/v2/phr/linked/get-providers", host = HOST) { call ->
            Reply.ok(mapOf("providers" to patients(call.json().text("health_id")).filter { linkedOf(it.second).isNotEmpty() }
                .map { (provider, _) -> mapOf("hip_id" to provider.id, "hip_name" to provider.name) }.distinct()))
        }
    }

    private fun patients(healthId: String?) = providers.flatMap { provider -> provider.patients.filter { it.healthId == healthId }.map { provider to it } }

    private fun linkedOf(patient: HeldPatient) = patient.linked.mapNotNull { patient.careContexts[it] }

    private fun cards() = listOf(mapOf("title" to "Providers", "cards" to providers.map(::provider)))

    private fun provider(held: HeldProvider) = mapOf(
        "identifier" to mapOf("name" to held.name, "id" to held.id, "desc" to held.desc),
        "facilityType" to held.types, "isHIP" to true,
        "form" to mapOf("title" to "Patient ID at ${held.name}", "required" to false),
    )

    private fun JsonObject.text(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString

    private fun failure(message: String, status: Int = 400) = Reply(status, ApiServer.gson.toJson(mapOf("error" to message, "code" to status)))

    private companion object {
        const val HOST = "ndhm.api.example"
    }
}
