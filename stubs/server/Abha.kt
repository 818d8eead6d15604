/*
 * Part of the API replacement (stubs/server): the ABHA health-ID service of the app's own server
 * (Nn.AbhaApiService on ndhm.api.example). The national Aadhaar and ABHA registries behind it
 * can't be had; this file keeps what they would: each ABHA it creates (its 14-digit number, its
 * addresses, the person's details and the mobile it is verified with) and each OTP transaction.
 * An Aadhaar number seen for the first time is taken as linked to the mobile of the account that
 * names it. Every OTP is made here and sent to the phone's outbox, as sign-in's are; a wrong or
 * used one is refused with an error the app shows. Routes are grouped by path: Aadhaar
 * registration, KYC, the PHR mobile login and registration, health IDs, and the ABHA session.
 */
package server

import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class Abha(private val server: ApiServer) {
    /** One ABHA: its number, its addresses (the first is its main health ID), the person's details. */
    class HeldAbha(val number: String, var account: String, val mobile: String, val aadhaar: String?) {
        val addresses = mutableListOf<String>()
        var name: String? = null
        var gender: String? = null
        var day: String? = null
        var month: String? = null
        var year: String? = null
        var address: String? = null
        var pincode: String? = null
        var kyc = aadhaar != null
        /** Which records and vitals are linked to this ABHA on their own (settings, data link). */
        val autoLink = mutableMapOf("records" to LINKABLE_RECORDS.keys.associateWith { false }, "vitals" to LINKABLE_VITALS.keys.associateWith { false })
    }

    /** An OTP sent for [purpose]; once its OTP is confirmed it stands as a verified session. */
    class Txn(val id: String, val account: String, val mobile: String, val purpose: String, val otp: String) {
        var aadhaar: String? = null
        var abha: HeldAbha? = null
        var verified = false
    }

    /** A health facility (HIP) of the facility registry, with the kinds of health information that it takes. */
    class Hip(val id: String, val name: String, val categories: List<String>)

    /** A profile shared with a HIP through its QR code: the consent that the share creates, registered once the user confirms it. */
    class Share(val id: String, val account: String, val hip: String, val categories: List<String>, val requester: String? = null) {
        var registered = false
    }

    val abhas = CopyOnWriteArrayList<HeldAbha>()
    /** The facility registry that the national network stands behind: one facility, which runs can scan and share with. */
    val hips = ConcurrentHashMap(mapOf("hip-city-1" to Hip("hip-city-1", "City Hospital", listOf("Prescription", "DiagnosticReport", "OPConsultation"))))
    val shares = CopyOnWriteArrayList<Share>()
    val txns = ConcurrentHashMap<String, Txn>()
    /** Aadhaar numbers by the mobile that they are linked to. */
    val aadhaarMobiles = ConcurrentHashMap<String, String>()

    init {
        registration()
        kyc()
        phrAuth()
        healthIds()
        session()
        settings()
        sharing()
        journey()
    }

    // Aadhaar registration: v3 (v4 for the Aadhaar OTP's check) for a signed-in user, na/v3 for onboarding.
    private fun registration() {
        for (prefix in listOf("/v3", "/na/v3")) {
            post("$prefix/registration/aadhaar/generate-aadhar-otp") { call, account -> aadhaarOtp(call.json().text("aadhaar_number"), account, "CREATE") }
            post("$prefix/registration/aadhaar/resend-aadhar-otp") { call, _ -> resend(call.json().text("transaction_id")) }
            post("$prefix/registration/aadhaar/generate-mobile-otp") { call, _ ->
                val body = call.json()
                val txn = verified(body.text("transaction_id")) ?: return@post expired()
                val mobile = body.text("mobile_number").orEmpty().filter { it.isDigit() }.takeLast(10)
                if (mobile.length != 10) return@post failure("Enter a 10-digit mobile number")
                // Sent on the same transaction, which the app carries on to the mobile OTP step.
                val sent = send(txn.account, mobile, "MOBILE", txn.aadhaar).also { txns.remove(it.id) }
                txns[txn.id] = Txn(txn.id, txn.account, mobile, "MOBILE", sent.otp).also { it.aadhaar = txn.aadhaar }
                Reply.ok(mapOf("transaction_id" to txn.id))
            }
            post("$prefix/registration/aadhaar/resend-mobile-otp") { call, _ -> resend(call.json().text("transaction_id")) }
            post("$prefix/registration/aadhaar/verify-mobile-otp") { call, _ ->
                val txn = confirm(call.json()) ?: return@post wrongOtp()
                val abha = abhaOfAadhaar(txn.aadhaar, txn.account, txn.mobile)
                // Its first address is made from its number, as the registry does; more can be added.
                if (abha.addresses.isEmpty()) addAddress(abha, abha.number.takeLast(8) + "@abdm")
                Reply.ok(mapOf("transaction_id" to txn.id, "skip_state" to "abha_add_address", "health_id" to abha.addresses.firstOrNull()))
            }
            post("$prefix/registration/aadhaar/add-phr-address") { call, _ ->
                val body = call.json()
                val txn = verified(body.text("transaction_id")) ?: return@post expired()
                val abha = abhaOfAadhaar(txn.aadhaar, txn.account, txn.mobile)
                val address = addAddress(abha, body.text("hid")) ?: return@post failure("This ABHA address is taken; choose another")
                Reply.ok(mapOf("type" to "NEW", "message" to "Your ABHA address is $address", "health_id" to address))
            }
        }
        for (path in listOf("/v4/registration/aadhaar/verify-aadhar-otp", "/na/v3/registration/aadhaar/verify-aadhar-otp")) {
            post(path) { call, account ->
                val txn = confirm(call.json()) ?: return@post wrongOtp()
                val abha = abhas.firstOrNull { it.aadhaar == txn.aadhaar }
                    ?: return@post if (txn.mobile == account.mobile) {
                        // A new ABHA whose Aadhaar is linked to the user's own mobile: the user chooses its address
                        // (v2/phr/auth/registration with this transaction creates both).
                        Reply.ok(mapOf("type" to "NEW", "skip_state" to "abha_add_address", "transaction_id" to txn.id))
                    } else {
                        // Linked to another mobile: the user gives the ABHA's mobile (the typed-mobile step), verified by an OTP.
                        Reply.ok(mapOf("type" to "NEW", "skip_state" to "abha_mobile_number", "transaction_id" to txn.id))
                    }
                // Its Aadhaar verified, the ABHA is this account's, as a login makes it.
                abha.account = account.uuid
                linkToAccount(account, abha)
                Reply.ok(mapOf(
                    "type" to "EXISTING", "skip_state" to "abha_end", "transaction_id" to txn.id,
                    "health_id" to abha.addresses.first(), "message" to "Your ABHA number is ${abha.number}",
                ))
            }
        }
    }

    // KYC of an existing ABHA: by Aadhaar OTP, or by an OTP to the ABHA's own mobile.
    private fun kyc() {
        post("/v1/kyc/generate-aadhaar-otp") { call, account -> aadhaarOtp(call.json().text("aadhaar_number"), account, "KYC") }
        post("/v1/kyc/resend-aadhaar-otp") { call, _ -> resend(call.json().text("transaction_id")) }
        post("/v1/kyc/confirm-aadhaar-otp") { call, _ ->
            val txn = confirm(call.json()) ?: return@post wrongOtp()
            val abha = abhas.firstOrNull { it.account == txn.account } ?: return@post failure("Create your ABHA first")
            abha.kyc = true
            Reply.ok(mapOf("transaction_id" to txn.id, "skip_state" to "kyc_generate_otp", "abha_number" to abha.number))
        }
        post("/v1/kyc/transaction/init") { call, account ->
            val abha = find(call.json().text("abha_number"), account.uuid) ?: return@post failure("No ABHA has this number")
            val txn = send(account.uuid, abha.mobile, "KYC", abha.aadhaar).also { it.abha = abha }
            Reply.ok(mapOf("transaction_id" to txn.id, "mobile_number_hint" to hint(abha.mobile)))
        }
        post("/v1/kyc/transaction/resend-otp") { call, _ -> resend(call.json().text("transaction_id")) }
        post("/v1/kyc/transaction/confirm-otp") { call, _ ->
            val txn = confirm(call.json()) ?: return@post wrongOtp()
            val abha = txn.abha ?: abhas.firstOrNull { it.account == txn.account } ?: return@post failure("Create your ABHA first")
            abha.kyc = true
            Reply.ok(mapOf("success" to true, "abha_number" to abha.number))
        }
    }

    // The PHR mobile login and registration: v2 for a signed-in user, na/v2 for onboarding.
    private fun phrAuth() {
        for (prefix in listOf("/v2", "/na/v2")) {
            post("$prefix/phr/auth/generate-otp") { call, account ->
                val mobile = call.json().text("value").orEmpty().filter { it.isDigit() }.takeLast(10)
                if (mobile.length != 10) return@post failure("Enter a 10-digit mobile number")
                Reply.ok(mapOf("session_id" to send(account.uuid, mobile, "LOGIN", null).id))
            }
        }
        post("/v2/phr/auth/resend-otp") { call, _ ->
            val txn = txns[call.json().text("session_id")] ?: return@post expired()
            Reply.ok(mapOf("session_id" to send(txn.account, txn.mobile, txn.purpose, txn.aadhaar).id))
        }
        post("/v2/phr/auth/confirm-otp") { call, _ ->
            val txn = confirm(call.json(), "session_id") ?: return@post wrongOtp()
            Reply.ok(mapOf("nhdm_profiles" to profilesOf(txn.mobile, txn.account), "eka_profiles" to listOf(mapOf("oid" to txn.account))))
        }
        post("/na/v2/phr/auth/confirm-otp") { call, _ ->
            val txn = confirm(call.json(), "session_id") ?: return@post wrongOtp()
            Reply.ok(mapOf("success" to true, "data" to mapOf("new" to abhas.none { it.mobile == txn.mobile })))
        }
        post("/v2/phr/auth/confirm-otp/refresh") { call, _ ->
            val txn = verified(call.json().text("session_id")) ?: return@post expired()
            val held = abhas.filter { it.mobile == txn.mobile }
            Reply.ok(mapOf(
                "nhdm_profiles" to profilesOf(txn.mobile, txn.account), "num_linked_hids" to held.count { it.account == txn.account },
                "num_unlinked_hids" to held.count { it.account != txn.account },
            ))
        }
        post("/v2/phr/auth/registration") { call, account ->
            val body = call.json()
            // Without a session the signed-in user's own mobile, verified at sign-in, stands for it.
            val session = body.text("session_id")?.takeIf { it.isNotEmpty() }
            val txn = session?.let { id -> verified(id)?.takeIf { it.account == account.uuid } ?: return@post expired() }
            val requested = body.text("health_id")?.takeIf { it.isNotBlank() } ?: return@post failure("Choose an ABHA address")
            if (taken(requested) != null) return@post failure("This ABHA address is taken; choose another")
            val abha = txn?.abha ?: abhaOfAadhaar(txn?.aadhaar, account.uuid, txn?.mobile ?: account.mobile)
            body.text("name")?.let { abha.name = it }
            body.text("gender")?.let { abha.gender = it }
            body.text("day_of_birth")?.let { abha.day = it }
            body.text("month_of_birth")?.let { abha.month = it }
            body.text("year_of_birth")?.let { abha.year = it }
            body.text("address")?.let { abha.address = it }
            body.text("pincode")?.let { abha.pincode = it }
            addAddress(abha, requested)
            txn?.abha = abha
            Reply.ok(profile(abha, requested))
        }
        post("/v2/phr/auth/login") { call, account ->
            val body = call.json()
            val txn = verified(body.text("session_id")) ?: return@post expired()
            val abha = find(body.text("hid"), null)?.takeIf { it.mobile == txn.mobile } ?: return@post failure("No ABHA has this address")
            // Logged in, the ABHA is this account's.
            abha.account = account.uuid
            linkToAccount(account, abha)
            Reply.ok(profile(abha, body.text("hid")))
        }
    }

    // Health IDs: address suggestions, whether an address is taken, and the signed-in user's ABHA profile.
    private fun healthIds() {
        server.route("GET", "/v1/health-id/suggest", host = HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val own = account.profiles.values.first()
            val base = (own["fn"] as String? ?: "abha").lowercase().filter { it.isLetter() }.ifEmpty { "abha" } + account.mobile.takeLast(4)
            Reply.ok(mapOf("suggestions" to listOf(base, base + "1", base + ".health").filter { taken(it) == null }))
        }
        post("/v1/health-id/search/does-health-id-exist") { call, _ -> Reply.ok(mapOf("exists" to (taken(call.json().text("health_id")) != null))) }
        server.route("GET", "/v1/health-id/profile", host = HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val abha = abhas.firstOrNull { it.account == account.uuid } ?: return@route failure("No ABHA is linked to this profile")
            Reply.ok(profile(abha, null))
        }
    }

    // The ABHA settings: the auto-link preference of each record and vital kind, and removing an ABHA address.
    private fun settings() {
        post("/v1/profile/settings/link/get-preference") { call, account ->
            val abha = find(call.json().text("health_id"), account.uuid) ?: return@post failure("No ABHA is linked to this profile")
            Reply.ok(mapOf("label" to mapOf("records" to LINKABLE_RECORDS, "vitals" to LINKABLE_VITALS)) + abha.autoLink)
        }
        post("/v1/profile/settings/link/preference") { call, account ->
            val body = call.json()
            val abha = find(body.text("health_id"), account.uuid) ?: return@post failure("No ABHA is linked to this profile")
            val pref = body.getAsJsonObject("auto_link") ?: return@post failure("Choose what to link")
            for ((kind, names) in listOf("records" to LINKABLE_RECORDS.keys, "vitals" to LINKABLE_VITALS.keys)) {
                val given = pref.getAsJsonObject(kind)
                abha.autoLink[kind] = names.associateWith { name ->
                    if (pref.get("all")?.asBoolean == true) true else given?.get(name)?.asBoolean ?: abha.autoLink[kind]!![name]!!
                }
            }
            Reply.ok(mapOf("success" to true))
        }
        server.route("DELETE", "/v1/profile", host = HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val address = call.json().text("hid")
            val abha = find(address, account.uuid) ?: return@route failure("No ABHA is linked to this profile")
            abha.addresses.remove(fullAddress(address!!))
            if (abha.addresses.isEmpty()) abhas.remove(abha)
            linkToAccount(account, abha)
            Reply.ok(mapOf("success" to true))
        }
    }

    // Sharing the ABHA profile with a HIP whose QR code was scanned: the HIP, its categories, the consent and its registration.
    private fun sharing() {
        post("/v1/hip/providers") { call, _ ->
            val hip = hips[call.json().text("hip_id").orEmpty()] ?: return@post failure("No health facility has this id")
            Reply.ok(mapOf("identifier" to mapOf("name" to hip.name, "id" to hip.id, "desc" to ""), "facilityType" to listOf("Hospital"), "isHIP" to true))
        }
        post("/v1/hiu/hip-details") { call, account ->
            val body = call.json()
            if (find(body.text("health_id"), account.uuid) == null) return@post consentFailure("Create your ABHA first")
            val hip = hips[body.text("hip_id").orEmpty()] ?: return@post consentFailure("No health facility has this id")
            Reply.ok(mapOf("success" to true, "data" to mapOf("hi_categories" to hip.categories)))
        }
        post("/v1/hiu/consent/init") { call, account ->
            val body = call.json()
            val hip = hips[body.getAsJsonObject("requester")?.text("value").orEmpty()] ?: return@post consentFailure("No health facility has this id")
            val categories = body.getAsJsonArray("hi_categories")?.map { it.asString }.orEmpty().filter { it in hip.categories }
            if (categories.isEmpty()) return@post consentFailure("Choose what to share")
            val share = Share(server.accounts.token(), account.uuid, hip.id, categories, body.getAsJsonObject("requester")?.text("name")).also { shares += it }
            Reply.ok(mapOf("success" to true, "data" to mapOf("consent_id" to share.id, "payload" to ApiServer.gson.toJson(mapOf("hip" to hip.id, "hi_categories" to categories)))))
        }
        post("/v1/hiu/consent/register") { call, account ->
            val share = shares.firstOrNull { it.id == call.json().text("consent_id") && it.account == account.uuid && !it.registered }
                ?: return@post consentFailure("This consent has expired; scan the QR code again")
            share.registered = true
            Reply.ok(mapOf("success" to true, "msg" to "Your profile is shared with ${hips[share.hip]!!.name}",
                "timestamp" to java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date())))
        }
    }

    // The ABHA onboarding journey (ShortLinkApi on s.api.example): the checklist of what a new ABHA's holder does next, each card opening a feature.
    private fun journey() {
        server.route("POST", "/v1/abha/journey/cards", host = "s.api.example") { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val abha = find(call.json().text("health_id"), account.uuid) ?: return@route failure("Create your ABHA first")
            val cards = JOURNEY_STEPS.map { (pid, heading) ->
                mapOf("id" to pid, "heading" to heading, "sub_heading" to "Keep it with your ABHA ${abha.addresses.first()}",
                    // The pitch of the step: what it brings, point by point.
                    "body_title" to JOURNEY_PITCHES[pid]!!.first, "body_points" to JOURNEY_PITCHES[pid]!!.second,
                    "cta" to mapOf("action" to "open", "title" to "Start", "pid" to pid, "params" to mapOf("source" to "abha_journey")))
            }
            Reply.ok(mapOf("id" to "journey-" + abha.number.filter { it.isDigit() }, "journey_cards" to cards))
        }
    }

    // The ABHA session: an OTP to the ABHA's mobile opens it again once it has expired.
    private fun session() {
        post("/v1/auth/init") { call, account ->
            val abha = find(call.json().text("health_id"), account.uuid) ?: return@post failure("No ABHA has this health ID")
            val txn = send(account.uuid, abha.mobile, "SESSION", abha.aadhaar).also { it.abha = abha }
            Reply.ok(mapOf("txn_id" to txn.id))
        }
        post("/v1/auth/verify") { call, _ -> if (confirm(call.json(), "txn_id") == null) wrongOtp() else Reply.ok(mapOf("success" to true)) }
        post("/v1/auth/status") { call, account ->
            Reply.ok(mapOf("logged_in" to txns.values.any { it.account == account.uuid && it.purpose == "SESSION" && it.verified }))
        }
    }

    private fun post(path: String, handle: (Call, Accounts.Account) -> Reply) =
        server.route("POST", path, host = HOST) { call -> server.accounts.of(call)?.let { handle(call, it) } ?: unauthorized() }

    /** Sends an OTP for an Aadhaar number to the mobile that the number is linked to. */
    private fun aadhaarOtp(aadhaar: String?, account: Accounts.Account, purpose: String): Reply {
        val number = aadhaar.orEmpty()
        if (number.length != 12 || number.any { !it.isDigit() }) return failure("Enter a valid 12-digit Aadhaar number")
        val mobile = aadhaarMobiles.getOrPut(number) { account.mobile }
        val txn = send(account.uuid, mobile, purpose, number)
        return Reply.ok(mapOf("transaction_id" to txn.id, "mobile_number_hint" to hint(mobile)))
    }

    private fun send(account: String, mobile: String, purpose: String, aadhaar: String?): Txn {
        val otp = (1..6).joinToString("") { (0..9).random().toString() }
        val txn = Txn(server.accounts.token(), account, mobile, purpose, otp).also { it.aadhaar = aadhaar }
        txns[txn.id] = txn
        server.signIn.outbox.getOrPut(mobile) { CopyOnWriteArrayList() } += "$otp is your OTP to verify your ABHA"
        return txn
    }

    /** A new OTP for the same mobile and purpose, in a new transaction. */
    private fun resend(id: String?): Reply {
        val txn = txns[id.orEmpty()] ?: return expired()
        val next = send(txn.account, txn.mobile, txn.purpose, txn.aadhaar).also { it.abha = txn.abha }
        return Reply.ok(mapOf("transaction_id" to next.id, "mobile_number_hint" to hint(txn.mobile)))
    }

    /** The transaction whose OTP the body confirms, now verified; null when the OTP is wrong or used. */
    private fun confirm(body: JsonObject, key: String = "transaction_id"): Txn? {
        val txn = txns[body.text(key).orEmpty()] ?: return null
        if (txn.verified || txn.otp != body.text("otp")) return null
        txn.verified = true
        return txn
    }

    private fun verified(id: String?): Txn? = txns[id.orEmpty()]?.takeIf { it.verified }

    /** The ABHA of an Aadhaar number, made on its first verification. */
    private fun abhaOfAadhaar(aadhaar: String?, account: String, mobile: String): HeldAbha =
        abhas.firstOrNull { aadhaar != null && it.aadhaar == aadhaar } ?: HeldAbha(newNumber(), account, mobile, aadhaar).also { held ->
            server.accounts.byUuid(account)?.profiles?.values?.first()?.let { own ->
                held.name = listOfNotNull(own["fn"], own["ln"]).joinToString(" ").ifEmpty { null }
                held.gender = own["gen"] as String?
            }
            abhas += held
        }

    /** Adds [requested] (made a full address ending in @abdm) to [abha]; null when another ABHA holds it. */
    private fun addAddress(abha: HeldAbha, requested: String?): String? {
        val address = requested?.takeIf { it.isNotBlank() }?.let(::fullAddress) ?: return null
        val holder = taken(address)
        if (holder != null && holder !== abha) return null
        if (address !in abha.addresses) abha.addresses += address
        server.accounts.byUuid(abha.account)?.let { linkToAccount(it, abha) }
        return address
    }

    /** Notes the ABHA's addresses on the account's own profile, as its health IDs. */
    private fun linkToAccount(account: Accounts.Account, abha: HeldAbha) {
        account.profiles.values.first()["health-ids"] = abha.addresses.toList()
    }

    private fun taken(address: String?): HeldAbha? {
        val full = address?.let(::fullAddress) ?: return null
        return abhas.firstOrNull { full in it.addresses }
    }

    /** The ABHA that [id] names (a number, with or without dashes, or an address), of [account] when given. */
    private fun find(id: String?, account: String?): HeldAbha? {
        val digits = id.orEmpty().filter { it.isDigit() }
        return abhas.firstOrNull { held ->
            (account == null || held.account == account) &&
                ((digits.length == 14 && held.number.filter { it.isDigit() } == digits) || taken(id) === held)
        }
    }

    /** The addresses of the ABHAs of [mobile], each linked or not to [account]. */
    private fun profilesOf(mobile: String, account: String) = abhas.filter { it.mobile == mobile }.flatMap { held ->
        held.addresses.map { mapOf("hid" to it, "is_linked" to (held.account == account)) }
    }

    private fun profile(abha: HeldAbha, address: String?) = mapOf(
        "health_id" to (address?.let(::fullAddress) ?: abha.addresses.firstOrNull()),
        "healthId_number" to abha.number, "name" to abha.name, "first_name" to abha.name?.substringBefore(" "),
        "gender" to abha.gender, "day_of_birth" to abha.day, "month_of_birth" to abha.month, "year_of_birth" to abha.year,
        // An ISO date (yyyy-MM-dd), as the card reads it.
        "dob" to listOfNotNull(abha.year, abha.month, abha.day).takeIf { it.size == 3 }?.joinToString("-") { it.padStart(2, '0') },
        "address" to abha.address, "mobile" to abha.mobile, "kyc_verified" to abha.kyc,
        "consent_pin_set" to server.abhaConsents.pins.containsKey(abha.number),
        // The QR of an ABHA card holds its number, address and the person's details as JSON.
        "qr_json" to ApiServer.gson.toJson(mapOf("hidn" to abha.number, "hid" to (address?.let(::fullAddress) ?: abha.addresses.firstOrNull()),
            "name" to abha.name, "gender" to abha.gender, "dob" to listOfNotNull(abha.day, abha.month, abha.year).joinToString("/"), "mobile" to abha.mobile)),
    )

    private fun fullAddress(address: String) = address.trim().lowercase().let { if ('@' in it) it else "$it@abdm" }

    private fun newNumber(): String {
        val digits = "91" + (1..12).joinToString("") { (0..9).random().toString() }
        return "${digits.substring(0, 2)}-${digits.substring(2, 6)}-${digits.substring(6, 10)}-${digits.substring(10)}"
    }

    private fun hint(mobile: String) = "******" + mobile.takeLast(4)

    private fun JsonObject.text(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString

    /** The error body of the ABHA responses: the message in "error", which the app shows. */
    private fun failure(message: String, status: Int = 400) = Reply(status, ApiServer.gson.toJson(mapOf("error" to message, "code" to status)))

    /** The consent calls' refusal: success false and the message that the share screen shows. */
    private fun consentFailure(message: String) = Reply(400, ApiServer.gson.toJson(mapOf("success" to false, "message" to message, "error" to message)))

    private fun wrongOtp() = failure("The OTP is not correct")

    private fun expired() = failure("This OTP session has expired; start again")

    private fun unauthorized() = failure("Sign in again", 401)

    private companion object {
        const val HOST = "ndhm.api.example"
        /** The journey's steps: the page that each opens and its heading. */
        val JOURNEY_STEPS = listOf("gmail_sync" to "Link your records from Gmail", "bpm" to "Check your heart rate")
        /** Each step's pitch: its title and points. */
        val JOURNEY_PITCHES = mapOf(
            "gmail_sync" to ("Your reports, from your mail" to listOf("Lab reports and prescriptions found in your mails", "Each kept with your ABHA")),
            "bpm" to ("Your heart rate, with your phone's camera" to listOf("A fingertip on the camera for a few seconds", "Each reading kept with your ABHA")),
        )
        /** The kinds of record and vital that an ABHA can link on its own, with their labels. */
        val LINKABLE_RECORDS = mapOf("prescription" to "Prescriptions", "lab_report" to "Lab reports", "discharge_summary" to "Discharge summaries")
        val LINKABLE_VITALS = mapOf("blood_pressure" to "Blood pressure", "blood_glucose" to "Blood glucose", "heart_rate" to "Heart rate")
    }
}
