/*
 * Part of the API replacement (stubs/server): the vaccination portal (app.cowin.api's CowinApi,
 * CowinCertificateApi and CowinCardsApi on cowin.example). It keeps the members registered under
 * each mobile number and their doses, sends a six-digit OTP to a number (the phone's messages are
 * in an outbox that GET /sms/outbox?mobile= lists, as in SignIn.kt) and checks it, hands out a
 * portal token for a confirmed number, and writes each member's certificate as a PDF from the
 * doses it holds. A dose is given at a vaccination centre, not through the app, so the run gives
 * them ([vaccinate]); so are the centres' vaccination sessions and the places each slot has ([openSession]).
 * Path groups: the login, the members, the certificates, the transfers, the slots and appointments.
 */
package server

import java.util.concurrent.ConcurrentHashMap

class Cowin(private val server: ApiServer) {
    class Dose(val vaccine: String, val date: String)

    /** A member (beneficiary) of the portal, registered under [mobile]. */
    class Member(val referenceId: String, var mobile: String, val name: String, val birthYear: String, val genderId: Int) {
        val doses = mutableListOf<Dose>()
        var idType: String? = null
        var idNumber: String? = null
    }

    private class Otp(val mobile: String, val otp: String, val expires: Long, val member: String? = null) {
        var used = false
    }

    /** A centre's vaccination session on one day (dd-MM-yyyy), with the places left in each slot. */
    class Session(val id: String, val centre: String, val address: String, val date: String, val vaccine: String,
                  val minAge: Int, val fee: String, slots: List<Pair<String, Int>>) {
        val places: MutableMap<String, Int> = java.util.Collections.synchronizedMap(LinkedHashMap(slots.toMap()))
    }

    /** A booked slot of a session for one or more members. */
    class Appointment(val id: String, var session: Session, var slot: String, val dose: Int, val members: MutableList<String>)

    /** The members by reference id. */
    val members: MutableMap<String, Member> = ConcurrentHashMap()
    private val otps = ConcurrentHashMap<String, Otp>()
    private val outbox = ConcurrentHashMap<String, MutableList<String>>()
    /** Portal tokens and the number each was given for; the app's accounts and the number each last confirmed. */
    private val tokens = ConcurrentHashMap<String, String>()
    private val linked = ConcurrentHashMap<String, String>()
    val sessions: MutableMap<String, Session> = ConcurrentHashMap()
    val appointments: MutableMap<String, Appointment> = ConcurrentHashMap()
    /** Transfer requests (their context_params) and the number that asked; certificates offered to a number for claiming, and when each offer ends. */
    private val requests = ConcurrentHashMap<String, String>()
    private val claims = ConcurrentHashMap<String, MutableMap<String, Long>>()
    /** The download key of each certificate file that the portal handed out, by reference id. */
    private val files = ConcurrentHashMap<String, String>()

    /** Registers a member under [mobile] with the doses given at a centre, as "vaccine on date". */
    fun vaccinate(mobile: String, name: String, birthYear: String, genderId: Int, vararg doses: Pair<String, String>): Member {
        val member = members.values.firstOrNull { it.mobile == mobile && it.name == name }
            ?: Member(newReferenceId(), mobile, name, birthYear, genderId).also { members[it.referenceId] = it }
        doses.forEach { (vaccine, date) -> member.doses += Dose(vaccine, date) }
        return member
    }

    /** Opens a session of [vaccine] at [centre] on [date] (dd-MM-yyyy), with each slot's places. */
    fun openSession(centre: String, address: String, date: String, vaccine: String, vararg slots: Pair<String, Int>): Session =
        Session(server.accounts.newId(), centre, address, date, vaccine, 18, "", slots.toList()).also { sessions[it.id] = it }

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
            // The members who book together: those of each appointment, and those not yet booked nor vaccinated.
            val groups = (own.mapNotNull { appointmentOf(it) }.distinct().map { it.members.mapNotNull(members::get) } +
                listOf(own.filter { it.doses.isEmpty() && appointmentOf(it) == null })).filter { it.isNotEmpty() }
            Reply.ok(mapOf(
                "beneficiaries" to own.map { json(it) + ("beneficiary_group_index" to groups.indexOfFirst { group -> it in group }) },
                "token_expired" to false, "updated_at" to System.currentTimeMillis(),
                "beneficiary_groups" to groups.map { group ->
                    mapOf("params" to group.map { it.name }, "cta_params" to cta(group.first()),
                        "beneficiaries" to group.map { mapOf("name" to it.name, "beneficiary_reference_id" to it.referenceId) })
                },
                "mobile_number" to mobile, "max_beneficiaries" to MAX_MEMBERS,
                "show_transfer" to own.any { it.doses.isNotEmpty() },
                // The certificates offered to this number: it claims each with an OTP to itself (own_your_cert's params).
                "claim_certs" to offers(mobile).mapNotNull { (id, ends) -> members[id]?.let { it to ends } }.map { (member, ends) ->
                    mapOf("name" to member.name, "beneficiary_reference_id" to member.referenceId, "birth_year" to member.birthYear,
                        "mobile_number" to mobile, "status" to "claim_now", "context_params" to member.referenceId,
                        "claim_expiry_time" to (ends - System.currentTimeMillis()) / 1000, "asset_url" to assetUrl(member))
                },
            ))
        }
        server.route("POST", "/v1/beneficiary", HOST) { call -> register(call)?.let { Reply.ok(mapOf("beneficiary_reference_id" to it.referenceId)) } ?: full(call) }
        // The first-time profile: its member also names the app account's own profile while that has no name, and the
        // answer hands the profile back (the app keeps it as its user).
        server.route("POST", "/v2/beneficiary", HOST) { call ->
            val member = register(call) ?: return@route full(call)
            val own = server.accounts.of(call)?.profiles?.values?.firstOrNull()
            if (own != null && own["fn"] == null) {
                own["fn"] = member.name.substringBefore(" ")
                own["ln"] = member.name.substringAfter(" ", "")
            }
            Reply.ok(mapOf("success" to true, "data" to mapOf("new" to false, "profile" to own)))
        }
        server.route("DELETE", "/v1/beneficiary", HOST) { call ->
            val member = ownMember(call) ?: return@route failure(404, "No such member")
            members.remove(member.referenceId)
            Reply.ok(mapOf("error" to null))
        }

        // The certificates: the file of a member with a dose on record.
        server.route("POST", "/v1/certificate", HOST) { call ->
            val offered = members[call.json().get("beneficiary_reference_id")?.asString.orEmpty()]
                ?.takeIf { it.referenceId in offers(mobileOf(call)) }
            val member = ownMember(call) ?: offered ?: return@route failure(404, "No such member")
            if (member.doses.isEmpty()) return@route failure(400, "This member has no dose on record yet")
            Reply.ok(certificates(listOf(member)))
        }
        server.route("GET", "/certificates/{file}", HOST) { call ->
            val id = call.params["file"].orEmpty().removeSuffix(".pdf")
            val member = members[id]?.takeIf { files[id] != null && files[id] == call.query["key"] }
                ?: return@route failure(404, "No such file")
            Reply(200, pdf(member), "application/pdf")
        }

        // The transfers: a member moves to another number once that number's OTP is confirmed; a member offered
        // to the caller's number (a claim) moves to that number.
        server.route("POST", "/v1/grievance/generate_transfer_beneficiary_otp", HOST) { call ->
            val claimer = mobileOf(call)?.takeIf { call.json().get("beneficiary_reference_id")?.asString in offers(it) }
            val member = ownMember(call) ?: claimer?.let { members[call.json().get("beneficiary_reference_id").asString] }
                ?: return@route failure(404, "No such member")
            val mobile = call.json().get("mobile_number")?.asString.orEmpty()
            if (mobile == member.mobile) return@route failure(400, "The member is already on this number")
            if (claimer != null && mobile != claimer) return@route failure(400, "This certificate is offered to $claimer")
            sendOtp(mobile, member.referenceId)
        }
        server.route("POST", "/v1/grievance/transfer_beneficiary", HOST) { call ->
            val otp = confirm(call) ?: return@route refused(call)
            val member = members[otp.member] ?: return@route failure(404, "No such member")
            member.mobile = otp.mobile
            claims[otp.mobile]?.remove(member.referenceId)
            Reply.ok(mapOf("success" to "true", "asset_url" to assetUrl(member), "file_type" to "pdf"))
        }
        // A certificate's transfer to the number that asked for it: the asking number gets a request to share;
        // the holder picks the member, whose certificate is then offered to the asking number to claim.
        server.route("POST", "/v1/request-certificate-message", HOST) { call ->
            val mobile = mobileOf(call) ?: return@route failure(401, "Log in to the vaccination portal first")
            val request = server.accounts.token().also { requests[it] = mobile }
            val asked = call.json().get("beneficiary_reference_id")?.asString.orEmpty()
            Reply.ok(mapOf("message" to "Please pass my vaccination certificate on to my number $mobile",
                "link" to "https://$HOST/approve?benef_ref_id=$asked&context_params=$request"))
        }
        server.route("POST", "/v1/propose-transfer-member", HOST) { call ->
            val member = ownMember(call) ?: return@route failure(404, "No such member")
            if (member.doses.isEmpty()) return@route failure(400, "This member has no certificate yet")
            val asker = requests[call.json().get("context_params")?.asString.orEmpty()]
                ?: return@route failure(400, "This transfer request is not valid")
            if (asker == member.mobile) return@route failure(400, "The member is already on the asking number")
            claims.getOrPut(asker) { ConcurrentHashMap() }[member.referenceId] = System.currentTimeMillis() + CLAIM_WINDOW
            Reply.ok(mapOf("success" to "true"))
        }

        // The slots: the booking page lists the open sessions; a booking takes a place of the slot for each member.
        server.route("GET", "/v1/beneficiary_genders_and_id_types", HOST) {
            Reply.ok(mapOf("data" to mapOf(
                "genders" to GENDERS.map { (id, gender) -> mapOf("id" to id, "gender" to gender) },
                "id_types" to ID_TYPES.map { (id, type) -> mapOf("id" to id, "type" to type) },
            )))
        }
        server.route("GET", "/book", HOST) {
            val rows = sessions.values.filter { session -> session.places.values.any { it > 0 } }.joinToString("") { session ->
                val model = ApiServer.gson.toJson(model(session)).replace("\"", "&quot;")
                "<li>${session.centre}, ${session.date}: ${session.vaccine} <button onclick=\"Eka.cowinAppointmentReview(JSON.stringify($model))\">Book</button></li>"
            }
            Reply(200, "<html><body><h3>Vaccination sessions</h3><ul>$rows</ul></body></html>", "text/html")
        }
        server.route("POST", "/v1/schedule", HOST) { call ->
            val mobile = mobileOf(call) ?: return@route failure(401, "Log in to the vaccination portal first")
            val body = call.json()
            val booked = body.getAsJsonArray("beneficiaries")?.map { it.asString }.orEmpty()
            if (booked.isEmpty() || booked.any { members[it]?.mobile != mobile }) return@route failure(404, "No such member")
            booked.mapNotNull(members::get).firstOrNull { appointmentOf(it) != null }
                ?.let { return@route failure(400, "${it.name} already has an appointment") }
            val session = sessions[body.get("session_id")?.asString.orEmpty()] ?: return@route failure(404, "No such session")
            val slot = body.get("slot")?.asString.orEmpty()
            take(session, slot, booked.size)?.let { return@route failure(400, it) }
            val appointment = Appointment(server.accounts.newId(), session, slot, body.get("dose")?.asInt ?: 1, booked.toMutableList())
            appointments[appointment.id] = appointment
            Reply.ok(mapOf("appointment_confirmation_no" to appointment.id))
        }
        server.route("POST", "/v1/reschedule", HOST) { call ->
            val appointment = ownAppointment(call) ?: return@route failure(404, "No such appointment")
            val session = sessions[call.json().get("session_id")?.asString.orEmpty()] ?: return@route failure(404, "No such session")
            val slot = call.json().get("slot")?.asString.orEmpty()
            take(session, slot, appointment.members.size)?.let { return@route failure(400, it) }
            free(appointment.session, appointment.slot, appointment.members.size)
            appointment.session = session
            appointment.slot = slot
            Reply.ok(mapOf("success" to true))
        }
        server.route("DELETE", "/v1/schedule", HOST) { call ->
            val appointment = ownAppointment(call) ?: return@route failure(404, "No such appointment")
            val cancelled = call.json().getAsJsonArray("beneficiariesToCancel")?.map { it.asString }.orEmpty().filter { it in appointment.members }
            if (cancelled.isEmpty()) return@route failure(400, "No member of this appointment to cancel")
            free(appointment.session, appointment.slot, cancelled.size)
            appointment.members -= cancelled.toSet()
            if (appointment.members.isEmpty()) appointments.remove(appointment.id)
            Reply.ok(mapOf("success" to true))
        }
        server.route("POST", "/v1/downloadslip", HOST) { call ->
            val appointment = ownAppointment(call) ?: return@route failure(404, "No such appointment")
            val key = files.getOrPut(appointment.id) { server.accounts.token() }
            Reply.ok(mapOf("updated_at" to System.currentTimeMillis(), "token_expired" to false,
                "files" to listOf(mapOf("asset_url" to "https://$HOST/slips/${appointment.id}.pdf?key=$key", "file_type" to "pdf"))))
        }
        server.route("GET", "/slips/{file}", HOST) { call ->
            val id = call.params["file"].orEmpty().removeSuffix(".pdf")
            val appointment = appointments[id]?.takeIf { files[id] != null && files[id] == call.query["key"] }
                ?: return@route failure(404, "No such file")
            val session = appointment.session
            Reply(200, pdf(listOf("Vaccination appointment slip", "Appointment: ${appointment.id}", "Centre: ${session.centre}, ${session.address}",
                "Date: ${session.date}, slot ${appointment.slot}", "Vaccine: ${session.vaccine}, dose ${appointment.dose}") +
                appointment.members.mapNotNull(members::get).map { "Beneficiary: ${it.name} (${it.referenceId})" }), "application/pdf")
        }
    }

    /** Takes [count] places of [slot]; the reason when the session has no such slot or too few places are left. */
    private fun take(session: Session, slot: String, count: Int): String? = synchronized(session.places) {
        val left = session.places[slot] ?: return "No such slot in this session"
        if (left < count) return "This slot is already taken; pick another"
        session.places[slot] = left - count
        null
    }

    private fun free(session: Session, slot: String, count: Int) = synchronized(session.places) {
        session.places[slot] = (session.places[slot] ?: 0) + count
    }

    private fun appointmentOf(member: Member): Appointment? = appointments.values.firstOrNull { member.referenceId in it.members }

    /** The appointment that the call's appointment_id names, when a member of the caller's number holds it. */
    private fun ownAppointment(call: Call): Appointment? {
        val mobile = mobileOf(call) ?: return null
        return appointments[call.json().get("appointment_id")?.asString.orEmpty()]
            ?.takeIf { appointment -> appointment.members.any { members[it]?.mobile == mobile } }
    }

    /** A session as the booking page hands it to the app (the app's AppointmentModel). */
    private fun model(session: Session): Map<String, Any?> = mapOf(
        "name" to session.centre, "address" to session.address, "date" to session.date, "vaccine" to session.vaccine,
        "fee_type" to if (session.fee.isEmpty()) "Free" else "Paid", "fee" to session.fee, "session_id" to session.id,
        "min_age_limit" to session.minAge, "slots" to session.places.filterValues { it > 0 }.keys.toList(),
    )

    private fun appointmentJson(appointment: Appointment): Map<String, Any?> = mapOf(
        "appointment_id" to appointment.id, "session_id" to appointment.session.id, "name" to appointment.session.centre,
        "date" to appointment.session.date, "slot" to appointment.slot, "dose" to appointment.dose.toString(), "fee" to appointment.session.fee,
    )

    /** A member's call to action: its certificate once a dose is on record, else its appointment, else a booking. */
    private fun cta(member: Member): Map<String, Any?> {
        val appointment = appointmentOf(member)
        return when {
            member.doses.isNotEmpty() -> mapOf("title" to "Download certificate", "action" to "download_certificate")
            appointment != null -> mapOf("title" to "Manage appointment", "action" to "manage_appointment", "pid" to "vax_manage",
                "params" to mapOf("manage" to true, "cowinAppointmentId" to appointment.id, "cowinSlot" to appointment.slot,
                    // The appointment's session as the booking hands it on (vax_manage shows its centre, address and date).
                    "cowinAppointmentDetails" to ApiServer.gson.toJson(model(appointment.session) + ("appointment_id" to appointment.id) + ("dose" to appointment.dose.toString()))))
            else -> mapOf("title" to "Book a slot", "action" to "book_appointment", "pid" to "web_view",
                "params" to mapOf("url" to "https://$HOST/book", "title" to "Book a vaccination slot"))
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

    /** A new member under the caller's number from its name, birth year and gender; null when either of the first two is missing or the number holds the most it may. */
    private fun register(call: Call): Member? {
        val mobile = mobileOf(call) ?: return null
        if (members.values.count { it.mobile == mobile } >= MAX_MEMBERS) return null
        val body = call.json()
        if (body.get("name")?.asString.isNullOrBlank() || body.get("birth_year")?.asString.isNullOrBlank()) return null
        val member = Member(newReferenceId(), mobile, body.get("name")?.asString.orEmpty(),
            body.get("birth_year")?.asString.orEmpty(), body.get("gender_id")?.asInt ?: 3)
        member.idType = ID_TYPES[body.get("photo_id_type")?.asInt]
        member.idNumber = body.get("photo_id_number")?.asString?.takeIf { it.isNotEmpty() }
        members[member.referenceId] = member
        return member
    }

    private fun full(call: Call): Reply =
        if (mobileOf(call) == null) failure(401, "Log in to the vaccination portal first")
        else if (call.json().get("name")?.asString.isNullOrBlank() || call.json().get("birth_year")?.asString.isNullOrBlank()) failure(400, "Enter the member's name and year of birth")
        else failure(400, "A number can hold at most $MAX_MEMBERS members")

    private fun json(member: Member): Map<String, Any?> = mapOf(
        "beneficiary_reference_id" to member.referenceId, "name" to member.name, "birth_year" to member.birthYear,
        "gender" to GENDERS[member.genderId], "mobile_number" to member.mobile, "dose" to member.doses.size,
        "photo_id_type" to member.idType, "photo_id_number" to member.idNumber,
        "vaccination_status" to when (member.doses.size) { 0 -> "NV"; 1 -> "Partially Vaccinated"; else -> "Vaccinated" },
        "vaccine" to member.doses.lastOrNull()?.vaccine, "dose1_date" to member.doses.getOrNull(0)?.date,
        "dose2_date" to member.doses.getOrNull(1)?.date,
        "dose_no" to member.doses.size,
        // The certificate's link, under the name the app's VaccineBeneficiary reads it (select_beneficiary opens it).
        "assetUrl" to member.doses.takeIf { it.isNotEmpty() }?.let { assetUrl(member) },
        "doses" to member.doses.mapIndexed { i, dose ->
            mapOf("taken" to true, "display_label" to "Dose ${i + 1}", "date" to dose.date, "instruction" to "Dose ${i + 1}: ${dose.vaccine} on ${dose.date}",
                "instruction_txt_color" to "#1B5E20", "instruction_bg_color" to "#E8F5E9")
        },
        "cta_params" to cta(member),
        "appointments" to appointmentOf(member)?.let { listOf(appointmentJson(it)) }.orEmpty(),
        "actions" to member.doses.takeIf { it.isNotEmpty() }?.let { listOf(mapOf("type" to "change_mobile", "list_title" to "Change mobile number", "banner_title" to "Change mobile number")) },
    )

    private fun certificates(members: List<Member>): Map<String, Any?> = mapOf(
        "updated_at" to System.currentTimeMillis(), "token_expired" to false,
        "files" to members.map { member -> mapOf("asset_url" to assetUrl(member), "file_type" to "pdf") },
    )

    private fun assetUrl(member: Member): String =
        "https://$HOST/certificates/${member.referenceId}.pdf?key=" + files.getOrPut(member.referenceId) { server.accounts.token() }

    /** The members offered to [mobile] whose offer has not ended, and when each ends. */
    private fun offers(mobile: String?): Map<String, Long> = claims[mobile].orEmpty().filterValues { it > System.currentTimeMillis() }

    /** The member's certificate: a one-page PDF of its details and doses. */
    private fun pdf(member: Member): String = pdf(listOf("Certificate for COVID-19 Vaccination", "Beneficiary: ${member.name}", "Reference ID: ${member.referenceId}",
            "Birth year: ${member.birthYear}", "Gender: ${GENDERS[member.genderId]}") +
            member.doses.mapIndexed { i, dose -> "Dose ${i + 1}: ${dose.vaccine} on ${dose.date}" })

    /** A one-page PDF of [lines]. */
    private fun pdf(lines: List<String>): String {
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
        /** How long an offered certificate waits to be claimed: 15 minutes. */
        const val CLAIM_WINDOW = 15 * 60_000L
        val GENDERS = mapOf(1 to "Male", 2 to "Female", 3 to "Other")
        val ID_TYPES = mapOf(1 to "Aadhaar Card", 2 to "Driving License", 3 to "PAN Card", 4 to "Passport", 5 to "Voter ID")
    }
}
