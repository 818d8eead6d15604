/*
 * Part of the API replacement (stubs/server): the records that come from outside the app, on the
 * records service (records.example). The Gmail sync (files.api.DraleVioApi and DocumentsApi's
 * api/v1/gmail-sync): the mailboxes are what a run hands to [mail] (Google's mail is not rebuilt);
 * a sync links a mailbox to the account and brings its attachments in as the account's records
 * (Records.kt), one a status poll, so its progress is what is left to bring in. An attachment that
 * names one of the account's profiles is identified as theirs; the others need review and are
 * kept under the account's own profile until the user moves them (api/v1/profile/docs/transfer).
 * The review page lists one profile's records found in Gmail (api/v1/docs/batch with its eka_id,
 * [review]); the ones the user deletes go (DELETE api/v2/docs), the moved ones count as identified.
 * Duplicates (api/v1/docs/duplicates): the copies to be deleted go, and at least one is kept.
 */
package server

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class RecordsInbox(private val server: ApiServer) {
    /** One attachment of a mail: its file and, once brought in, the record that holds it. */
    class Attachment(val page: Records.Page) {
        var doc: String? = null
    }

    /** A mailbox linked to an account: the attachments found at its last sync that are still to come in. */
    class Link(val email: String, val account: String) {
        val pending = CopyOnWriteArrayList<Attachment>()
        var total = 0
        var lastSyncedAt: Long? = null
    }

    /** The mailboxes by address: the attachments of their mails. */
    val mailboxes = ConcurrentHashMap<String, CopyOnWriteArrayList<Attachment>>()
    private val links = ConcurrentHashMap<String, Link>()
    private val csrf = ConcurrentHashMap<String, String>()

    /** Puts a mail with an attachment [name] of [text] into [email]'s mailbox. */
    fun mail(email: String, name: String, text: String, mime: String = "application/pdf") {
        mailboxes.computeIfAbsent(email) { CopyOnWriteArrayList() } += Attachment(Records.Page(name, mime, text.toByteArray()))
    }

    init {
        server.route("POST", "/trigger_sync_from_native_client", host = Records.HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val body = call.json()
            // The app sends the Google account's address as the title (its email field carries the server auth code).
            val email = listOf("title", "email").mapNotNull { body.get(it)?.takeUnless { v -> v.isJsonNull }?.asString }.firstOrNull { "@" in it }
                ?: return@route Reply(400, ApiServer.gson.toJson(mapOf("error" to "No Google account was given", "errorCode" to "ERR_001")))
            if (body.get("consent")?.asBoolean != true) return@route Reply(400, ApiServer.gson.toJson(mapOf("error" to "Consent is needed to read the mails", "errorCode" to "ERR_001")))
            val link = links[email]
            if (link != null && link.account != account.uuid) return@route Reply(409, ApiServer.gson.toJson(mapOf(
                "error" to "Account already linked", "errorCode" to "ERR_002", "errorDesc" to "$email is synced with another account")))
            sync(links.getOrPut(email) { Link(email, account.uuid) })
            Reply.ok(mapOf("token" to UUID.randomUUID().toString()))
        }
        server.route("POST", "/ondemand_sync", host = Records.HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val link = links[call.json().get("email")?.asString]?.takeIf { it.account == account.uuid }
                ?: return@route Reply(404, ApiServer.gson.toJson(mapOf("error" to "This account is not synced")))
            sync(link)
            Reply.ok(mapOf("token" to UUID.randomUUID().toString()))
        }
        server.route("GET", "/api/v1/gmail-sync", host = Records.HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val status = status(account)
            Reply(200, ApiServer.gson.toJson(status), headers = mapOf("csrf_token" to csrf.getValue(account.uuid)))
        }
        server.route("DELETE", "/delete", host = Records.HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            if (call.headers["csrf_token"] != csrf[account.uuid]) return@route Reply(403, ApiServer.gson.toJson(mapOf("success" to false, "error" to "The request is stale")))
            val link = links[call.json().get("email")?.asString]?.takeIf { it.account == account.uuid }
                ?: return@route Reply(404, ApiServer.gson.toJson(mapOf("success" to false, "error" to "This account is not synced")))
            links.remove(link.email)
            mailboxes[link.email]?.forEach { attachment ->
                if (call.query["keep_records"] != "true") attachment.doc?.let { server.records.docs.remove(it) }
                attachment.doc = null
            }
            Reply.ok(mapOf("success" to true))
        }
        server.route("POST", "/api/v1/profile/docs/transfer", host = Records.HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val body = call.json()
            val target = body.get("targetProfileId")?.asString?.takeIf { it in account.profiles }
                ?: return@route Reply.error(400, "bad_request", "No such profile to move the records to")
            val held = (body.getAsJsonArray("documentIds") ?: body.getAsJsonArray("items"))?.map { server.records.docs[it.asString]?.takeIf { doc -> doc.account == account.uuid } }
            if (held.isNullOrEmpty() || null in held) return@route Reply.error(404, "not_found", "No such record")
            held.forEach { it!!.patient = target; it.tags = it.tags.map { tag -> if (tag == "review") "identified" else tag }; it.updated = System.currentTimeMillis() / 1000 }
            Reply.ok(mapOf("success" to true, "title" to "${held.size} records moved", "description" to "They are in ${account.profiles[target]?.get("fn")}'s records now"))
        }
        server.route("DELETE", "/api/v2/docs", host = Records.HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val held = call.json().getAsJsonArray("documentIds")?.map { server.records.docs[it.asString]?.takeIf { doc -> doc.account == account.uuid } }
            if (held.isNullOrEmpty() || null in held) return@route Reply.error(404, "not_found", "No such record")
            held.forEach { server.records.docs.remove(it!!.id) }
            Reply.ok(mapOf("title" to "${held.size} records deleted", "description" to "They are gone from your records"))
        }
        server.route("POST", "/api/v1/docs/duplicates", host = Records.HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val body = call.json()
            fun ids(key: String) = body.getAsJsonArray(key)?.map { it.asString }.orEmpty()
            val retain = ids("documents_to_retain")
            val delete = ids("documents_to_be_deleted")
            if ((retain + delete).any { server.records.docs[it]?.account != account.uuid }) return@route Reply.error(404, "not_found", "No such record")
            if (delete.isNotEmpty() && retain.none { it !in delete }) return@route Reply.error(400, "bad_request", "Keep at least one copy")
            delete.forEach { server.records.docs.remove(it) }
            Reply(200, "")
        }
    }

    /**
     * The review page's list (api/v1/docs/batch naming no records, with a profile's eka_id): that
     * profile's records found in Gmail, the identified ones when describe is true, else those to
     * review; null for any other batch call, which Records answers.
     */
    fun review(call: Call, account: Accounts.Account): Reply? {
        val oid = call.query["eka_id"]?.takeIf { it.isNotEmpty() && call.json().get("items")?.isJsonArray != true } ?: return null
        val tag = if (call.query["describe"] == "true") "identified" else "review"
        val found = server.records.docs.values.filter { it.account == account.uuid && it.patient == oid && "gmail" in it.tags && tag in it.tags }
        val name = name(account, oid)
        return Reply.ok(mapOf("documents" to found.map { mapOf("document_id" to it.id, "document_type" to it.type, "files_count" to it.pages.size,
            "description" to it.pages.firstOrNull()?.name, "can_delete" to true) }, "count" to found.size, "title" to "Records of $name",
            "patient_info" to mapOf("name" to name), "oid_not_movable" to oid))
    }

    /** Looks through the link's mailbox again: the attachments not yet brought in are to come. */
    private fun sync(link: Link) {
        link.pending.clear()
        link.pending += mailboxes[link.email].orEmpty().filter { it.doc?.let { doc -> server.records.docs.containsKey(doc) } != true }
        link.total = link.pending.size
    }

    /** Brings in the next attachment of each of the account's links; then what the Gmail pages show (an account with no records found, no categories; "All Accounts" has those of all the links). */
    private fun status(account: Accounts.Account): Map<String, Any?> {
        val own = account.profiles.keys.firstOrNull()
        val all = mutableListOf<Records.Doc>()
        fun categories(docs: List<Records.Doc>) = listOf("identified" to "Identified", "review" to "Needs review").map { (id, title) ->
            val found = docs.filter { id in it.tags }
            mapOf("id" to id, "tabTitle" to title, "tabCount" to found.size, "docs" to found.groupBy { it.patient }.map { (oid, list) ->
                mapOf("oid" to oid, "name" to name(account, oid), "count" to list.size, "classified" to (id == "identified"))
            })
        }.takeIf { docs.isNotEmpty() }
        val accounts = links.values.filter { it.account == account.uuid }.map { link ->
            link.pending.firstOrNull()?.let { attachment ->
                link.pending.remove(attachment)
                val text = String(attachment.page.bytes)
                val owner = account.profiles.values.firstOrNull { p -> (p["fn"] as? String)?.let { it.isNotBlank() && text.contains(it, true) } == true }
                val doc = Records.Doc(UUID.randomUUID().toString(), account.uuid, (owner?.get("oid") as? String) ?: own, "ot", null, listOf("gmail", if (owner != null) "identified" else "review"), false)
                doc.pages += attachment.page
                server.records.docs[doc.id] = doc
                attachment.doc = doc.id
                if (link.pending.isEmpty()) link.lastSyncedAt = System.currentTimeMillis() / 1000
            }
            val docs = mailboxes[link.email].orEmpty().mapNotNull { a -> a.doc?.let { server.records.docs[it] } }.also { all += it }
            val progress = if (link.total == 0) 100f else (link.total - link.pending.size) * 100f / link.total
            mapOf("email" to link.email, "syncStatus" to if (link.pending.isEmpty()) "SYNCED" else "IN_PROGRESS", "lastSyncedAt" to link.lastSyncedAt,
                "recordsCount" to docs.size, "syncProgressPercentage" to progress, "seldaTroCategories" to categories(docs),
                "progressStatusMsg" to if (link.pending.isEmpty()) "Synced" else "Syncing ${link.email}",
                "recordsCountProgressMsg" to "${docs.size} records found")
        }
        val progress = accounts.map { it["syncProgressPercentage"] as Float }.minOrNull() ?: 0f
        val count = accounts.sumOf { it["recordsCount"] as Int }
        csrf.getOrPut(account.uuid) { UUID.randomUUID().toString() }
        return mapOf("success" to true, "accounts" to accounts,
            "syncProgressPercentage" to progress, "allAccountsRecordsCount" to count,
            "allSeldaTroCategories" to categories(all),
            // The picker's rows: an account's row is titled with its address, which selects it; the last, "All Accounts", the page puts first.
            "gmailAccountsList" to accounts.map { mapOf("title" to it["email"], "desc" to it["recordsCountProgressMsg"]) } + mapOf("title" to "All Accounts", "desc" to "$count records found"),
            "stickyNotifyData" to mapOf("title" to "Fetching records from Gmail", "desc" to "$count records found",
                "cta" to mapOf("title" to "View records", "pid" to "gmail_sync", "params" to mapOf("sticky_notify_click" to true))),
            "homePageContent" to mapOf("title" to "Add records from Gmail", "body" to "Find the medical records in your mails and keep them here",
                "syncedCount" to "${links.size} accounts synced"))
    }

    /** A profile's name, or its mobile number while it has none (a user who never gave a name). */
    private fun name(account: Accounts.Account, oid: String?) =
        account.profiles[oid]?.let { p -> listOfNotNull(p["fn"], p["ln"]).joinToString(" ").ifBlank { p["mobile"] as? String } }

    private fun unauthorized() = Reply.error(401, "unauthorized", "Sign in again")
}
