/*
 * Part of the API replacement (stubs/server): the coins centre and its ledger (user.api.UserApi's
 * v1/coins/ paths), the health-ID referrals that credit coins (v1/referral/branch-data), the
 * health assistant's answers (phr_chat/v1/stream_chat on chat-api.example) and the speech-data
 * service (asr.remote.AsrDataApi: a sentence to read, upload credentials, and the S3 bucket that
 * the AWS stand-in PUTs the recording to). Everything is computed from what it holds.
 */
package server

import com.google.gson.JsonParser
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class CoinsChat(private val server: ApiServer) {
    /** The coins that each activity earns (tracking.ActivityType's names). */
    val rewards = mapOf("abha_referral" to 500)

    /** One award of coins to an account: what earned it, the day and the amount. */
    class Award(val account: String, val activity: String, val title: String, val date: LocalDate, val amount: Int)

    val awards = CopyOnWriteArrayList<Award>()

    /** A referral: the account that shared the link, the one that signed in through it, and whether it was credited. */
    class Referral(val referrer: String, val referred: Accounts.Account, var credited: Boolean = false)

    val referrals = CopyOnWriteArrayList<Referral>()

    /** The sentences offered for reading, by language id; each account reads them in turn. */
    val sentences = mapOf(
        "en" to listOf("I have had a mild fever since yesterday evening.", "Please book a blood test for tomorrow morning.", "My blood pressure was normal at the last check."),
        "hi" to listOf("मुझे कल शाम से हल्का बुखार है।", "कृपया कल सुबह के लिए खून की जांच बुक करें।"),
    )
    private val read = ConcurrentHashMap<String, Int>()

    /** The access keys handed out for uploads, and the recordings received, by object key. */
    private val accessKeys = ConcurrentHashMap.newKeySet<String>()
    val recordings = ConcurrentHashMap<String, String>()

    init {
        server.route("POST", "/v1/referral/branch-data") { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val data = runCatching { JsonParser.parseString(call.json().get("data").asString).asJsonObject }.getOrNull()
                ?: return@route Reply.error(400, "bad_request", "No link data")
            val referrer = data.get("referrer")?.asString
            if (data.get("~feature")?.asString != "abha_referral" || referrer.isNullOrEmpty()) return@route Reply.error(400, "bad_request", "Not a referral link")
            if (referrer != account.uuid && referrals.none { it.referred.uuid == account.uuid }) referrals += Referral(referrer, account)
            settle()
            Reply.ok(mapOf("success" to true))
        }
        server.route("POST", "/v1/coins/activities/amount") { call ->
            server.accounts.of(call) ?: return@route unauthorized()
            settle()
            Reply.ok(mapOf("coins" to rewards[call.json().get("activity")?.asString]))
        }
        server.route("GET", "/v1/coins/center") { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            settle()
            val earn = listOf(
                mapOf("id" to "abha_referral", "heading" to "Refer a friend to create a health ID",
                    "subheading" to mapOf("earn" to mapOf("text" to "Earn ${rewards["abha_referral"]} coins", "amount" to rewards["abha_referral"]), "use" to null),
                    "cta" to mapOf("title" to "Refer now", "pid" to "abha_referral", "params" to mapOf("abha_referral_coins" to rewards["abha_referral"]))),
                mapOf("id" to "history", "heading" to "Coins history", "cta" to mapOf("action" to "history", "title" to "See your coins history")),
            )
            Reply.ok(mapOf("earn" to mapOf("cards" to earn), "use" to mapOf("cards" to emptyList<Any>()), "balance" to earned(account.uuid)))
        }
        server.route("GET", "/v1/coins/ledger") { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            settle()
            val mine = awards.filter { it.account == account.uuid }.sortedByDescending { it.date }
            Reply.ok(mine.groupBy { "${it.date.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)} ${it.date.year}" }.map { (month, list) ->
                mapOf("month" to month, "ledgers" to list.map {
                    mapOf("day" to it.date.dayOfMonth, "activity_details" to mapOf("title" to it.title, "name" to it.activity), "action" to "credit", "amount" to it.amount)
                })
            })
        }
        server.route("POST", "/phr_chat/v1/stream_chat", host = "chat-api.example") { call ->
            val messages = call.json().getAsJsonArray("messages")
            val question = messages?.lastOrNull()?.asJsonObject?.get("text")?.takeUnless { it.isJsonNull }?.asString?.trim()
            if (question.isNullOrEmpty()) return@route Reply.error(400, "bad_request", "No question was asked")
            Reply(200, answer(question), "text/plain")
        }
        server.route("GET", "/get-text-v1", host = "asr-service.example") { call ->
            val oid = call.query["oid"] ?: return@route Reply.error(400, "bad_request", "No oid")
            val language = call.query["language"] ?: "en"
            val list = sentences[language] ?: return@route Reply.error(404, "not_found", "No sentences in $language")
            val index = read.merge("$oid/$language", 1, Int::plus)!! - 1
            Reply.ok(mapOf("oid" to oid, "text" to list[index % list.size], "uuid" to UUID.randomUUID().toString(),
                "file_name" to "$language-${index % list.size}", "type_of_concept" to "sentence",
                "number_of_recordings" to mapOf(language to recordings.size)))
        }
        server.route("GET", "/credentials", host = "api.example") { _ ->
            val key = "AKIA" + server.accounts.token().take(16).uppercase()
            accessKeys += key
            Reply.ok(mapOf("credentials" to mapOf("AccessKeyId" to key, "SecretKey" to server.accounts.token(), "SessionToken" to server.accounts.token(),
                "Expiration" to LocalDate.now().plusDays(1).toString()), "expiry" to 3600, "identity_id" to UUID.randomUUID().toString()))
        }
        server.route("PUT", "/{folder}/{owner}/{key}", host = "example-upload-bucket.s3.amazonaws.com") { call ->
            val credential = call.headers["authorization"].orEmpty().substringAfter("Credential=", "").substringBefore("/")
            if (credential !in accessKeys) return@route Reply(403, "<Error><Code>InvalidAccessKeyId</Code></Error>", "application/xml")
            recordings["${call.params["folder"]}/${call.params["owner"]}/${call.params["key"]}"] = call.body
            Reply(200, "", "application/xml")
        }
    }

    /** The coins an account has been awarded. */
    fun earned(account: String): Int = awards.filter { it.account == account }.sumOf { it.amount }

    /** Credits each referrer whose referred account now holds a health ID, once a referral. */
    @Synchronized
    private fun settle() {
        for (referral in referrals) {
            val own = referral.referred.profiles.values.firstOrNull().orEmpty()
            if (referral.credited || (own["health-ids"] as List<*>?).isNullOrEmpty()) continue
            referral.credited = true
            awards += Award(referral.referrer, "abha_referral", "A friend created a health ID", LocalDate.now(), rewards.getValue("abha_referral"))
        }
    }

    /** Health topics that the assistant knows, by the words that name them, with what it says about each. */
    private val topics = listOf(
        listOf("fever", "temperature") to "For a fever, rest, drink plenty of fluids and check your temperature every few hours; see a doctor if it stays above 102°F (39°C) for more than two days.",
        listOf("headache", "migraine") to "For a headache, rest in a quiet, dark room and drink water; a headache that is sudden and severe, or comes with a stiff neck, needs a doctor at once.",
        listOf("cough", "cold", "throat") to "For a cough or sore throat, warm fluids and steam help; see a doctor if it lasts beyond three weeks or you cough up blood.",
        listOf("blood pressure", "bp", "hypertension") to "Blood pressure below 120/80 mmHg is normal; cut down on salt, stay active and measure it at the same time each day.",
        listOf("sugar", "diabetes", "glucose") to "A fasting blood sugar of 70-99 mg/dL is normal and 126 mg/dL or more on two tests suggests diabetes; an HbA1c test shows the three-month average.",
        listOf("sleep", "insomnia") to "Adults need 7-9 hours of sleep; keep regular hours and avoid screens and caffeine before bed.",
    )

    /** The assistant's answer: what it knows of each topic that the question names, or a request to say more. */
    fun answer(question: String): String {
        val words = question.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }
        val text = words.joinToString(" ")
        val found = topics.filter { (names, _) -> names.any { name -> if (' ' in name) name in text else name in words } }
        if (found.isEmpty()) return "I could not find a health topic in \"$question\". Tell me your symptoms, for example fever, cough or headache, and how long you have had them."
        return found.joinToString("\n\n") { it.second }
    }

    private fun unauthorized() = Reply.error(401, "unauthorized", "Sign in first")
}
