/*
 * Part of the API replacement (stubs/server): the insurance service on insurance.example
 * (files.api.InsuranceApi and app.insurance3.InsuranceApi, protobuf). An account's insurance
 * policies are the ones the server was given, each read from a document of the account (its
 * doc_id); no call of the app adds one, so a test gives them. The active summary lists the policies
 * that have not ended, with their total cover; the expired list those that have; a document's
 * policy is the smart insurance summary of that document.
 */
package server

import java.io.ByteArrayOutputStream
import java.time.LocalDate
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

    init {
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
        private val DATE = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US)
    }
}
