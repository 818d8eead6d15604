/*
 * Part of the API replacement (stubs/server): the self-assessment service on assessment.example.
 * The symptom-checker landing (GET /assess/intro-assessment/symcheck/) and the condition-led one
 * (GET /assess/intro-assessment/condition-led/) list the checks that it holds for each, grouped by
 * tag, the latter with a card for each assessment it runs; GET /assess/fetch-available-assessments
 * lists the assessments that a doctor offers. The interview (POST /assess/init/, then /assess/interview/) runs the
 * assessments that it holds as data from its start: each workflow's questions in their order, of
 * the components that the app draws, some asked only when an earlier answer chose a given option.
 * A session keeps the answers posted to it and, once no question is left, computes its outcome
 * from them. A form field's auto-suggest search (GET /assess/suggest/medicines?q=) lists the
 * medicines whose name holds the text typed. Its result (GET /assess/interview_summary?hash=), its summary (GET /assess/view_summary/
 * ?conv_id=: the outcome as a prognosis and the answers by question) and the summary's PDF are built
 * from the answers it kept; each finding card carries the answers that support or conflict with it.
 */
package server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

class Assessments(server: ApiServer) {
    /** One check that a landing ([landing]: symcheck or condition-led) offers: its tag, id, name and workflow (none: the symptom check). */
    class Check(val tag: String, val id: String, val name: String, val workflowId: String?, val landing: String = SYMCHECK)

    val checks: MutableList<Check> = CopyOnWriteArrayList(defaultChecks())

    /** The workflows of the assessments that each doctor (by doc_id) offers, in order. */
    val offers: MutableMap<String, List<String>> = Collections.synchronizedMap(linkedMapOf(
        "doc-1" to listOf("3775", "3050", "3633"), "doc-2" to listOf("3776")))

    /** What a question was answered with: the ids chosen and the value typed. */
    class Answer(val ids: List<String>, val value: String?) {
        val number: Double? get() = value?.trim()?.toDoubleOrNull()

        /** Whether the answer is against what its question asks about (none, no or never). */
        fun awayFrom() = ids.isNotEmpty() && ids.all { it in AWAY }
    }

    /**
     * A question of an assessment: [comp] is the app's component code (I-* on a page of its own,
     * F-* as a field of a [page] of several). It is asked only when [onlyIf] holds for the answers
     * given so far.
     */
    class Ask(
        val id: Int, val comp: String, val text: String, val tip: String? = null,
        val options: List<Pair<String, String>> = emptyList(), val mandatory: Boolean = true,
        val page: Int = id, val onlyIf: (Map<Int, Answer>) -> Boolean = { true },
    )

    /** The outcome of a session: a heading, what it means, the findings behind it and where its "Done" leads (the page and its params). */
    class Outcome(val title: String, val body: String, val colour: String, val findings: List<Pair<String, String>>, val done: Map<String, Any?> = mapOf("pid" to "tab_2"))

    /** An assessment: its workflow, name, questions in order and the rule that computes its outcome. */
    class Assessment(val workflowId: String?, val name: String, val asks: List<Ask>, val outcome: (Map<Int, Answer>) -> Outcome)

    /** The assessments that the service runs; the one without a workflow is the symptom checker. */
    val assessments: MutableList<Assessment> = CopyOnWriteArrayList(defaults())

    /** A running session: its assessment, the patient it is for and the answers given, by question. */
    class Session(val hash: String, val assessment: Assessment, val patient: JsonObject?) {
        val answers = LinkedHashMap<Int, Answer>()
        var outcome: Outcome? = null
    }

    val sessions: MutableMap<String, Session> = Collections.synchronizedMap(LinkedHashMap())
    private val ids = AtomicInteger(5000)

    init {
        server.route("GET", "/assess/intro-assessment/symcheck/", HOST) {
            Reply.ok(mapOf("success" to true, "data" to mapOf("explore" to mapOf("title" to "What is troubling you?",
                "search" to mapOf("tip" to "Search symptoms", "cta" to start(null)), "tags" to tags(SYMCHECK)))))
        }
        server.route("GET", "/assess/intro-assessment/condition-led/", HOST) {
            // A card for each assessment of a workflow: its name and how many questions it may ask.
            val cards = assessments.filter { it.workflowId != null }.mapIndexed { index, it ->
                mapOf("id" to index + 1, "name" to it.name, "display_text" to it.name,
                    "descriptions" to listOf("${it.asks.size} questions"), "cta" to start(it.workflowId, "Start"))
            }
            Reply.ok(mapOf("success" to true, "data" to mapOf(
                "explore" to mapOf("title" to "Check your risk of a condition", "search_tip" to "Search conditions", "tags" to tags(CONDITION_LED)),
                "recommendations" to mapOf("title" to "Health checks", "items" to cards))))
        }
        server.route("GET", "/assess/fetch-available-assessments", HOST) { call ->
            val offered = offers[call.query["doc_id"]].orEmpty().mapNotNull { id -> assessments.firstOrNull { it.workflowId == id } }
            val ctas = offered.map { start(it.workflowId, "Start", "doc_id" to call.query["doc_id"], "aid" to call.query["aid"]) }
            when (offered.size) {
                0 -> Reply.ok(mapOf("success" to false, "message" to "This doctor offers no assessment"))
                // The one assessment that a doctor offers opens at once.
                1 -> Reply.ok(mapOf("success" to true, "data" to mapOf("default_cta" to ctas[0])))
                else -> Reply.ok(mapOf("success" to true, "data" to mapOf("assessments" to offered.zip(ctas).map { (it, cta) ->
                    mapOf("display_name" to it.name, "description" to "${it.asks.size} questions", "cta" to cta)
                })))
            }
        }
        server.route("POST", "/assess/init/", HOST) { call ->
            val body = call.json()
            val patient = body.getAsJsonObject("patient_info")
            val workflow = body.text("wflow_id")?.takeUnless { it == "-1" }
            val assessment = assessments.firstOrNull { it.workflowId == workflow }
                ?: return@route Reply.ok(mapOf("success" to false, "message" to "No assessment $workflow is offered"))
            val session = Session("sa${ids.incrementAndGet()}", assessment, patient)
            sessions[session.hash] = session
            Reply.ok(mapOf("success" to true, "init_hash" to session.hash, "label" to assessment.name))
        }
        server.route("POST", "/assess/interview/", HOST) { call ->
            val session = sessions[call.query["hash"]] ?: return@route Reply.ok(mapOf("success" to false, "message" to "This assessment has ended"))
            val body = call.json()
            val shown = next(session)
            // Answers come for the page last shown, one a question in the page's order.
            body.get("response")?.takeIf { it.isJsonArray && shown != null }?.asJsonArray?.forEachIndexed { index, item ->
                val ask = shown!!.getOrNull(index) ?: return@forEachIndexed
                session.answers[ask.id] = answer(item.asJsonObject)
            }
            when {
                body.bool("submit_interview") || body.bool("stop_interview") -> Reply.ok(result(session))
                body.bool("start_interview") || body.has("response") -> {
                    val page = next(session)
                    if (page == null) Reply.ok(mapOf("success" to true, "stop_interview" to true)) else Reply.ok(page(session, page))
                }
                else -> Reply.ok(mapOf("success" to false, "message" to "Nothing was answered"))
            }
        }
        // The auto-suggest search of a form field: the medicines whose name holds the text typed.
        server.route("GET", "/assess/suggest/medicines", HOST) { call ->
            val typed = call.query["q"].orEmpty()
            Reply.ok(MEDICINES.filterValues { it.contains(typed, ignoreCase = true) }.map { (id, name) -> mapOf("id" to id, "common_name" to name) })
        }
        // An information page (I-INFO): its question's heading and text, shown in the app's web view.
        server.route("GET", "/assess/info/{id}", HOST) { call ->
            val ask = assessments.flatMap { it.asks }.firstOrNull { "${it.id}" == call.params["id"] && it.comp == "I-INFO" }
                ?: return@route Reply.error(404, "not_found", "No such page")
            Reply(200, "<html><body><h1>${ask.text}</h1><p>${ask.tip}</p></body></html>", "text/html")
        }
        server.route("GET", "/assess/interview_summary", HOST) { call ->
            val session = answered(call.query["hash"]) ?: return@route Reply.error(404, "not_found", "No answers were kept for this assessment")
            val symptoms = session.answers.filterKeys { session.assessment.asks.firstOrNull { ask -> ask.id == it }?.comp == "I-MULT" }
            Reply.ok(result(session) + ("summary" to mapOf(
                "initial" to mapOf("present" to symptoms.flatMap { (id, answer) -> labels(session, id, answer).filter { it != "None of these" } }),
                "predefined" to mapOf("present" to yesNo(session, "yes").ifEmpty { null }, "absent" to yesNo(session, "no").ifEmpty { null }))))
        }
        server.route("GET", "/assess/view_summary/", HOST) { call ->
            val session = answered(call.query["conv_id"]) ?: return@route Reply.error(404, "not_found", "No answers were kept for this assessment")
            val outcome = outcome(session)
            // How much the answers bear out the outcome: the share of them that point to it.
            val share = 100f * session.answers.values.count { !it.awayFrom() } / session.answers.size
            Reply.ok(mapOf("success" to true, "data" to mapOf(
                "prognosis" to mapOf("likelihood" to listOf(mapOf("text" to outcome.title, "desc" to outcome.body, "symptom_desc" to outcome.body,
                    "likelihood" to when (outcome.colour) { RED -> "high"; AMBER -> "moderate"; else -> "low" },
                    "explain" to outcome.findings.map { (label, title) -> mapOf("label" to label, "desc" to title, "percent" to share) }))),
                "responses" to listOf(mapOf("title" to session.assessment.name, "description" to "${session.answers.size} answers",
                    "items" to session.answers.map { (id, answer) -> mapOf("name" to ask(session, id)?.text, "tag" to labels(session, id, answer).joinToString(),
                        "properties" to listOf(mapOf("pg_name" to "Your answer", "pg_value" to labels(session, id, answer).joinToString()))) })),
                "shareable_data" to mapOf("text" to "${session.assessment.name}: ${outcome.title}",
                    "pdf" to "https://$HOST/assess/summary_pdf/summary_${session.hash}.pdf?conv_id=conv_${session.hash}"),
            )))
        }
        server.route("GET", "/assess/summary_pdf/{name}", HOST) { call ->
            val session = answered(call.query["conv_id"]?.substringAfter("_")) ?: return@route Reply.error(404, "not_found", "No summary")
            val lines = listOf(session.assessment.name, outcome(session).title) +
                session.answers.map { (id, answer) -> "${ask(session, id)?.text}: ${labels(session, id, answer).joinToString()}" }
            val text = lines.mapIndexed { i, line -> "BT /F1 12 Tf 50 ${780 - i * 20} Td (${line.replace("(", "[").replace(")", "]")}) Tj ET" }.joinToString("\n")
            val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length ${text.length} >>\nstream\n$text\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
            val out = StringBuilder("%PDF-1.4\n")
            val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
            val xref = out.length
            out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n" + offsets.joinToString("") { "%010d 00000 n \n".format(it) })
            Reply(200, out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n").toString(), "application/pdf")
        }
    }

    /** The session [hash] when it has answers kept. */
    private fun answered(hash: String?) = sessions[hash]?.takeIf { it.answers.isNotEmpty() }

    private fun outcome(session: Session) = session.outcome ?: session.assessment.outcome(session.answers)

    private fun ask(session: Session, id: Int) = session.assessment.asks.firstOrNull { it.id == id }

    /** What [answer] says in words: the labels of the options chosen, else the value typed. */
    private fun labels(session: Session, id: Int, answer: Answer): List<String> {
        val options = ask(session, id)?.options.orEmpty().toMap()
        return answer.ids.mapNotNull { options[it] }.ifEmpty { listOfNotNull(answer.value) }
    }

    /** The yes/no questions that were answered [option]. */
    private fun yesNo(session: Session, option: String) =
        session.answers.filter { (id, answer) -> ask(session, id)?.comp == "I-BOOL" && option in answer.ids }.map { ask(session, it.key)!!.text }

    /**
     * The findings behind [outcome]: the answers that point to it (a choice other than none, no or
     * never, or a value given) and those that point away from it.
     */
    private fun details(session: Session): Map<String, Any> {
        val (against, towards) = session.answers.entries.partition { (_, answer) -> answer.awayFrom() }
        fun said(list: List<Map.Entry<Int, Answer>>) = list.map { (id, answer) -> "${ask(session, id)?.text} ${labels(session, id, answer).joinToString()}" }
        return listOfNotNull(
            towards.takeIf { it.isNotEmpty() }?.let { "support" to mapOf("text" to "What points to it", "values" to said(it)) },
            against.takeIf { it.isNotEmpty() }?.let { "conflict" to mapOf("text" to "What points away from it", "values" to said(it)) }).toMap()
    }

    /** The checks of [landing] grouped by tag, each leading to its assessment. */
    private fun tags(landing: String) = checks.filter { it.landing == landing }.groupBy { it.tag }.map { (tag, items) ->
        mapOf("name" to tag, "items" to items.map { mapOf("id" to it.id, "name" to it.name, "common_name" to it.name, "cta" to start(it.workflowId)) })
    }

    /** The CTA that starts the assessment of [workflowId] (none: the symptom check), with [extra] params. */
    private fun start(workflowId: String?, title: String? = null, vararg extra: Pair<String, String?>) = mapOf(
        "title" to title, "pid" to "self_assessment",
        "params" to (listOfNotNull(workflowId?.let { "wflow_id" to it }) + extra.filter { !it.second.isNullOrEmpty() }).toMap())

    /** The next page of [session]: the questions of the first page not yet answered that apply. */
    fun next(session: Session): List<Ask>? {
        val open = session.assessment.asks.filter { it.id !in session.answers && it.onlyIf(session.answers) }
        val first = open.firstOrNull() ?: return null
        return open.filter { it.page == first.page }
    }

    private fun page(session: Session, asks: List<Ask>): Map<String, Any?> {
        val all = session.assessment.asks.map { it.page }.distinct()
        return mapOf(
            "success" to true,
            "type" to if (asks.size > 1 || asks[0].comp.startsWith("F-")) "group" else null,
            "progress" to 100f * all.indexOf(asks[0].page) / all.size,
            "questions" to asks.map { ask ->
                mapOf("id" to ask.id, "text" to ask.text, "tip" to ask.tip, "comp" to ask.comp, "mandatory" to ask.mandatory,
                    "details" to (AssessmentFlows.details[ask]?.invoke(session) ?: if (!ask.comp.endsWith("-ATSS")) null else mapOf("query" to "q",
                        "sections" to listOf(mapOf("heading" to ask.text, "items" to MEDICINES.entries.take(3).map { mapOf("id" to it.key, "common_name" to it.value) })))),
                    // An auto-suggest question searches its list here, and first offers a few of it;
                    // an information page shows its own page.
                    "url" to when (ask.comp) {
                        "F-ATSS", "I-ATSS" -> "https://$HOST/assess/suggest/medicines"
                        "I-INFO" -> "https://$HOST/assess/info/${ask.id}"
                        else -> null
                    },
                    "resp" to when (ask.comp) {
                        // A yes/no question's choices stand in one group.
                        "I-BOOL" -> listOf(mapOf("id" to "${ask.id}", "label" to ask.text,
                            "choices" to ask.options.map { (id, label) -> mapOf("id" to id, "label" to label, "selected" to false) }))
                        else -> ask.options.map { (id, label) -> mapOf("id" to id, "label" to label) }
                    })
            },
            "page_ctas" to mapOf("right" to mapOf("title" to "Next", "action" to "next"),
                "left" to if (asks.all { !it.mandatory }) mapOf("title" to "Skip", "action" to "skip") else null,
                "close" to mapOf("title" to "Exit", "action" to "close", "pid" to "tab_2")),
        )
    }

    /** The outcome page: the outcome computed from the answers, its findings and the page's CTAs. */
    private fun result(session: Session): Map<String, Any?> {
        val outcome = outcome(session).also { session.outcome = it }
        return mapOf(
            "success" to true,
            "display" to listOf(mapOf("elements" to listOf(
                mapOf("type" to "body", "text" to outcome.title, "colour" to outcome.colour),
                mapOf("type" to "body", "text" to outcome.body, "colour" to "#333333"),
            ))),
            "gratify" to mapOf("title" to session.assessment.name, "type" to "multi_line_list",
                "cards" to outcome.findings.map { (label, title) -> mapOf("label" to label, "title" to title, "icon_c" to outcome.colour, "details" to details(session)) }),
            "page_ctas" to mapOf("right" to mapOf("title" to "Done") + outcome.done,
                "left" to mapOf("title" to "Take it again", "pid" to "self_assessment", "params" to mapOf("wflow_id" to session.assessment.workflowId))),
        )
    }

    /** One posted answer: respid as ids (a list of {id, choice, text} or one id) and the typed value. */
    private fun answer(item: JsonObject): Answer {
        val respId: JsonElement? = item.get("respid")?.takeUnless { it.isJsonNull }
        val ids = when {
            respId == null -> emptyList()
            respId.isJsonArray -> respId.asJsonArray.mapNotNull { element ->
                val group = element.asJsonObject
                (group.text("choice")?.takeIf { it.isNotEmpty() } ?: group.text("id")?.takeIf { it.isNotEmpty() })
            }
            else -> listOf(respId.asString)
        }
        return Answer(ids, item.text("value") ?: item.text("choice"))
    }

    private fun JsonObject.text(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString

    private fun JsonObject.bool(key: String): Boolean = get(key)?.takeUnless { it.isJsonNull }?.asBoolean == true

    private companion object {
        const val HOST = "assessment.example"
        const val SYMCHECK = "symcheck"
        const val CONDITION_LED = "condition-led"
        const val GREEN = "#1B7F3B"
        const val AMBER = "#A15C00"
        const val RED = "#B3261E"
        /** The options that answer a question against what it asks about. */
        val AWAY = setOf("no", "nota", "never")
        val YES_NO = listOf("yes" to "Yes", "no" to "No", "unsure" to "Not sure")
        /** The medicines that the auto-suggest search finds, by id. */
        val MEDICINES = mapOf("paracetamol" to "Paracetamol", "ibuprofen" to "Ibuprofen", "cetirizine" to "Cetirizine",
            "azithromycin" to "Azithromycin", "dextromethorphan" to "Dextromethorphan syrup")

        fun Map<Int, Answer>.chose(id: Int, option: String) = this[id]?.ids?.contains(option) == true

        fun defaultChecks() = listOf(
            Check("Common symptoms", "fever", "Fever", null), Check("Common symptoms", "cough", "Cough", null),
            Check("Common symptoms", "headache", "Headache", null), Check("Sleep and weight", "insomnia", "Trouble sleeping", "3776"),
            Check("Sleep and weight", "weight", "Weight gain", "3633"),
            Check("Heart", "hypertension", "High blood pressure", "3775", CONDITION_LED),
            Check("Heart", "heart_disease", "Heart disease", "3897", CONDITION_LED),
            Check("Metabolic", "diabetes", "Diabetes", "3050", CONDITION_LED),
            Check("Metabolic", "obesity", "Obesity", "3633", CONDITION_LED),
        )

        fun defaults() = listOf(
            Assessment(null, "Symptom check", listOf(
                Ask(101, "I-MULT", "Which of these do you have?", "Pick all that apply",
                    listOf("fever" to "Fever", "cough" to "Cough", "headache" to "Headache", "breathless" to "Shortness of breath", "nota" to "None of these")),
                Ask(102, "I-BOOL", "Has it lasted more than three days?", options = YES_NO, onlyIf = { !it.chose(101, "nota") }),
                Ask(103, "I-RADO", "How bad is it?", options = listOf("mild" to "Mild", "moderate" to "Moderate", "severe" to "Severe"),
                    onlyIf = { !it.chose(101, "nota") }),
                Ask(104, "F-NUMR", "Temperature (°F)", "Your last reading", page = 104, onlyIf = { it.chose(101, "fever") }),
                // Picked from a pop-up list; an armpit reading is a degree lower than the body's.
                Ask(106, "F-RADO", "Where did you take it?", "Choose one", listOf("mouth" to "Mouth", "armpit" to "Armpit", "ear" to "Ear"),
                    page = 104, onlyIf = { it.chose(101, "fever") }),
                // Searched as the user types (the service's medicine list), or picked from the first few.
                Ask(107, "F-ATSS", "Which medicine have you taken for it?", "Search medicines", mandatory = false, page = 104,
                    onlyIf = { it.chose(101, "fever") }),
                Ask(105, "F-TEXT", "Anything else we should know?", mandatory = false, page = 104, onlyIf = { it.chose(101, "fever") }),
            )) { answers ->
                val symptoms = answers[101]?.ids.orEmpty().filter { it != "nota" }
                val temperature = answers[104]?.number?.plus(if (answers.chose(106, "armpit")) 1.0 else 0.0)
                val findings = symptoms.map { "Symptom" to it.replaceFirstChar(Char::uppercase) } +
                    listOfNotNull(temperature?.let { "Temperature" to "$it °F" }, answers[107]?.ids?.firstOrNull()?.let { "Medicine" to (MEDICINES[it] ?: it) })
                when {
                    symptoms.isEmpty() -> Outcome("No symptoms reported", "Nothing you told us needs care now.", GREEN, findings)
                    "breathless" in symptoms || answers.chose(103, "severe") || (temperature ?: 0.0) >= 103 ->
                        Outcome("See a doctor today", "Your answers point to an illness that needs a doctor's care soon.", RED, findings)
                    answers.chose(102, "yes") || answers.chose(103, "moderate") ->
                        Outcome("Consult a doctor", "Symptoms that last or grow are worth a consultation.", AMBER, findings)
                    else -> Outcome("Likely a mild illness", "Rest, fluids and watching your symptoms should do.", GREEN, findings)
                }
            },
            Assessment("3775", "Blood pressure", listOf(
                Ask(301, "F-NUMR", "Systolic (upper) mmHg", page = 300),
                Ask(302, "F-NUMR", "Diastolic (lower) mmHg", page = 300),
                Ask(303, "I-BOOL", "Do you take medicine for blood pressure?", options = YES_NO),
            )) { answers ->
                val high = answers[301]?.number ?: 0.0
                val low = answers[302]?.number ?: 0.0
                val findings = listOf("Reading" to "${high.toInt()}/${low.toInt()} mmHg")
                when {
                    high >= 140 || low >= 90 -> Outcome("High blood pressure (stage 2)", "Consult a doctor about this reading.", RED, findings)
                    high >= 130 || low >= 80 -> Outcome("High blood pressure (stage 1)", "Check again in a few days and talk to a doctor.", AMBER, findings)
                    high >= 120 -> Outcome("Elevated blood pressure", "Less salt and more activity help.", AMBER, findings)
                    else -> Outcome("Normal blood pressure", "Keep checking it now and then.", GREEN, findings)
                }
            },
            Assessment("3050", "Blood glucose", listOf(
                Ask(501, "I-RADO", "When did you measure it?", options = listOf("fasting" to "Fasting", "after_meal" to "Two hours after a meal")),
                Ask(502, "I-NUMR", "Your reading (mg/dL)"),
            )) { answers ->
                val reading = answers[502]?.number ?: 0.0
                val fasting = answers.chose(501, "fasting")
                val (prediabetic, diabetic) = if (fasting) 100.0 to 126.0 else 140.0 to 200.0
                val findings = listOf((if (fasting) "Fasting" else "After a meal") to "${reading.toInt()} mg/dL")
                when {
                    reading >= diabetic -> Outcome("In the diabetic range", "Consult a doctor about this reading.", RED, findings)
                    reading >= prediabetic -> Outcome("In the prediabetic range", "Diet and exercise can bring it down; check again soon.", AMBER, findings)
                    else -> Outcome("Normal blood glucose", "Your reading is in the normal range.", GREEN, findings)
                }
            },
            Assessment("3633", "Body mass index", listOf(
                Ask(601, "F-NUMR", "Height (cm)", page = 600),
                Ask(602, "F-NUMR", "Weight (kg)", page = 600),
            )) { answers ->
                val metres = (answers[601]?.number ?: 0.0) / 100
                val bmi = if (metres > 0) (answers[602]?.number ?: 0.0) / (metres * metres) else 0.0
                val findings = listOf("BMI" to String.format("%.1f", bmi))
                when {
                    bmi >= 30 -> Outcome("Obese", "A doctor can help you plan to lose weight safely.", RED, findings)
                    bmi >= 25 -> Outcome("Overweight", "More activity and a balanced diet help.", AMBER, findings)
                    bmi >= 18.5 -> Outcome("Healthy weight", "Your weight suits your height.", GREEN, findings)
                    else -> Outcome("Underweight", "A doctor or dietitian can help you gain weight.", AMBER, findings)
                }
            },
            Assessment("3776", "Sleep", listOf(
                Ask(701, "I-NUMR", "How many hours do you sleep a night?"),
                Ask(702, "I-BOOL", "Do you wake up tired?", options = YES_NO),
            )) { answers ->
                val hours = answers[701]?.number ?: 0.0
                val findings = listOf("Sleep" to "$hours hours a night")
                when {
                    hours < 6 || answers.chose(702, "yes") -> Outcome("Your sleep needs care", "Aim for seven to nine hours, at regular times.", AMBER, findings)
                    else -> Outcome("You sleep well", "Keep to your routine.", GREEN, findings)
                }
            },
            Assessment("3796", "Medicine reminder", listOf(
                Ask(801, "I-TEXT", "Which medicine should we remind you of?"),
                Ask(802, "I-REMR", "When do you take it?"),
            )) { answers ->
                val medicine = answers[801]?.value.orEmpty()
                Outcome("Reminder saved", "We will remind you to take $medicine.", GREEN,
                    listOf("Medicine" to medicine, "Schedule" to answers[802]?.value.orEmpty()))
            },
            Assessment("3897", "Lifestyle risk", listOf(
                Ask(901, "I-RADO", "Do you smoke?", options = listOf("never" to "Never", "past" to "I used to", "now" to "Yes")),
                Ask(902, "I-RADO", "How often do you exercise?", options = listOf("daily" to "Most days", "weekly" to "Once or twice a week", "rarely" to "Rarely")),
                Ask(903, "I-UPLD", "Add your latest health check-up report, if you have one", mandatory = false),
            )) { answers ->
                val score = (if (answers.chose(901, "now")) 2 else if (answers.chose(901, "past")) 1 else 0) +
                    (if (answers.chose(902, "rarely")) 2 else if (answers.chose(902, "weekly")) 1 else 0)
                val findings = listOf("Risk score" to "$score of 4")
                when {
                    score >= 3 -> Outcome("High lifestyle risk", "Stopping smoking and moving more lower your risk most.", RED, findings)
                    score >= 1 -> Outcome("Moderate lifestyle risk", "Small changes add up.", AMBER, findings)
                    else -> Outcome("Low lifestyle risk", "Keep it up.", GREEN, findings)
                }
            },
            // Answered with media: a recording of the cough and, for a cough of weeks, a photo of the throat.
            Assessment("3898", "Cough check", listOf(
                Ask(1001, "I-RADO", "How long have you been coughing?", options = listOf("days" to "A few days", "weeks" to "Three weeks or more")),
                Ask(1002, "I-AUDO", "Record yourself coughing"),
                Ask(1003, "I-CAMR", "Take a photo of your throat", mandatory = false, onlyIf = { it.chose(1001, "weeks") }),
            )) { answers ->
                val findings = listOfNotNull(answers[1002]?.value?.let { "Recording" to it }, answers[1003]?.value?.let { "Photo" to it })
                if (answers.chose(1001, "weeks")) Outcome("Have your cough checked", "A cough of three weeks or more needs a doctor's care.", AMBER, findings)
                else Outcome("Likely a passing cough", "Rest and warm fluids help; we keep your recording for your doctor.", GREEN, findings)
            },
        )
    }
}
