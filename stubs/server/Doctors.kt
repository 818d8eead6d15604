/*
 * Part of the API replacement (stubs/server): the doctor directory. The city and doctor
 * autosuggest and the invite-a-doctor leads (discovery.api.*Api on api.example), and the doctors
 * near a place with their specialities and each account's own doctors (doctors.api.DoctorsDiscoveryApi
 * on gateway.example, DoctorRelationApi on links.example). Each answer is searched from the cities
 * and doctors held here; the leads that the app sends and the doctors that users add are kept.
 */
package server

import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class Doctors(private val server: ApiServer) {
    class City(val id: String, val city: String, val state: String)

    class Doctor(
        val oid: String, val name: String, val speciality: Int, val cityId: String,
        val lat: Double, val long: Double, val address: String, val mobile: String,
    )

    val cities = CopyOnWriteArrayList(listOf(
        City("blr", "Bengaluru", "Karnataka"), City("pune", "Pune", "Maharashtra"), City("del", "Delhi", "Delhi"),
    ))

    /** Speciality names by id; id 0 asks for every speciality. */
    val specialisations = mapOf(1 to "General Physician", 2 to "Cardiologist", 3 to "Dermatologist")

    val doctors = CopyOnWriteArrayList(listOf(
        Doctor("DOC1", "Asha Rao", 1, "blr", 12.9716, 77.5946, "MG Road, Bengaluru", "9000000001"),
        Doctor("DOC2", "Arjun Mehta", 2, "blr", 12.9352, 77.6245, "Koramangala, Bengaluru", "9000000002"),
        Doctor("DOC3", "Kavya Iyer", 3, "blr", 13.0358, 77.5970, "Hebbal, Bengaluru", "9000000003"),
        Doctor("DOC4", "Rahul Joshi", 1, "pune", 18.5204, 73.8567, "Shivajinagar, Pune", "9000000004"),
    ))

    /** The invitations that users sent for doctors who aren't listed: the payloads as they came. */
    val leads = CopyOnWriteArrayList<JsonObject>()

    /** The oids of the doctors that each account added as its own, by the account's uuid. */
    val mine = ConcurrentHashMap<String, MutableSet<String>>()

    init {
        server.route("GET", "/autosuggest/cities", host = API) { call ->
            val query = call.query["q"].orEmpty().trim()
            Reply.ok(mapOf("success" to true, "data" to cities.filter { it.city.contains(query, ignoreCase = true) }
                .map { mapOf("city" to it.city, "id" to it.id, "state" to it.state, "image_url" to null) }))
        }
        server.route("GET", "/autosuggest/doctor", host = API) { call ->
            val query = call.query["q"].orEmpty().trim()
            val city = call.query["city"].orEmpty()
            Reply.ok(mapOf("success" to true, "data" to doctors.filter { it.cityId == city && matches(it, query) }.map { doctor ->
                mapOf("id" to doctor.oid, "gender" to "", "image" to mapOf("pic" to null, "pic_small" to null),
                    "invite_code" to "", "major_specialisation" to specialisations[doctor.speciality], "name" to doctor.name,
                    "oid" to doctor.oid, "slug" to doctor.oid.lowercase(), "title" to "Dr.", "url" to profile(doctor))
            }))
        }
        server.route("POST", "/meta/collect-leads", host = API) { call ->
            val payload = call.json().getAsJsonObject("payload")
            val given = payload != null && listOf("name", "mobile").all { !payload.get(it)?.takeUnless { v -> v.isJsonNull }?.asString.isNullOrBlank() }
            if (!given) return@route Reply(400, ApiServer.gson.toJson(mapOf("success" to false)))
            leads += payload
            Reply.ok(mapOf("success" to true))
        }
        server.route("GET", "/discovery/search/specialisations", host = GATEWAY) { call ->
            val query = call.query["q"].orEmpty().trim()
            Reply.ok(mapOf("success" to true, "data" to mapOf("specialisations" to specialisations
                .filter { it.value.contains(query, ignoreCase = true) }.map { mapOf("id" to it.key, "name" to it.value) })))
        }
        server.route("POST", "/discovery/na/doctors/location", host = GATEWAY) { call ->
            val body = call.json()
            val at = body.getAsJsonObject("coordinates")
            val lat = at?.get("lat")?.asDouble ?: 0.0
            val long = at?.get("long")?.asDouble ?: 0.0
            val speciality = body.get("id")?.asInt ?: 0
            val query = body.get("query")?.takeUnless { it.isJsonNull }?.asString.orEmpty().trim()
            val page = body.get("offset")?.asInt ?: 0
            val found = doctors.filter { (speciality == 0 || it.speciality == speciality) && matches(it, query) }
                .map { it to distance(lat, long, it.lat, it.long) }.sortedBy { it.second }
            val pages = maxOf(1, (found.size + PAGE - 1) / PAGE)
            Reply.ok(mapOf("success" to true, "data" to mapOf(
                "meta" to mapOf("currentPage" to page + 1, "totalEntities" to found.size, "totalPages" to pages),
                "searchResponse" to found.drop(page * PAGE).take(PAGE).map { (doctor, km) -> card(doctor, km) },
            )))
        }
        server.route("POST", "/v1/patient-relation", host = LINKS) { call ->
            val account = server.accounts.of(call) ?: return@route Reply.error(401, "unauthorized", "Sign in first")
            val oid = call.json().get("related_id")?.takeUnless { it.isJsonNull }?.asString
            if (doctors.none { it.oid == oid }) return@route Reply.error(404, "not_found", "No doctor $oid")
            mine.getOrPut(account.uuid) { ConcurrentHashMap.newKeySet() } += oid!!
            Reply.ok(emptyMap<String, Any>())
        }
        server.route("DELETE", "/v1/patient-relation", host = LINKS) { call ->
            val account = server.accounts.of(call) ?: return@route Reply.error(401, "unauthorized", "Sign in first")
            val oid = call.json().get("related_id")?.takeUnless { it.isJsonNull }?.asString
            if (mine[account.uuid]?.remove(oid) != true) return@route Reply.error(404, "not_found", "$oid is not your doctor")
            Reply.ok(emptyMap<String, Any>())
        }
        // An account's doctors: those it added, and those whose invitation code it gave.
        server.route("GET", "/v1/patient/my-doctors", host = GATEWAY) { call ->
            val account = server.accounts.of(call) ?: return@route Reply.error(401, "unauthorized", "Sign in first")
            val invited = server.invitations.doctors[account.uuid].orEmpty()
            val own = doctors.filter { it.oid in mine[account.uuid].orEmpty() || it.name in invited }
            Reply.ok(mapOf("success" to true, "status" to 200, "data" to mapOf("title" to "My doctors", "relations" to own.map { card(it, null) })))
        }
    }

    private fun matches(doctor: Doctor, query: String) =
        doctor.name.contains(query, ignoreCase = true) || specialisations[doctor.speciality].orEmpty().contains(query, ignoreCase = true)

    private fun profile(doctor: Doctor) = "https://www.example/doctor/${doctor.oid.lowercase()}"

    /** A doctor's card: in the near-a-place listing, [km] away from the place asked; else among the account's own. */
    private fun card(doctor: Doctor, km: Double?): Map<String, Any?> {
        val place = mapOf("lat" to doctor.lat, "long" to doctor.long, "mobile_num" to doctor.mobile, "doc_id" to doctor.oid, "url" to profile(doctor))
        return mapOf(
            "doc_profile" to mapOf("name" to "Dr. ${doctor.name}", "oid" to doctor.oid, "intro_text" to specialisations[doctor.speciality], "pic" to null),
            "card_click" to mapOf("pid" to "web_view", "params" to mapOf("url" to profile(doctor))),
            "meta" to listOf(mapOf("label" to "Speciality:", "value" to specialisations[doctor.speciality], "type" to "TEXT", "is_empty" to false)),
            "info_footer" to km?.let { mapOf("address" to doctor.address, "distance" to "%.1f km".format(it), "type" to if (it < NEAR_KM) "NEAR" else "FAR",
                "location" to mapOf("lat" to doctor.lat, "long" to doctor.long)) },
            "primary_action" to mapOf("title" to "Call", "action" to "call", "params" to place),
            "more_actions" to listOf(
                mapOf("title" to "View profile", "action" to "view_profile", "pid" to "web_view", "params" to place),
                mapOf("title" to "Directions", "action" to "navigate", "params" to place),
                if (km == null) mapOf("title" to "Remove", "action" to "remove_doc", "params" to place)
                else mapOf("title" to "Add to my doctors", "action" to "add_to_mydoc", "params" to place),
            ),
        )
    }

    /** Great-circle distance in kilometres. */
    private fun distance(lat1: Double, long1: Double, lat2: Double, long2: Double): Double {
        val rad = Math.PI / 180
        val a = sin((lat2 - lat1) * rad / 2).pow(2) + cos(lat1 * rad) * cos(lat2 * rad) * sin((long2 - long1) * rad / 2).pow(2)
        return 2 * 6371 * asin(sqrt(a))
    }

    companion object {
        const val API = "api.example"
        const val GATEWAY = "gateway.example"
        const val LINKS = "links.example"
        const val PAGE = 10
        const val NEAR_KM = 5.0
    }
}
