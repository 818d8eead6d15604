/*
 * Part of the API replacement (stubs/server): the vaccination portal (app.cowin.api's CowinApi,
 * CowinCertificateApi and CowinCardsApi on cowin.example). It keeps the members registered under
 * each mobile number and their doses, sends a six-digit OTP to a number (the phone's messages are
 * in an outbox that GET /sms/outbox?mobile= lists, as in SignIn.kt) and checks it, hands out a
 * portal token for a confirmed number, and writes each member's certificate as a PDF from the
 * doses it holds. A dose is given at a vaccination centre, not through the app, so the run gives
 * them ([vaccinate]). Path groups: the login, the members, the certificates, the transfers.
 */
package server

import java.util.concurrent.ConcurrentHashMap

class Cowin(private val server: ApiServer) {
    class Dose(val vaccine: String, val date: String)

    /** A member (beneficiary) of the portal, registered under [mobile]. */
    class Member(val referenceId: String, var mobile: String, val name: String, val birthYear: String, val genderId: Int) {
        val doses = mutableListOf<Dose>()
    }

    private class Otp(val mobile: String, val otp: String, val expires: Long, val member: String? = null) {
        var used = false
    }

    /** The members by reference id. */
    val members: MutableMap<String, Member> = ConcurrentHashMap()
    private val otps = ConcurrentHashMap<String, Otp>()
    private val outbox = ConcurrentHashMap<String, MutableList<String>>()
    /** Portal tokens and the number each was given for; the app's accounts and the number each last confirmed. */
    private val tokens = ConcurrentHashMap<String, String>()
    private val linked = ConcurrentHashMap<String, String>()
    /** The download key of each certificate file that the portal handed out, by reference id. */
    private val files = ConcurrentHashMap<String, String>()

    /** Registers a member under [mobile] with the doses given at a centre, as "vaccine on date". */
    fun vaccinate(mobile: String, name: String, birthYear: String, genderId: Int, vararg doses: Pair<String, String>): Member {
        val member = members.values.firstOrNull { it.mobile == mobile && it.name == name }
            ?: Member(newReferenceId(), mobile, name, birthYear, genderId).also { members[it.referenceId] = it }
        doses.forEach { (vaccine, date) -> member.doses += Dose(vaccine, date) }
        return member
    }

    init {
        // The login: an OTP to the number, then its confirmation for a portal token.
        for (path in listOf("/v1/generate_otp", "/v2/generate_otp")) {
            server.route("POST", path, HOST) { call -> sendOtp(call.json().get("mobile_no")?.asString.orEmpty(), null) }
        }
        server.route("GET", "/sms/outbox", HOST) { call -> Reply.ok(mapOf("messages" to outbox[call.query["mobile"].orEmpty()].orEmpty())) }
        server.route("POST", "/v2/confirm_otp", HOST) { call ->
            val otp = confirm(call) ?: return@route refused(call)
            val token = server.accounts.token()
            tokens[token] = otp.mobile
            server.accounts.of(call)?.let { linked[it.uuid] = otp.mobile }
            Reply.ok(mapOf("success" to true, "data" to mapOf("resJwt" to token, "new" to members.values.none { it.mobile == otp.mobile })))
        }
        server.route("POST", "/v1/certificates", HOST) { call ->
            val otp = confirm(call) ?: return@route refused(call)
            Reply.ok(certificates(members.values.filter { it.mobile == otp.mobile && it.doses.isNotEmpty() }))
        }
        server.route("GET", "/v1/cowin/cards", HOST) { Reply.ok(emptyMap<String, Any>()) }

        // The members of the number that the caller confirmed.
        server.route("GET", "/v1/beneficiary", HOST) { call ->
            val mobile = mobileOf(call)
                ?: return@route Reply.ok(mapOf("token_expired" to true, "beneficiaries" to emptyList<Any>(), "beneficiary_groups" to emptyList<Any>()))
            val own = members.values.filter { it.mobile == mobile }
            Reply.ok(mapOf(
                "beneficiaries" to own.map(::json), "token_expired" to false, "updated_at" to System.currentTimeMillis(),
                "beneficiary_groups" to emptyList<Any>(), "mobile_number" to mobile, "max_beneficiaries" to MAX_MEMBERS,
                "show_transfer" to own.any { it.doses.isNotEmpty() },
            ))
        }
        server.route("POST", "/v1/beneficiary", HOST) { call -> register(call)?.let { Reply.ok(mapOf("beneficiary_reference_id" to it.referenceId)) } ?: full(call) }
        server.route("POST", "/v2/beneficiary", HOST) { call ->
            register(call)?.let { Reply.ok(mapOf("success" to true, "data" to mapOf("new" to false))) } ?: full(call)
        }
        server.route("DELETE", "/v1/beneficiary", HOST) { call ->
            val member = ownMember(call) ?: return@route failure(404, "No such member")
            members.remove(member.referenceId)
            Reply.ok(mapOf("error" to null))
        }

        // The certificates: the file of a member with a dose on record.
        server.route("POST", "/v1/certificate", HOST) { call ->
            val member = ownMember(call) ?: return@route failure(404, "No such member")
            if (member.doses.isEmpty()) return@route failure(400, "This member has no dose on record yet")
            Reply.ok(certificates(listOf(member)))
        }
        server.route("GET", "/certificates/{file}", HOST) { call ->
            val id = call.params["file"].orEmpty().removeSuffix(".pdf")
            val member = members[id]?.takeIf { files[id] != null && files[id] == call.query["key"] }
                ?: return@route failure(404, "No such file")
            Reply(200, pdf(member), "application/pdf")
        }

        // The transfers: a member moves to another number once that number's OTP is confirmed.
        server.route("POST", "/v1/grievance/generate_transfer_beneficiary_otp", HOST) { call ->
            val member = ownMember(call) ?: return@route failure(404, "No such member")
            val mobile = call.json().get("mobile_number")?.asString.orEmpty()
            if (mobile == member.mobile) return@route failure(400, "The member is already on this number")
            sendOtp(mobile, member.referenceId)
        }
        server.route("POST", "/v1/grievance/transfer_beneficiary", HOST) { call ->
            val otp = confirm(call) ?: return@route refused(call)
            val member = members[otp.member] ?: return@route failure(404, "No such member")
            member.mobile = otp.mobile
            Reply.ok(mapOf("success" to "true"))
        }
    }

    private fun sendOtp(mobile: String, member: String?): Reply {
        if (mobile.length != 10 || !mobile.all { it.isDigit() }) {
            return Reply.ok(mapOf("error_code" to "INVALID_MOBILE", "error" to "Enter a 10-digit mobile number"))
        }
        val otp = (1..6).joinToString("") { (0..9).random().toString() }
        val txn = server.accounts.token()
        otps[txn] = Otp(mobile, otp, System.currentTimeMillis() + 3 * 60_000, member)
        outbox.getOrPut(mobile) { mutableListOf() } += "$otp is your OTP for the vaccination portal"
        return Reply.ok(mapOf("transaction_id" to txn, "error_code" to "", "error" to ""))
    }

    /** The pending OTP that the call's transaction_id and otp confirm, now used; null when it does not. */
    private fun confirm(call: Call): Otp? {
        val body = call.json()
        val otp = otps[body.get("transaction_id")?.asString.orEmpty()] ?: return null
        if (otp.used || System.currentTimeMillis() > otp.expires || otp.otp != body.get("otp")?.asString) return null
        otp.used = true
        return otp
    }

    private fun refused(call: Call): Reply {
        val otp = otps[call.json().get("transaction_id")?.asString.orEmpty()]
        val (code, message) = if (otp == null || otp.used || System.currentTimeMillis() > otp.expires) {
            "OTP_EXPIRED" to "The OTP has expired; ask for a new one"
        } else {
            "OTP_INCORRECT" to "The OTP is not correct"
        }
        return Reply(400, ApiServer.gson.toJson(mapOf("success" to false, "error_code" to code, "error" to message)))
    }

    /** The number whose portal token the call carries, else the one its app account last confirmed. */
    private fun mobileOf(call: Call): String? =
        tokens[call.headers["x-token"].orEmpty()] ?: server.accounts.of(call)?.let { linked[it.uuid] }

    private fun ownMember(call: Call): Member? {
        val mobile = mobileOf(call) ?: return null
        return members[call.json().get("beneficiary_reference_id")?.asString.orEmpty()]?.takeIf { it.mobile == mobile }
    }

    /** A new member under the caller's number from its name, birth year and gender; null when the number holds the most it may. */
    private fun register(call: Call): Member? {
        val mobile = mobileOf(call) ?: return null
        if (members.values.count { it.mobile == mobile } >= MAX_MEMBERS) return null
        val body = call.json()
        val member = Member(newReferenceId(), mobile, body.get("name")?.asString.orEmpty(),
            body.get("birth_year")?.asString.orEmpty(), body.get("gender_id")?.asInt ?: 3)
        members[member.referenceId] = member
        return member
    }

    private fun full(call: Call): Reply =
        if (mobileOf(call) == null) failure(401, "Log in to the vaccination portal first")
        else failure(400, "A number can hold at most $MAX_MEMBERS members")

    private fun json(member: Member): Map<String, Any?> = mapOf(
        "beneficiary_reference_id" to member.referenceId, "name" to member.name, "birth_year" to member.birthYear,
        "gender" to GENDERS[member.genderId], "mobile_number" to member.mobile, "dose" to member.doses.size,
        "vaccination_status" to when (member.doses.size) { 0 -> "NV"; 1 -> "Partially Vaccinated"; else -> "Vaccinated" },
        "vaccine" to member.doses.lastOrNull()?.vaccine, "dose1_date" to member.doses.getOrNull(0)?.date,
        "dose2_date" to member.doses.getOrNull(1)?.date, "beneficiary_group_index" to -1,
        "dose_no" to member.doses.size,
        "doses" to member.doses.mapIndexed { i, dose ->
            mapOf("taken" to true, "display_label" to "Dose ${i + 1}", "date" to dose.date, "instruction" to "Dose ${i + 1}: ${dose.vaccine} on ${dose.date}",
                "instruction_txt_color" to "#1B5E20", "instruction_bg_color" to "#E8F5E9")
        },
        "cta_params" to member.doses.takeIf { it.isNotEmpty() }?.let { mapOf("title" to "Download certificate", "action" to "download_certificate") },
        "actions" to member.doses.takeIf { it.isNotEmpty() }?.let { listOf(mapOf("type" to "change_mobile", "list_title" to "Change mobile number", "banner_title" to "Change mobile number")) },
    )

    private fun certificates(members: List<Member>): Map<String, Any?> = mapOf(
        "updated_at" to System.currentTimeMillis(), "token_expired" to false,
        "files" to members.map { member ->
            val key = files.getOrPut(member.referenceId) { server.accounts.token() }
            mapOf("asset_url" to "https://$HOST/certificates/${member.referenceId}.pdf?key=$key", "file_type" to "pdf")
        },
    )

    /** The member's certificate: a one-page PDF of its details and doses. */
    private fun pdf(member: Member): String {
        val lines = listOf("Certificate for COVID-19 Vaccination", "Beneficiary: ${member.name}", "Reference ID: ${member.referenceId}",
            "Birth year: ${member.birthYear}", "Gender: ${GENDERS[member.genderId]}") +
            member.doses.mapIndexed { i, dose -> "Dose ${i + 1}: ${dose.vaccine} on ${dose.date}" }
        val text = lines.mapIndexed { i, line -> "BT /F1 14 Tf 50 ${780 - i * 24} Td (${line.replace("(", "\\(").replace(")", "\\)")}) Tj ET" }.joinToString("\n")
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${text.length} >>\nstream\n$text\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString()
    }

    private fun newReferenceId(): String = server.accounts.newId().take(14).padStart(14, '1')

    private fun failure(status: Int, message: String) = Reply(status, ApiServer.gson.toJson(mapOf("success" to false, "error" to message)))

    private companion object {
        const val HOST = "cowin.example"
        const val MAX_MEMBERS = 4
        val GENDERS = mapOf(1 to "Male", 2 to "Female", 3 to "Other")
    }
}
