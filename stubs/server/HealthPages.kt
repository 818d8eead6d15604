/*
 * Part of the API replacement (stubs/server): the personalised health pages that the app's
 * ZaldeLin screen asks for (zaldelin.ZaldeLinService, POST /assess/zaldelin-page/{page_type}/).
 * The period tracker is a calendar page: the week (Monday to Sunday) of the day that the request
 * names (request_params' start_epoch, else today), each day told relative to today, the days to
 * come not yet open. A page type that the server has no page for is refused.
 */
package server

import com.google.gson.JsonParser
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.Locale

class HealthPages(private val server: ApiServer) {
    init {
        server.route("POST", "/assess/zaldelin-page/{page}/") { call ->
            server.accounts.of(call) ?: return@route Reply.error(401, "unauthorized", "Sign in first")
            when (call.params["page"]) {
                "period_tracker" -> Reply.ok(mapOf("success" to true, "error_event" to "", "data" to periodTracker(startEpoch(call))))
                else -> Reply(404, ApiServer.gson.toJson(mapOf("success" to false, "error_event" to "page_not_found", "message" to "No page ${call.params["page"]}")))
            }
        }
    }

    /** The start_epoch of the request's request_params (a JSON object as text), or null. */
    private fun startEpoch(call: Call): Long? = runCatching {
        JsonParser.parseString(call.json().get("request_params").asString).asJsonObject.get("start_epoch").asLong
    }.getOrNull()

    private fun periodTracker(startEpoch: Long?): Map<String, Any?> {
        val zone = ZoneId.systemDefault()
        val today = LocalDate.now(zone)
        val day = startEpoch?.let { Instant.ofEpochSecond(it).atZone(zone).toLocalDate() } ?: today
        val monday = day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val weekdays = (0L until 7L).map { monday.plusDays(it) }.map { date ->
            val offset = ChronoUnit.DAYS.between(today, date)
            mapOf(
                "date_details" to mapOf(
                    "wk" to date.dayOfWeek.name.take(3).lowercase().replaceFirstChar { it.uppercase() },
                    "id" to date.atStartOfDay(zone).toEpochSecond(),
                    "date" to date.dayOfMonth.toString(),
                    "humanize" to when {
                        offset == 0L -> "Today, ${date.format(LONG)}"
                        offset == -1L -> "Yesterday, ${date.format(LONG)}"
                        offset < 0 -> "${-offset} days ago, ${date.format(LONG)}"
                        else -> "In $offset days, ${date.format(LONG)}"
                    },
                    "disabled" to (offset > 0),
                ),
                "style" to mapOf("clwk_state" to if (date == day) "selected" else "default"),
            )
        }
        return mapOf(
            "page_type" to "calendar",
            "track" to mapOf("event_id" to "period_tracker"),
            "page_details" to mapOf("page_title" to mapOf("title" to "Period tracker", "sub_title" to "Week of ${monday.format(LONG)}")),
            "calendar_details" to mapOf("details" to mapOf("weekdays" to weekdays)),
        )
    }

    private companion object {
        val LONG: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH)
    }
}
