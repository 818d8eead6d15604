/*
 * Part of the API replacement (stubs/server): the records service (files.api.DocumentsApi on
 * records.example, the records sync's list) and the upload service on files.example
 * (files.upload.FileUploadApi: POST /api/v3/docs, then one form POST a file). An account's medical
 * records are kept in memory with the files uploaded for them; the lists, a record's details and
 * pages, edits and deletions are answered from what it holds. It also puts into the Remote Config
 * template the values that the records screens read and that no file gives: the record types
 * (documents_static) and the records privacy information (files_privacy_info_items).
 * A record's lab values are read from its text pages, one "Name: value unit (low-high)" a line; the
 * lab parameters (api/v2/parameters, one parameter's trend api/v2/parameters/{id}) are each
 * parameter's readings over the account's records, the health-ID link (api/v1/abha/...) marks
 * records as linked, and a record is shared with the account's own doctors (Doctors.kt) that the
 * user picks (each doctor's picture a plain placeholder).
 */
package server

import com.google.protobuf.CodedOutputStream
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class Records(private val server: ApiServer) {
    /** A file of a record, kept under a key of its own ([id]), as a file store keeps it: its URL ends with that key. */
    class Page(val name: String, val mime: String, val bytes: ByteArray) {
        val id: String = UUID.randomUUID().toString()
    }

    /** One record: the account and profile it belongs to, its type (a document filter's id), date (dd-MM-yyyy) and pages. */
    class Doc(val id: String, val account: String, var patient: String?, var type: String, var date: String?, var tags: List<String>, val restricted: Boolean) {
        val pages = CopyOnWriteArrayList<Page>()
        val uploaded = System.currentTimeMillis() / 1000
        var updated = uploaded
        /** The upload forms that are still to receive their file. */
        var pending = 0
        /** Whether the record is linked to the account's health ID. */
        var linked = false
        /** The oids of the doctors that the record is shared with. */
        var sharedWith: List<String> = emptyList()
        /** The smart report's fields that the user confirmed or corrected, by field id, and those that the user deleted. */
        val confirmed = ConcurrentHashMap<String, Reading>()
        val discarded: MutableSet<String> = ConcurrentHashMap.newKeySet()

        /** The record's lab values as its smart report stands: the user's corrections in, deleted fields out. */
        fun values() = readings().filter { it.id !in discarded }.map { confirmed[it.id] ?: it }

        /** The lab values that the record's text pages give. */
        fun readings(): List<Reading> = pages.filter { it.mime.startsWith("text/") }.flatMap { page ->
            String(page.bytes).lines().mapNotNull { READING.matchEntire(it.trim()) }.map { m ->
                val (name, value, unit, low, high) = m.destructured
                Reading(name.trim(), value.toDouble(), unit.ifEmpty { null }, low.toDoubleOrNull(), high.toDoubleOrNull())
            }
        }
    }

    /** One lab value of a record; low and high are its normal range where the report gives one. */
    class Reading(val name: String, val value: Double, val unit: String?, val low: Double?, val high: Double?) {
        val id get() = name.lowercase().replace(Regex("[^a-z0-9]+"), "_").trim('_')
        /** The result code of the app's ResultType: 0 no interpretation, 1 normal, 4 high, 8 low. */
        val result get() = when {
            low == null || high == null -> "0"
            value < low -> "8"
            value > high -> "4"
            else -> "1"
        }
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
                    (query.isEmpty() || (listOf(doc.type, TYPES[doc.type].orEmpty()) + doc.tags + doc.values().map { it.name }).any { it.lowercase().contains(query) })
            }.sortedByDescending { it.updated }
            // A search also gives the lab parameters that it names.
            Reply.ok(mapOf("documents" to found.map { document(it) }, "labParameters" to if (query.isEmpty()) null else parameters(account.uuid, query)))
        }
        server.route("GET", "/api/v1/docs/{id}", host = HOST) { call ->
            val doc = owned(call) ?: return@route Reply.error(404, "not_found", "No such record")
            Reply.ok(mapOf("documentDate" to iso(doc.date), "files" to pages(doc), "filesCount" to doc.pages.size, "canDelete" to true,
                "sharedWith" to doc.sharedWith, "welviTix" to report(doc)))
        }
        // A smart-report field: PUT confirms it with the name, value and unit given; DELETE drops it from the report.
        server.route("PUT", "/api/v1/docs/{id}/parameters/{param}", host = HOST) { call ->
            val doc = owned(call) ?: return@route Reply.error(404, "not_found", "No such record")
            val field = doc.readings().firstOrNull { it.id == call.params["param"] && it.id !in doc.discarded }
                ?: return@route Reply.error(404, "not_found", "No such field in this report")
            val body = call.json()
            fun text(key: String) = body.get(key)?.takeUnless { it.isJsonNull }?.asString?.trim().orEmpty()
            val value = text("value").toDoubleOrNull() ?: return@route Reply.error(400, "bad_request", "The value is not a number")
            doc.confirmed[field.id] = Reading(text("name").ifEmpty { field.name }, value, text("unit").ifEmpty { null }, field.low, field.high)
            doc.updated = System.currentTimeMillis() / 1000
            Reply(200, "")
        }
        server.route("DELETE", "/api/v1/docs/{id}/parameters/{param}", host = HOST) { call ->
            val doc = owned(call) ?: return@route Reply.error(404, "not_found", "No such record")
            val id = call.params["param"]!!
            if (doc.readings().none { it.id == id } || !doc.discarded.add(id)) return@route Reply.error(404, "not_found", "No such field in this report")
            doc.confirmed.remove(id)
            Reply(200, "")
        }
        server.route("GET", "/files/{id}/{file}", host = HOST) { call ->
            val doc = docs[call.params["id"]] ?: return@route Reply.error(404, "not_found", "No such record")
            val page = doc.pages.firstOrNull { it.id == call.params["file"]!!.substringBefore(".") } ?: return@route Reply.error(404, "not_found", "No such page")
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
            // The share form (unlinkDocIds): the doctors that keep the record, none to stop sharing it.
            body.getAsJsonArray("unlinkDocIds")?.let { oids -> doc.sharedWith = oids.map { it.asString } }
            doc.updated = System.currentTimeMillis() / 1000
            Reply(200, "")
        }
        // The doctors that a record can be shared with: the account's own doctors (stubs/server/Doctors.kt).
        server.route("GET", "/api/v2/docs/doctors", host = HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val invited = server.invitations.doctors[account.uuid].orEmpty()
            val own = server.doctors.doctors.filter { it.oid in server.doctors.mine[account.uuid].orEmpty() || it.name in invited }
            Reply.ok(mapOf("my_doctors" to own.map { mapOf("oid" to it.oid, "title" to "Dr. ${it.name}", "pic" to "https://$HOST/doctors/${it.oid}/pic.png") }))
        }
        // A doctor's picture: no doctor here has a photo, so it is a plain placeholder, one solid colour.
        server.route("GET", "/doctors/{oid}/pic.png", host = HOST) { _ ->
            val png = ByteArrayOutputStream().also { out ->
                javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB).apply {
                    createGraphics().apply { color = java.awt.Color(0x35, 0x5E, 0xA8); fillRect(0, 0, 8, 8); dispose() } }, "png", out)
            }
            Reply(200, "", "image/png", bytes = png.toByteArray())
        }
        server.route("GET", "/api/v2/parameters", host = HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            Reply.ok(mapOf("parameters" to parameters(account.uuid, call.query["name"].orEmpty())))
        }
        // A lab parameter's trend: its readings over the account's records, the newest first, against its range.
        server.route("GET", "/api/v2/parameters/{id}", host = HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val list = readings(account.uuid)[call.params["id"]] ?: return@route Reply.error(404, "not_found", "No readings of this parameter")
            val latest = list.first().second
            Reply.ok(mapOf("name" to latest.name, "unit" to latest.unit, "plot_range" to latest.low?.let { mapOf("low" to it, "high" to latest.high) },
                "non_interpretable" to (latest.low == null), "readings" to list.map { (doc, r) ->
                    val at = reading(doc, r)
                    mapOf("parameter_id" to r.id, "document_id" to doc.id, "value" to number(r.value), "display_value" to number(r.value), "unit" to r.unit,
                        "display_range" to r.low?.let { "${number(it)}-${number(r.high!!)}" }, "date" to at["date"], "display_time" to at["display_time"],
                        "result" to r.result, "result_id" to r.result, "display_result" to RESULTS[r.result], "source" to "record")
                }) + trend(list))
        }
        server.route("POST", "/api/v1/docs/batch", host = HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            server.recordsInbox.review(call, account)?.let { return@route it }
            // The details of the records that the request names, as the record lists show them.
            val held = call.json().getAsJsonArray("items")?.mapNotNull { docs[it.asString]?.takeIf { doc -> doc.account == account.uuid } }.orEmpty()
            Reply.ok(mapOf("documents" to held.map { doc ->
                mapOf("document_id" to doc.id, "document_date" to iso(doc.date), "document_type" to doc.type, "thumbnail" to pages(doc).firstOrNull()?.get("assetUrl"),
                    "files" to pages(doc).map { mapOf("asset_url" to it["assetUrl"], "file_type" to it["fileMimeType"]) }, "files_count" to doc.pages.size, "description" to listOfNotNull(TYPES[doc.type] ?: doc.type, doc.date).joinToString(", "), "can_delete" to true)
            }, "count" to held.size))
        }
        server.route("GET", "/api/v1/insights", host = INSIGHTS_HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            Reply(200, "", "application/x-protobuf", bytes = insights(account.uuid))
        }
        server.route("GET", "/api/v1/health", host = HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            // The health page: the lab parameters of the records; no organ summary is read from them.
            val parameters = parameters(account.uuid, "")
            Reply.ok(mapOf(
                "healthSummary" to mapOf("heading" to "Health summary", "static" to mapOf("text" to "Your organs' summary is not worked out from your records")),
                "labParams" to mapOf("heading" to "Lab parameters", "subHeading" to "${parameters.size} parameters from your reports",
                    "user" to parameters.takeIf { it.isNotEmpty() }?.let { mapOf("parameters" to it) },
                    "static" to mapOf("heading" to "No lab parameters yet", "text" to "Upload a lab report to see its values here")),
            ))
        }
        server.route("GET", "/api/v1/abha/docs", host = HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            Reply.ok(mapOf("unlinkedDocs" to docs.values.filter { it.account == account.uuid && !it.linked && it.pending <= 0 }.map { it.id }))
        }
        server.route("POST", "/api/v1/abha/link-hid", host = HOST) { call ->
            val account = server.accounts.of(call) ?: return@route unauthorized()
            val held = call.json().getAsJsonArray("recordIds")?.map { docs[it.asString]?.takeIf { doc -> doc.account == account.uuid } }
            if (held.isNullOrEmpty() || null in held) return@route Reply.error(400, "bad_request", "No such record to link")
            held.forEach { it!!.linked = true }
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

    /** Each lab parameter's readings over the account's records, the newest record's first. */
    private fun readings(account: String) =
        docs.values.filter { it.account == account && !it.restricted && it.pending <= 0 }
            .flatMap { doc -> doc.values().map { doc to it } }
            .sortedByDescending { (doc, _) -> doc.date?.let { runCatching { parse(it).time / 1000 }.getOrNull() } ?: doc.uploaded }
            .groupBy { it.second.id }

    /**
     * A parameter's trend as its page plots it: one tab of all its readings, oldest first (time, value), the
     * y axis around them and its range, the latest value as the tab's summary; a filter of the results
     * among them; and the readings listed in its information card.
     */
    private fun trend(list: List<Pair<Doc, Reading>>): Map<String, Any?> {
        val latest = list.first().second
        val oldest = list.reversed()
        val dates = oldest.map { (doc, r) -> reading(doc, r) }
        val values = list.map { it.second.value } + listOfNotNull(latest.low, latest.high)
        val plot = mapOf("plot_range" to latest.low?.let { mapOf("low" to it, "high" to latest.high) },
            "readings" to oldest.mapIndexed { i, (_, r) -> mapOf("value" to r.value, "value_string" to number(r.value),
                "instant" to (dates[i]["date"] as Long) * 1000, "result_id" to r.result, "display_result" to RESULTS[r.result]) },
            "y_min" to values.min(), "y_max" to values.max(), "tab_summary" to mapOf("aggregate_function" to "Latest", "summary_value" to number(latest.value)))
        return mapOf("tab_array" to listOf("all"), "default_tab" to 0,
            "readings_v2" to mapOf("all" to mapOf("plot_type" to "line", "label" to "All ${list.size} readings", "start_date" to dates.first()["date"],
                "end_date" to dates.last()["date"], "plot_data" to mapOf(latest.name to plot))),
            "filters" to emptyList<Any>(),
            "vital_info" to listOf(mapOf("heading" to "${latest.name} in your records", "body" to oldest.mapIndexed { i, (_, r) ->
                listOfNotNull(number(r.value), r.unit).joinToString(" ") + " on ${dates[i]["display_time"]}" + (RESULTS[r.result]?.let { " ($it)" } ?: "") }.joinToString("; "))))
    }

    /** Each lab parameter whose name holds [name], with its latest and previous readings. */
    private fun parameters(account: String, name: String) =
        readings(account).filter { (_, list) -> list.first().second.name.lowercase().contains(name.lowercase()) }
            .map { (id, list) ->
                val (doc, latest) = list.first()
                mapOf("id" to id, "eka_id" to id, "name" to latest.name, "unit" to latest.unit, "latest" to reading(doc, latest) + mapOf(
                    "range" to latest.low?.let { mapOf("low" to it, "high" to latest.high) }, "display_result" to RESULTS[latest.result]),
                    "prev" to list.getOrNull(1)?.let { (d, r) -> reading(d, r) })
            }

    /**
     * The vital insights (vault.insights.VitalInsightsListResponse, protobuf): one a lab parameter, its
     * readings oldest first as the chart's points (x the value, y its place), its latest value and range.
     */
    private fun insights(account: String): ByteArray = message { list ->
        readings(account).forEach { (id, readings) ->
            val (doc, latest) = readings.first()
            val range = latest.low?.let { " (normal ${number(it)}-${number(latest.high!!)})" }.orEmpty()
            val date = reading(doc, latest)["display_time"] as String
            list.writeByteArray(1, message { insight ->
                insight.writeString(1, latest.name)
                insight.writeString(2, "Latest ${number(latest.value)} ${latest.unit.orEmpty()} on $date: ${RESULTS[latest.result] ?: "not interpreted"}$range, ${readings.size} readings")
                readings.reversed().forEachIndexed { n, (_, r) -> insight.writeByteArray(3, message { it.writeDouble(1, r.value); it.writeDouble(2, n + 1.0) }) }
                insight.writeString(4, "lab_parameter")
                insight.writeByteArray(5, message { value ->
                    value.writeDouble(1, latest.value)
                    value.writeString(3, date)
                    value.writeDouble(5, readings.size.toDouble())
                    latest.low?.let { low -> value.writeByteArray(7, message { it.writeDouble(1, low); it.writeDouble(2, latest.high!!) }) }
                })
                insight.writeString(6, latest.name)
                insight.writeString(7, id)
                latest.unit?.let { insight.writeString(8, it) }
            })
        }
    }

    private fun message(write: (CodedOutputStream) -> Unit): ByteArray =
        ByteArrayOutputStream().also { bytes -> CodedOutputStream.newInstance(bytes).also(write).flush() }.toByteArray()

    private fun number(value: Double) = "%s".format(value).removeSuffix(".0")

    /** A reading as the lab parameters give it: its value, result, and the record's date. */
    private fun reading(doc: Doc, reading: Reading): Map<String, Any?> {
        val date = doc.date?.let { runCatching { parse(it) }.getOrNull() } ?: Date(doc.uploaded * 1000)
        return mapOf("val" to reading.value, "val_string" to number(reading.value), "result" to reading.result,
            "date" to date.time / 1000, "display_time" to SimpleDateFormat("dd MMM yyyy", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date))
    }

    /** The smart report of a record: each lab value read from its pages, verified once the user confirmed it; none for a record with no values. */
    private fun report(doc: Doc): Map<String, Any>? {
        val fields = doc.readings().filter { it.id !in doc.discarded }.map { read ->
            val reading = doc.confirmed[read.id] ?: read
            mapOf("vitalId" to read.id, "ekaId" to read.id, "name" to reading.name, "value" to number(reading.value), "unit" to reading.unit,
                "range" to reading.low?.let { "${number(it)}-${number(reading.high!!)}" }, "result" to reading.result,
                "displayResult" to RESULTS[reading.result], "resultId" to reading.result, "isVerified" to doc.confirmed.containsKey(read.id), "isEdited" to doc.confirmed.containsKey(read.id))
        }
        if (fields.isEmpty()) return null
        return mapOf("verified" to fields.filter { it["isVerified"] == true }, "unverified" to fields.filter { it["isVerified"] != true })
    }

    private fun ownProfile(account: Accounts.Account) = account.profiles.keys.firstOrNull()

    private fun pages(doc: Doc) = doc.pages.map { page ->
        mapOf("assetUrl" to "https://$HOST/files/${doc.id}/${page.id}.${page.name.substringAfterLast('.', "bin")}", "fileMimeType" to page.mime)
    }

    /** A record as the documents list gives it. */
    private fun document(doc: Doc) = mapOf(
        "documentId" to doc.id, "documentDate" to iso(doc.date), "documentType" to doc.type, "latestDocumentType" to doc.type,
        "thumbnail" to pages(doc).firstOrNull()?.get("assetUrl"), "filesCount" to doc.pages.size, "userTags" to doc.tags,
        "thumbnailFile" to pages(doc).firstOrNull()?.let { mapOf("assetUrl" to it["assetUrl"]) },
        "canDelete" to true, "isShareable" to true, "fileType" to doc.pages.firstOrNull()?.let { if (it.mime.startsWith("image/")) "IMG" else "PDF" }, "isAbhaLinked" to doc.linked, "sharedWith" to doc.sharedWith,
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
        const val INSIGHTS_HOST = "vault.example"

        /** The record types that the app offers, by the id that the server keeps. */
        val TYPES = linkedMapOf("lr" to "Lab report", "ps" to "Prescription", "ds" to "Discharge summary", "ot" to "Other")

        /** A lab value's line in a report: name, value, unit, then the normal range in brackets. */
        val READING = Regex("([A-Za-z][A-Za-z0-9 ,/-]*?)\\s*:\\s*(-?\\d+(?:\\.\\d+)?)\\s*([^\\s(]*)\\s*(?:\\((-?\\d+(?:\\.\\d+)?)\\s*-\\s*(-?\\d+(?:\\.\\d+)?)\\))?")

        val RESULTS = mapOf("1" to "Normal", "4" to "High", "8" to "Low")

        val PRIVACY = listOf(
            "Only you can see your records" to "Your records are kept in your account and shown to nobody unless you share them.",
            "You decide what is shared" to "A record is shared with a doctor only when you turn sharing on, and you can turn it off at any time.",
            "Delete whenever you want" to "A record that you delete is removed from your account.",
        )
    }
}
