/*
 * Part of the API replacement (stubs/server): the insurance service on insurance.example
 * (files.api.InsuranceApi and app.insurance3.InsuranceApi, protobuf). An account's insurance
 * policies are the ones the server was given, each read from a document of the account (its
 * doc_id); no call of the app adds one, so a test gives them. The active summary lists the policies
 * that have not ended, with their total cover; the expired list those that have; a document's
 * policy is the smart insurance summary of that document.
 * Also the home's vitals streaks (api2.StreakApi on the app's API host): for each kind of reading
 * that an account uploaded (Devices.kt keeps them), a streaks item on the home page, and that
 * vital's streaks (GET api/v1/streaks/{ekaId}): the days in a row ending today (or yesterday) with a
 * reading, the last seven days' plot and the latest reading, all worked out from those readings.
 * And the home page's announcement of each account: the last one it was given (no call of the app
 * makes one), with a CTA that opens the page it names.
 * And the explore cards that the home recommends (network.api.ExploreEkaApi, the app's file
 * app_files/explore_eka_PHR.json on its API host): the cards held here, which a run may change.
 */
package server

import java.io.ByteArrayOutputStream
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.TextStyle
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

class HomeFeed(private val server: ApiServer) {
    /** A policy read from the document [docId] of the account [account] (its uuid); [type] 1 is health insurance. */
    class Policy(
        val account: String, val docId: String, val insurer: String, val number: String, val sumInsured: Int,
        val start: LocalDate, val end: LocalDate, val members: List<String>, val type: Int = 1,
    )

    val policies = CopyOnWriteArrayList<Policy>()

    /** An explore card: a page of the app that the home offers, found by its title or tags. */
    class Explore(val id: Int, val title: String, val group: String, val pageid: String, val tags: List<String>, val params: Map<String, Any> = emptyMap())

    /** The explore cards held, in the order that the home lists them. */
    val explore = CopyOnWriteArrayList(listOf(
        Explore(1, "Medical records", "records", "records", listOf("records", "reports")),
        Explore(2, "Find a doctor", "doctors", "view_doctor_discovery", listOf("doctor", "search")),
        Explore(3, "My health insurance", "insurance", "insurance", listOf("insurance", "policy")),
        Explore(4, "Eka coins", "rewards", "eka_coins", listOf("coins", "rewards")),
        Explore(5, "Check your BMI", "assessments", "bmi", listOf("bmi", "weight")),
        Explore(6, "Period tracker", "trackers", "period_tracker", listOf("period", "cycle")),
        Explore(7, "Secret locker", "records", "secret_locker_home", listOf("locker", "private")),
        Explore(8, "Vaccination certificates", "vaccination", "vax_members", listOf("vaccine", "certificate")),
    ))

    init {
        server.route("GET", "/app_files/explore_eka_PHR.json", host = "api.service.example") { Reply.ok(mapOf("data" to explore)) }
        server.route("GET", "/api/v1/insurance/active/summary", host = HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val active = policies.filter { it.account == account.uuid && !it.end.isBefore(LocalDate.now()) }
            val expired = policies.any { it.account == account.uuid && it.end.isBefore(LocalDate.now()) }
            if (active.isEmpty()) return@route proto(Proto())
            // The super top-up card's CTA is read as a JSON object, as each policy's is.
            val coverage = Proto().message(1, Proto().message(3, Proto().message(3, Proto().text(6, "{}"))))
            val summary = Proto().message(1, value(active.sumOf { it.sumInsured })).message(3, coverage)
            val data = Proto().message(1, summary)
            active.forEach { data.message(2, policy(it)) }
            if (expired) data.message(4, Proto())
            proto(Proto().message(1, data))
        }
        server.route("GET", "/api/v1/insurance/expired", host = HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val list = Proto()
            policies.filter { it.account == account.uuid && it.end.isBefore(LocalDate.now()) }.forEach { list.message(1, policy(it)) }
            proto(Proto().message(1, list))
        }
        server.route("POST", "/api/v1/insurance/{id}", host = HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val policy = policies.firstOrNull { it.account == account.uuid && it.docId == call.params["id"] }
                ?: return@route proto(Proto().message(2, Proto().number(1, 404).text(2, "No insurance policy was found in this document")))
            val details = details(policy)
            listOf("Policy number" to policy.number, "Valid from" to DATE.format(policy.start), "Valid till" to DATE.format(policy.end))
                .forEach { (title, text) -> details.message(1, Proto().text(1, title).text(2, text)) }
            policy.members.forEach { details.message(2, Proto().text(3, it)) }
            proto(Proto().message(1, Proto().message(1, insurer(policy)).message(2, details)))
        }
    }

    /** An announcement for the account [account] (its uuid); [page] is the page its CTA opens; a blocking one can't be skipped. */
    class Announcement(val account: String, val title: String, val subTitle: String, val ctaText: String, val page: String, val isBlock: Boolean = false)

    val announcements = CopyOnWriteArrayList<Announcement>()

    /** The home page's announcement for the account: the last one it was given, or none. */
    fun announcement(account: Accounts.Account): Map<String, Any?>? = announcements.lastOrNull { it.account == account.uuid }?.let {
        mapOf("isBlock" to it.isBlock, "title" to it.title, "subTitle" to it.subTitle, "ctaText" to it.ctaText,
            "cta" to mapOf("action" to "open", "title" to it.ctaText, "pid" to it.page))
    }

    /** The vitals whose streaks the home shows, by the reading type id that the app uploads: name and unit. */
    private val vitals = mapOf(STEPS to ("Steps" to "steps"), "lb-1201285132" to ("Heart rate" to "bpm"))

    /** The account's readings of one type, oldest first. */
    private fun readings(uuid: String, type: String) =
        server.devices.readings[uuid]?.values.orEmpty().filter { it.type == type }.sortedBy { it.start }

    /** The home page's streaks items (comp_code C-STREAK): one for each vital that the account has readings of. */
    fun streakItems(account: Accounts.Account): List<Map<String, Any?>> = vitals.filterKeys { readings(account.uuid, it).isNotEmpty() }
        .map { (type, vital) ->
            mapOf("comp_code" to "C-STREAK", "heading" to mapOf("value" to vital.first), "subheading" to mapOf("value" to "Your last 7 days"),
                "data" to mapOf("data" to mapOf("vitals" to listOf(mapOf("id" to type)))), "track" to mapOf("reco_id" to type, "position" to "0"))
        }

    init {
        server.route("GET", "/api/v1/streaks/{ekaId}") { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val type = call.params["ekaId"]!!
            val vital = vitals[type] ?: return@route Reply.error(404, "not_found", "No such vital")
            val held = readings(account.uuid, type)
            if (held.isEmpty()) return@route Reply.error(404, "not_found", "No readings of ${vital.first}")
            val zone = ZoneId.systemDefault()
            val byDay = held.groupBy { Instant.ofEpochSecond(it.start).atZone(zone).toLocalDate() }
            val today = LocalDate.now(zone)
            // A streak still stands on a day not yet read: it counts from yesterday then.
            var day = if (today in byDay) today else today.minusDays(1)
            var streak = 0
            while (day in byDay) { streak++; day = day.minusDays(1) }
            // Steps add up over a day; other vitals give the day's range and average.
            val week = (6 downTo 0).map { today.minusDays(it.toLong()) }.map { date ->
                val values = byDay[date].orEmpty().map { it.value.toDouble() }
                val range = values.takeIf { it.isNotEmpty() }?.let { mapOf("low" to it.min(), "high" to it.max(), "average" to it.average()) }
                date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.US) to (if (type == STEPS) values.sum() else range?.get("average")) to range
            }
            val top = week.maxOf { (day, range) -> maxOf(day.second ?: 0.0, range?.get("high") ?: 0.0) }
            val latest = held.last()
            Reply.ok(mapOf(
                "meta" to mapOf("display" to if (streak == 0) "No streak: add a reading today" else "$streak-day streak", "eka_id" to type, "card_state" to if (streak == 0) 0 else 1),
                "plot" to mapOf("plot_data" to week.map { (day, range) -> mapOf("label" to day.first, "value" to day.second, "value_range" to range) },
                    "plot_range" to mapOf("min" to 0.0, "max" to top), "type" to 1),
                "latest_reading" to mapOf("value" to latest.value.toString(), "unit" to vital.second,
                    "time" to Instant.ofEpochSecond(latest.start).toString(), "state_display" to if (latest.start >= today.atStartOfDay(zone).toEpochSecond()) "Today" else "Earlier"),
            ))
        }
    }

    /** A policy as the lists give it: its insurer, details and a CTA that opens its document's smart summary. */
    private fun policy(policy: Policy) = Proto().message(1, insurer(policy)).message(2, details(policy))
        .message(3, Proto().text(1, "smart_insurance").text(3, "View policy").text(6, ApiServer.gson.toJson(mapOf("doc_id" to policy.docId))))

    private fun insurer(policy: Policy) = Proto().text(2, policy.insurer)

    private fun details(policy: Policy) = Proto().message(6, Proto().number(1, policy.type)).message(7, value(policy.sumInsured))
        .message(8, Proto().message(3, Proto().text(2, DATE.format(policy.end))))

    private fun value(rupees: Int) = Proto().number(1, rupees).text(2, "₹%,d".format(Locale.US, rupees))

    /** A protobuf message written field by field (wire types 0 and 2). */
    class Proto {
        val bytes = ByteArrayOutputStream()

        fun number(field: Int, value: Int) = apply { varint(field shl 3); varint(value) }

        fun text(field: Int, value: String) = bytes(field, value.toByteArray())

        fun message(field: Int, value: Proto) = bytes(field, value.bytes.toByteArray())

        private fun bytes(field: Int, value: ByteArray) = apply { varint(field shl 3 or 2); varint(value.size); bytes.write(value) }

        private fun varint(value: Int) {
            var rest = value.toLong() and 0xffffffffL
            while (rest >= 0x80) { bytes.write((rest and 0x7f or 0x80).toInt()); rest = rest shr 7 }
            bytes.write(rest.toInt())
        }
    }

    private fun proto(message: Proto) = message.bytes.toByteArray().let { Reply(200, "", "application/x-protobuf", bytes = it) }

    private fun unauthorized() = Reply.error(401, "unauthorized", "Sign in first")

    companion object {
        const val HOST = "insurance.example"
        /** The reading type id of steps (ProviderDataType.STEPS). */
        const val STEPS = "lb-5279709676"
        private val DATE = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US)
    }
}
