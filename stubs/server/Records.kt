/*
 * Part of the API replacement (stubs/server): the records service (files.api.DocumentsApi on
 * records.example, the records sync's list) and the upload service on files.example
 * (files.upload.FileUploadApi: POST /api/v3/docs, then one form POST a file). An account's medical
 * records are kept in memory with the files uploaded for them; the lists, a record's details and
 * pages, edits and deletions are answered from what it holds. It also puts into the Remote Config
 * template the values that the records screens read and that no file gives: the record types
 * (documents_static) and the records privacy information (files_privacy_info_items).
 */
package server

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class Records(private val server: ApiServer) {
    class Page(val name: String, val mime: String, val bytes: ByteArray)

    /** One record: the account and profile it belongs to, its type (a document filter's id), date (dd-MM-yyyy) and pages. */
    class Doc(val id: String, val account: String, var patient: String?, var type: String, var date: String?, var tags: List<String>, val restricted: Boolean) {
        val pages = CopyOnWriteArrayList<Page>()
        val uploaded = System.currentTimeMillis() / 1000
        var updated = uploaded
        /** The upload forms that are still to receive their file. */
        var pending = 0
    }

    val docs = ConcurrentHashMap<String, Doc>()

    init {
        val filters = mapOf("document_filters" to TYPES.map { (id, name) ->
            mapOf("id" to id, "id_new" to TYPES.keys.indexOf(id) + 1, "filter" to name, "document_type" to name)
        })
        server.remoteConfig.entries["documents_static"] = ApiServer.gson.toJson(filters)
        server.route("GET", "/api/v2/docs/static", host = HOST) { Reply.ok(filters) }
        server.remoteConfig.entries["files_privacy_info_items"] = ApiServer.gson.toJson(PRIVACY.map { (heading, title) ->
            mapOf("image" to "", "heading" to ApiServer.gson.toJson(mapOf("en" to heading)), "title" to ApiServer.gson.toJson(mapOf("en" to title)))
        })
        server.route("POST", "/api/v2/docs", host = HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val files = multipart(call).filter { it.first == "file" }.map { it.second }
            if (files.isEmpty()) return@route Reply(400, ApiServer.gson.toJson(mapOf("errorString" to "No file was uploaded")))
            val doc = Doc(UUID.randomUUID().toString(), account.uuid, ownProfile(account), call.query["dt"].orEmpty().ifEmpty { "ot" },
                call.query["dd"]?.ifEmpty { null }, call.query["tg"]?.split(",")?.filter { it.isNotEmpty() }.orEmpty(), false)
            doc.pages += files
            docs[doc.id] = doc
            Reply.ok(mapOf("documentId" to doc.id, "files" to pages(doc)))
        }
        server.route("POST", "/api/v3/docs", host = UPLOAD_HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val batches = call.json().getAsJsonArray("batches")
            if (batches == null || batches.size() == 0) return@route Reply.ok(mapOf("error" to true, "message" to "No file was announced"))
            // One record a batch; a batch of several files gets one form a file, all naming that record.
            val responses = batches.flatMap { element ->
                val batch = element.asJsonObject
                val files = batch.getAsJsonArray("fileType")
                val doc = Doc(UUID.randomUUID().toString(), account.uuid, ownProfile(account), "ot", null, emptyList(), batch.get("isRestricted")?.asBoolean == true)
                doc.pending = files.size()
                docs[doc.id] = doc
                files.mapIndexed { index, file ->
                    val form = mapOf("url" to "https://$UPLOAD_HOST/upload/${doc.id}/$index", "fields" to mapOf("Content-Type" to file.asJsonObject.get("contentType").asString))
                    mapOf("documentId" to doc.id, "forms" to listOf(form))
                }
            }
            Reply.ok(mapOf("error" to false, "uploadTime" to stamp(Date()), "batchResponse" to responses))
        }
        server.route("POST", "/upload/{doc}/{index}", host = UPLOAD_HOST) { call ->
            val doc = docs[call.params["doc"]] ?: return@route Reply.error(404, "not_found", "No upload was begun for this record")
            val file = multipart(call).firstOrNull { it.first == "file" }?.second ?: return@route Reply.error(400, "bad_request", "No file was sent")
            doc.pages += file
            doc.pending--
            Reply(204, "")
        }
        server.route("GET", "/api/v1/docs", host = HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val held = docs.values.filter { it.account == account.uuid && it.pending <= 0 }
            if (call.query.containsKey("updatedAt")) {
                // The records sync: the records changed after updatedAt, of one profile when filterId is given.
                val since = call.query["updatedAt"]?.toLongOrNull() ?: 0L
                val items = held.filter { it.updated > since && (call.query["filterId"].isNullOrEmpty() || it.patient == call.query["filterId"]) }
                    .map { mapOf("record" to mapOf("item" to item(it))) }
                return@route Reply.ok(mapOf("data" to mapOf("items" to items)))
            }
            val query = call.query["q"].orEmpty().lowercase()
            val type = call.query["document_type"].orEmpty()
            val found = held.filter { doc ->
                doc.restricted == (call.query["enc"] == "true") && (type.isEmpty() || doc.type == type) &&
                    (query.isEmpty() || (listOf(doc.type, TYPES[doc.type].orEmpty()) + doc.tags).any { it.lowercase().contains(query) })
            }.sortedByDescending { it.updated }
            Reply.ok(mapOf("documents" to found.map { document(it) }))
        }
        server.route("GET", "/api/v1/docs/{id}", host = HOST) { call ->
            val doc = owned(call) ?: return@route Reply.error(404, "not_found", "No such record")
            Reply.ok(mapOf("documentDate" to iso(doc.date), "files" to pages(doc), "filesCount" to doc.pages.size, "canDelete" to true, "sharedWith" to emptyList<String>()))
        }
        server.route("GET", "/files/{id}/{index}", host = HOST) { call ->
            val doc = docs[call.params["id"]] ?: return@route Reply.error(404, "not_found", "No such record")
            val page = doc.pages.getOrNull(call.params["index"]!!.substringBefore(".").toInt()) ?: return@route Reply.error(404, "not_found", "No such page")
            Reply(200, "", page.mime, bytes = page.bytes)
        }
        server.route("GET", "/api/v1/prescription", host = HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            docs[call.query["prescription_id"]]?.takeIf { it.account == account.uuid && it.type == "ps" }
                ?: return@route Reply.error(404, "not_found", "No such prescription")
            // A prescription's banners offer what its medicines and tests lead to; nothing here reads them from a record.
            Reply.ok(mapOf("banners" to emptyList<Any>()))
        }
        server.route("PUT", "/api/v1/docs/{id}", host = HOST) { call ->
            val doc = owned(call) ?: return@route Reply.error(404, "not_found", "No such record")
            val body = call.json()
            fun text(key: String) = body.get(key)?.takeUnless { it.isJsonNull }?.asString?.ifEmpty { null }
            // The details form: fileId names the profile, fileName the record type, folderName its date.
            text("fileId")?.let { doc.patient = it }
            text("fileName")?.let { doc.type = it }
            (text("folderName") ?: text("docDate"))?.let { doc.date = it }
            body.getAsJsonArray("tags")?.let { tags -> doc.tags = tags.map { it.asString } }
            doc.updated = System.currentTimeMillis() / 1000
            Reply(200, "")
        }
        server.route("DELETE", "/api/v1/docs/{id}", host = HOST) { call ->
            val doc = owned(call) ?: return@route Reply.error(404, "not_found", "No such record")
            docs.remove(doc.id)
            Reply(200, "")
        }
    }

    private fun owned(call: Call): Doc? {
        val account = server.accounts.of(call) ?: return null
        return docs[call.params["id"]]?.takeIf { it.account == account.uuid }
    }

    private fun ownProfile(account: Accounts.Account) = account.profiles.keys.firstOrNull()

    private fun pages(doc: Doc) = doc.pages.mapIndexed { index, page ->
        mapOf("assetUrl" to "https://$HOST/files/${doc.id}/$index.${page.name.substringAfterLast('.', "bin")}", "fileMimeType" to page.mime)
    }

    /** A record as the documents list gives it. */
    private fun document(doc: Doc) = mapOf(
        "documentId" to doc.id, "documentDate" to iso(doc.date), "documentType" to doc.type, "latestDocumentType" to doc.type,
        "thumbnail" to pages(doc).firstOrNull()?.get("assetUrl"), "filesCount" to doc.pages.size, "userTags" to doc.tags,
        "canDelete" to true, "isShareable" to true, "fileType" to doc.pages.firstOrNull()?.mime,
    )

    /** A record as the records sync reads it: dates in epoch seconds. */
    private fun item(doc: Doc) = mapOf(
        "documentId" to doc.id, "patientId" to doc.patient, "documentType" to doc.type, "uploadDate" to doc.uploaded,
        "updatedAt" to doc.updated, "metadata" to mapOf("documentDate" to doc.date?.let { date -> runCatching { parse(date).time / 1000 }.getOrNull() }),
    )

    /** The parts of a multipart body: each part's name and, for a file, its file name, type and bytes. */
    private fun multipart(call: Call): List<Pair<String, Page>> {
        val boundary = call.headers["content-type"]?.substringAfter("boundary=", "")?.trim('"') ?: return emptyList()
        if (boundary.isEmpty()) return emptyList()
        val text = String(call.raw, Charsets.ISO_8859_1)
        return text.split("--$boundary").drop(1).filter { !it.startsWith("--") }.mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n")
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: ""
            val mime = Regex("Content-Type: *([^\r\n]+)", RegexOption.IGNORE_CASE).find(head)?.groupValues?.get(1) ?: "application/octet-stream"
            name to Page(file, mime, content.toByteArray(Charsets.ISO_8859_1))
        }
    }

    private fun parse(date: String): Date = SimpleDateFormat("dd-MM-yyyy", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(date)!!

    /** A dd-MM-yyyy date as the API gives dates (UTC midnight), or null where none is set or it can't be read. */
    private fun iso(date: String?): String? = date?.let { runCatching { stamp(parse(it)) }.getOrNull() }

    private fun stamp(date: Date) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

    private fun unauthorized() = Reply.error(401, "unauthorized", "Sign in again")

    companion object {
        const val HOST = "records.example"
        const val UPLOAD_HOST = "files.example"

        /** The record types that the app offers, by the id that the server keeps. */
        val TYPES = linkedMapOf("lr" to "Lab report", "ps" to "Prescription", "ds" to "Discharge summary", "ot" to "Other")

        val PRIVACY = listOf(
            "Only you can see your records" to "Your records are kept in your account and shown to nobody unless you share them.",
            "You decide what is shared" to "A record is shared with a doctor only when you turn sharing on, and you can turn it off at any time.",
            "Delete whenever you want" to "A record that you delete is removed from your account.",
        )
    }
}
