/*
 * Part of the API replacement (stubs/server): the self-assessment service's flows beside the
 * full-screen interview. It adds to the assessments that Assessments.kt holds and walks (POST
 * /assess/init/, /assess/interview/): the water log that the bottom-sheet widget asks (C-WATR, its
 * goal set by how active the user is), and the stress check that the chat-style assessment asks
 * (choices only, a question asked only when an earlier answer chose it). It gives the details of
 * their questions and of the medicine reminder's I-REMR question (frequencies, defaults, end date),
 * keeps each account's water log by day and its reminders, and writes a kept reminder's schedule
 * where the app's local-notification sync reads it, the Realtime Database's
 * patient/local_notification/{uuid} (on its stand-in, which stays on the device), as the service does.
 */
package server

import com.google.firebase.database.FirebaseDatabase
import com.google.gson.JsonParser
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class AssessmentFlows(private val server: ApiServer) {
    /** A medicine reminder: how often (freq_id d, w or p, and freq), at which times (HH:mm) and until when. */
    class Reminder(val medicine: String, val frequencyId: String, val frequency: String, val times: List<String>, val endDate: LocalDate)

    /** The water that each account (by uuid; a session for no one given, by its hash) logged on each day, in ml. */
    val water: MutableMap<Pair<String, LocalDate>, Int> = ConcurrentHashMap()

    /** The reminders that each account (by uuid) set. */
    val reminders: MutableMap<String, MutableList<Reminder>> = ConcurrentHashMap()

    init {
        val held = server.assessments.assessments
        held += listOf(waterLog(), stressCheck(), headacheDiary(), activityCheck())
        // The medicine reminder keeps the schedule that its answers set, then gives its outcome.
        val index = held.indexOfFirst { it.workflowId == MEDICINE }
        val medicine = held[index]
        held[index] = Assessments.Assessment(medicine.workflowId, medicine.name, medicine.asks) { answers ->
            remind(session(answers), answers) ?: Assessments.Outcome("No reminder set",
                "Add at least one time to be reminded at.", AMBER, listOf("Medicine" to answers[801]?.value.orEmpty()))
        }
        details[medicine.asks.first { it.comp == "I-REMR" }] = { reminderDetails() }
    }

    /** The session whose answers are [answers]. */
    private fun session(answers: Map<Int, Assessments.Answer>) = server.assessments.sessions.values.first { it.answers === answers }

    /** The uuid of the account that [session] was started for (its patient's phone, less any country code), if it gave one. */
    private fun uuid(session: Assessments.Session) = session.patient?.get("phone")?.takeUnless { it.isJsonNull }?.asString
        ?.takeLast(10)?.takeIf { it.isNotEmpty() }?.let { server.accounts.forMobile(it).uuid }

    /** The day's goal in litres, by how active the user said they are. */
    private fun goal(answers: Map<Int, Assessments.Answer>) = when {
        answers.chose(1101, "intense") -> 3.5
        answers.chose(1101, "moderate") -> 3.0
        else -> 2.5
    }

    private fun waterLog(): Assessments.Assessment {
        val log = Assessments.Ask(1102, "C-WATR", "How much water did you just drink?", "Tap what you drank to log it",
            listOf("250" to "A glass (250 ml)", "500" to "Two glasses (500 ml)", "750" to "A bottle (750 ml)"))
        details[log] = { session -> mapOf("water_limit" to goal(session.answers),
            "water_consumed" to (water[(uuid(session) ?: session.hash) to LocalDate.now()] ?: 0) / 1000.0) }
        return Assessments.Assessment(WATER, "Water intake", listOf(
            Assessments.Ask(1101, "I-RADO", "How active are you today?",
                options = listOf("light" to "Mostly sitting", "moderate" to "Some exercise", "intense" to "Hard exercise or heat")),
            log,
        )) { answers ->
            val session = session(answers)
            val drunk = answers[1102]?.ids?.firstOrNull()?.toIntOrNull() ?: 0
            val today = water.merge((uuid(session) ?: session.hash) to LocalDate.now(), drunk, Int::plus)!!
            val goal = (goal(answers) * 1000).toInt()
            val findings = listOf("Today" to "$today ml of $goal ml")
            if (today >= goal) Assessments.Outcome("Daily goal reached", "You drank $today ml today. Well done!", GREEN, findings)
            else Assessments.Outcome("${goal - today} ml to go", "You drank $today ml of today's $goal ml.", AMBER, findings)
        }
    }

    private fun stressCheck() = Assessments.Assessment(STRESS, "Stress check", listOf(
        Assessments.Ask(1201, "I-RADO", "How often do you feel stressed?",
            options = listOf("never" to "Rarely", "sometimes" to "Sometimes", "often" to "Most days")),
        Assessments.Ask(1202, "I-MULT", "What do you notice when you are stressed?", "Pick all that apply",
            listOf("sleep" to "Poor sleep", "appetite" to "Change in appetite", "headache" to "Headaches", "nota" to "None of these"),
            onlyIf = { !it.chose(1201, "never") }),
        Assessments.Ask(1203, "I-RADO", "Do you have someone to talk to?", options = listOf("yes" to "Yes", "no" to "No")),
    )) { answers ->
        val signs = answers[1202]?.ids.orEmpty().filter { it != "nota" }
        val findings = signs.map { "Sign" to it.replaceFirstChar(Char::uppercase) }
        when {
            answers.chose(1201, "often") && (signs.size >= 2 || answers.chose(1203, "no")) ->
                Assessments.Outcome("High stress", "Talking to a counsellor or doctor can help.", RED, findings)
            answers.chose(1201, "never") -> Assessments.Outcome("Low stress", "Keep doing what works for you.", GREEN, findings)
            else -> Assessments.Outcome("Some stress", "Regular sleep, exercise and breaks help.", AMBER, findings)
        }
    }

    /**
     * The headache diary (3830): an information page, then when the headaches began (a date), when
     * they come (a time), how bad they are (a scale) and the medicine taken (searched); the outcome
     * weighs the pain and how long they have lasted.
     */
    private fun headacheDiary(): Assessments.Assessment {
        val since = Assessments.Ask(1302, "I-DTPK", "When did these headaches start?", "Pick a date")
        details[since] = { mapOf("cal_range" to listOf("${LocalDate.now().minusYears(5)}", "${LocalDate.now()}")) }
        return Assessments.Assessment(HEADACHE, "Headache diary", listOf(
            Assessments.Ask(1301, "I-INFO", "About headache diaries",
                "Most headaches are harmless. A sudden, very bad headache, or one with fever or a stiff neck, needs a doctor."),
            since,
            Assessments.Ask(1303, "I-TIME", "At what time do they usually come?", "Pick a time"),
            Assessments.Ask(1304, "I-SCAL", "How bad is the pain?", "Tap the scale",
                listOf("mild" to "Mild", "moderate" to "Moderate", "severe" to "Severe", "worst" to "The worst ever")),
            Assessments.Ask(1305, "I-ATSS", "Which medicine have you taken for it?", "Search medicines", mandatory = false),
        )) { answers ->
            val start = answers[1302]?.value?.let(LocalDate::parse)
            val days = start?.let { java.time.temporal.ChronoUnit.DAYS.between(it, LocalDate.now()) } ?: 0
            val pain = mapOf("mild" to "Mild", "moderate" to "Moderate", "severe" to "Severe", "worst" to "The worst ever")
            val findings = listOfNotNull(answers[1301]?.let { "Read" to "About headache diaries" },
                start?.let { "Since" to "$it ($days days)" }, answers[1303]?.value?.let { "Usually at" to it },
                answers[1304]?.ids?.firstOrNull()?.let { "Pain" to (pain[it] ?: it) },
                answers[1305]?.ids?.firstOrNull()?.let { "Medicine" to it.replaceFirstChar(Char::uppercase) })
            when {
                answers.chose(1304, "worst") -> Assessments.Outcome("See a doctor today", "A headache this bad needs a doctor's care now.", RED, findings)
                answers.chose(1304, "severe") || days >= 90 ->
                    Assessments.Outcome("Consult a doctor about your headaches", "Headaches that are severe or last months are worth a consultation.", AMBER, findings)
                else -> Assessments.Outcome("Likely a tension headache", "Rest, water and regular meals help; keep your diary.", GREEN, findings)
            }
        }
    }

    /**
     * The activity check (3840): a story about moving more, the activities of a usual week (cards),
     * yesterday's steps (typed) and a video of the user walking; the outcome follows the steps and
     * the activities.
     */
    private fun activityCheck(): Assessments.Assessment {
        val story = Assessments.Ask(1401, "I-STRY", "Why moving matters", mandatory = false)
        details[story] = { mapOf("story_default" to ApiServer.gson.toJson(listOf(
            mapOf("url" to "", "time" to 5000, "title" to "Every step counts", "body" to "Walking 7,000 steps a day lowers the risk of heart disease."),
            mapOf("url" to "", "time" to 5000, "title" to "Mix it up", "body" to "Strength training twice a week keeps muscles and bones strong.")))) }
        // A card option's label is the card's rows.
        val kinds = mapOf("walk" to "Brisk walks", "yoga" to "Yoga or stretching", "strength" to "Strength training", "sport" to "A sport")
        return Assessments.Assessment(ACTIVITY, "Activity check", listOf(
            story,
            Assessments.Ask(1402, "I-MUCD", "What do you do in a usual week?", "Pick all that apply",
                kinds.map { (id, name) -> id to ApiServer.gson.toJson(listOf(mapOf("text" to mapOf("value" to name)))) }),
            Assessments.Ask(1403, "I-INPT", "How many steps did you walk yesterday?", "Steps"),
            Assessments.Ask(1404, "I-VIDO", "Record a short video of yourself walking", mandatory = false),
        )) { answers ->
            val steps = answers[1403]?.number?.toInt() ?: 0
            val done = answers[1402]?.ids.orEmpty().mapNotNull { kinds[it] }
            val findings = listOfNotNull("Steps" to "$steps yesterday", done.takeIf { it.isNotEmpty() }?.let { "Activities" to it.joinToString() },
                answers[1404]?.value?.takeIf { it.isNotEmpty() }?.let { "Video" to it })
            when {
                steps >= 7000 && done.size >= 2 -> Assessments.Outcome("Active", "You move enough most days. Keep it up.", GREEN, findings)
                steps >= 4000 || done.isNotEmpty() -> Assessments.Outcome("Somewhat active", "A daily walk would take you to 7,000 steps.", AMBER, findings)
                else -> Assessments.Outcome("Mostly sitting", "Start with a ten-minute walk each day.", RED, findings)
            }
        }
    }

    /** The reminder question's frequencies, its defaults (09:00 daily) and its end date, a month on. */
    private fun reminderDetails(): Map<String, Any?> {
        val today = LocalDate.now()
        return mapOf(
            "frequency" to FREQUENCIES.map { (id, name) -> mapOf("id" to id, "value" to name) },
            "reminder_default" to ApiServer.gson.toJson(mapOf("time" to listOf("09:00"), "freq_id" to "d", "freq_w" to listOf(1, 0, 0, 0, 0, 0, 0),
                "freq_p" to "2", "cal_display_range" to mapOf("sd" to "$today", "ed" to "${today.plusYears(1)}"))),
            "periodic_values" to mapOf("periodic_range" to mapOf("start" to 2.0, "end" to 7.0)),
            "end_date" to "${today.plusMonths(1)}",
        )
    }

    /**
     * Keeps the reminder that the I-REMR answer sets and writes its schedule for the app: one
     * interval a time (and weekday), from its next time on, every day, week or so many days, until
     * the end date. No time given sets none (null).
     */
    private fun remind(session: Assessments.Session, answers: Map<Int, Assessments.Answer>): Assessments.Outcome? {
        val value = JsonParser.parseString(answers[802]?.value ?: return null).asJsonObject
        val times = value.getAsJsonArray("time")?.map { it.asString }.orEmpty().filter { it.isNotBlank() }
        if (times.isEmpty()) return null
        val medicine = answers[801]?.value.orEmpty()
        val reminder = Reminder(medicine, value.get("freq_id").asString, value.get("freq")?.asString.orEmpty(), times,
            value.get("ed")?.takeUnless { it.isJsonNull }?.asString?.let(LocalDate::parse) ?: LocalDate.now().plusMonths(1))
        val zone = ZoneId.systemDefault()
        val now = LocalDateTime.now()
        val starts: List<Pair<LocalDateTime, Long>> = times.flatMap { time ->
            val at = LocalTime.parse(time)
            when (reminder.frequencyId) {
                "w" -> reminder.frequency.removeSurrounding("[", "]").split(",").mapIndexedNotNull { day, on ->
                    if (on.trim() != "1") null
                    else now.toLocalDate().with(TemporalAdjusters.nextOrSame(DayOfWeek.of(day + 1))).atTime(at) to 7L
                }
                "p" -> listOf(now.toLocalDate().atTime(at) to (reminder.frequency.toLongOrNull() ?: 1L))
                else -> listOf(now.toLocalDate().atTime(at) to 1L)
            }
        }.map { (first, days) -> (if (first.isAfter(now)) first else first.plusDays(days)) to days }
        // A weekly reminder with no day chosen has no time to go off at.
        if (starts.isEmpty()) return null
        val uuid = uuid(session) ?: return null
        reminders.computeIfAbsent(uuid) { CopyOnWriteArrayList() } += reminder
        val oid = session.patient?.get("oid")?.takeUnless { it.isJsonNull }?.asString ?: uuid
        val id = "reminder_${session.hash}"
        FirebaseDatabase.getInstance().getReference("patient/local_notification/$uuid/$oid/$id").setValue(mapOf(
            "msg_id" to id, "service" to "medicine_reminder",
            "payload" to mapOf("t" to "Time for $medicine", "b" to "Take $medicine as planned."),
            "schedule" to mapOf("ed" to reminder.endDate.plusDays(1).atStartOfDay(zone).toEpochSecond(),
                "intervals" to starts.mapIndexed { n, (first, days) ->
                    mapOf("nid" to "$n", "at" to first.atZone(zone).toEpochSecond(), "i" to days * 86400, "r" to true)
                }),
        ))
        return Assessments.Outcome("Reminder saved",
            "We will remind you to take $medicine at ${times.joinToString()} until ${reminder.endDate}.", GREEN,
            listOf("Medicine" to medicine, "Schedule" to "${FREQUENCIES[reminder.frequencyId]}, ${times.joinToString()}"))
    }

    companion object {
        /** The details of a question, computed for the session that asks it (Assessments' pages carry them). */
        val details: MutableMap<Assessments.Ask, (Assessments.Session) -> Map<String, Any?>> = ConcurrentHashMap()

        val FREQUENCIES = mapOf("d" to "Daily", "w" to "Weekly", "p" to "Every few days")
        const val WATER = "3810"
        const val STRESS = "3820"
        const val MEDICINE = "3796"
        const val HEADACHE = "3830"
        const val ACTIVITY = "3840"
        private const val GREEN = "#1B7F3B"
        private const val AMBER = "#A15C00"
        private const val RED = "#B3261E"

        private fun Map<Int, Assessments.Answer>.chose(id: Int, option: String) = this[id]?.ids?.contains(option) == true
    }
}
