/*
 * Part of the API replacement (stubs/server): the heart-rate service (bpm.BpmApi on
 * api.service.example). It keeps each account's measurement sessions: the opening (PUT
 * bpm_api/v2/init) and the finished measurement that the app uploads (PUT bpm_api/update_session:
 * the reading, its reliability, the end code and the PPG signals). The summary (POST
 * bpm_api/v2/summary) and the streak (POST bpm_api/streak) are computed from the sessions held.
 */
package server

import com.google.gson.JsonObject
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.ConcurrentHashMap

class Bpm(private val server: ApiServer) {
    class Session(val sid: String, val account: String) {
        var bpm: Int? = null
        var reliability: Int? = null
        var eos: String? = null
        var bodyState: String? = null
        /** The uploaded PPG samples: red, green and blue means, time in seconds, motion x, y, z. */
        var signals: List<JsonObject> = emptyList()
        var measuredAt: LocalDateTime? = null
    }

    val sessions = ConcurrentHashMap<String, Session>()

    init {
        server.route("PUT", "/bpm_api/v2/init", host = HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val sid = call.json().text("sessionid") ?: return@route failure("No session id")
            sessions.getOrPut(sid) { Session(sid, account.uuid) }
            Reply.ok(mapOf("success" to true, "sessionid" to sid))
        }
        server.route("PUT", "/bpm_api/update_session", host = HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val sid = call.query["sid"]?.takeIf { it.isNotEmpty() } ?: return@route failure("No session id")
            val session = sessions.getOrPut(sid) { Session(sid, account.uuid) }
            if (session.account != account.uuid) return@route failure("No such session")
            val body = call.json()
            val details = body.getAsJsonObject("bpm_details")
            session.bpm = details?.text("bpm")?.toIntOrNull()?.takeIf { it > 0 }
            session.reliability = details?.get("reliability")?.asInt
            session.eos = body.text("eos_code")
            session.signals = body.getAsJsonObject("signal_data")?.getAsJsonObject("ppg")?.getAsJsonArray("signal")
                ?.map { it.asJsonObject }.orEmpty()
            session.measuredAt = LocalDateTime.now()
            Reply.ok(mapOf("success" to true, "sessionid" to sid, "message" to "Session updated"))
        }
        server.route("POST", "/bpm_api/v2/summary", host = HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val session = sessions[call.query["sid"]]?.takeIf { it.account == account.uuid }
                ?: return@route failure("No such session")
            session.bodyState = call.query["bodystate"]
            val bpm = session.bpm
            Reply.ok(
                if (bpm == null) mapOf("success" to true, "bpm_success" to false, "bpm_failure_summary" to failureSummary())
                else mapOf("success" to true, "bpm_success" to true, "bpm_success_summary" to successSummary(session, bpm))
            )
        }
        server.route("POST", "/bpm_api/streak", host = HOST) { call ->
            val account = server.accounts.of(call) ?: return@route Reply(401, ApiServer.gson.toJson(
                mapOf("success" to false, "details" to mapOf<String, Any>())))
            Reply.ok(mapOf("success" to true, "details" to streak(account.uuid, LocalDate.now())))
        }
    }

    /** The account's week from Monday: 1 a day with a reading, 0 a past day without, -1 today or later without. */
    fun streak(account: String, today: LocalDate): Map<String, Any?> {
        val measured = sessions.values.filter { it.account == account && it.bpm != null && it.measuredAt != null }
            .sortedBy { it.measuredAt }
        val days = measured.map { it.measuredAt!!.toLocalDate() }.toSet()
        val monday = today.with(DayOfWeek.MONDAY)
        val week = (0L..6L).map { monday.plusDays(it) }.map { day ->
            when {
                day in days -> 1
                day.isBefore(today) -> 0
                else -> -1
            }
        }
        val last = measured.lastOrNull()
        return mapOf(
            "streak" to week,
            "week_to_day" to days.count { !it.isBefore(monday) && !it.isAfter(today) },
            "month_to_day" to days.count { it.year == today.year && it.month == today.month && !it.isAfter(today) },
            "last_bpm" to last?.bpm,
            "last_bpm_at" to last?.measuredAt?.format(DateTimeFormatter.ofPattern("dd MMM, hh:mm a")),
        )
    }

    /** The reading placed on the resting heart-rate bands, with its reliability as the confidence. */
    private fun successSummary(session: Session, bpm: Int): Map<String, Any?> {
        val bands = listOf(Triple(40f, 60f, "Low"), Triple(60f, 100f, "Normal"), Triple(100f, 180f, "High"))
        val state = bands.firstOrNull { bpm < it.second }?.third ?: "High"
        return mapOf(
            "page_title" to "Heart rate",
            "scale" to mapOf(
                "bpm" to bpm,
                "current_state" to state,
                "current_state_details" to mapOf("state" to state.lowercase(), "id" to state.lowercase()),
                // The app's reliability runs from 0 (bad) to 3 (very good); the scale's confidence from 1 to 3.
                "confidence" to session.reliability?.let { (it + 1).coerceAtMost(3) },
                "intervals" to bands.map { mapOf("start" to it.first, "end" to it.second, "label" to it.third) },
            ),
            "is_pass_user" to false,
            "suggestions" to emptyList<Any>(),
            "page_ctas" to mapOf("right" to mapOf("pid" to "home", "title" to "Done")),
        )
    }

    /** A session without a reading: the measurement ended before a heart rate was found. */
    private fun failureSummary() = mapOf(
        "title" to "We could not measure your heart rate",
        "page_title" to "Heart rate",
        "desc" to "The measurement ended before a reading was found. Keep your finger on the camera until it completes.",
        "page_ctas" to mapOf("right" to mapOf("pid" to "bpm", "title" to "Try again")),
    )

    private fun JsonObject.text(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString

    private fun failure(message: String) = Reply(400, ApiServer.gson.toJson(mapOf("success" to false, "message" to message)))

    private fun unauthorized() = Reply.error(401, "unauthorized", "Sign in first")

    private companion object {
        const val HOST = "api.service.example"
    }
}
