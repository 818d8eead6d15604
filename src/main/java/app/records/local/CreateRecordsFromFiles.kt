/*
 * Creates one local record from a list of files and saves it with one file row per input file,
 * returning the new record id, or null without saving when the list is empty. The record's URL,
 * type test and MD5 checksum all come from the first file only. Each file row points at the PDF
 * itself or at the local copy that resolveFile returns. The record and its file rows go to the DAO
 * in a single insertWithFiles call.
 */
package app.records.local

import eka.care.records.client.model.EventLog
import eka.care.records.client.model.RecordStatus
import java.io.File
import java.security.MessageDigest
import java.util.UUID

class CreateRecordsFromFiles(
    private val files: List<File>,
    private val services: RecordServices,
    private val uploadedOnMs: Long?,
    private val abdmOwnerId: String,
    private val abdmPatientId: String,
    private val familyId: String,
) {
    suspend operator fun invoke(): String? {
        if (files.isEmpty()) {
            EventLog(message = "No files to create records")
            return null
        }
        // Timestamps are stored in seconds; uploadedOnMs is divided the same way, so 5500 ms
        // becomes 5.
        val currentTime = System.currentTimeMillis() / 1000L
        val recordId = UUID.randomUUID().toString()
        // The extension is lowercased before the check, so "PHOTO.JPG" keeps its own path while
        // any non-image first file goes through computePdf.
        val fileUrl = if (listOf("jpg", "jpeg", "png", "webp").contains(
                files.first().extension.lowercase()
            )
        ) {
            files.first().path
        } else {
            services.fileDownloader.computePdf(files.first().path)
        }
        val recordEntity = EkaRecordEntity(
            id = recordId,
            status = RecordStatus.WAITING_TO_UPLOAD,
            abdmOwnerId = abdmOwnerId,
            abdmPatientId = abdmPatientId,
            fileUrl = fileUrl,
            createdAt = currentTime,
            updatedAt = currentTime,
            recordedOn = uploadedOnMs?.let { it / 1000L } ?: currentTime,
            familyId = familyId,
            checksum = files.first().inputStream().use { inputStream ->
                MessageDigest.getInstance("MD5")
                    .also { digest ->
                        val bytes = ByteArray(4096)
                        var bytesRead: Int
                        // Each read fills up to 4096 bytes and only bytesRead of them are hashed,
                        // so a short last chunk adds no stale bytes; -1 ends the loop.
                        while (inputStream.read(bytes).also { bytesRead = it } != -1) {
                            digest.update(bytes, 0, bytesRead)
                        }
                    }.digest().joinToString("") { "%02x".format(it) }
            },
            isEdited = true
        )
        // This shadows the constructor's files and keeps one EkaRecordFile per input file, all
        // tied to recordEntity.id.
        val files = files.map {
            // PDFs are stored as they are; other files are resolved to a local copy first
            val file = if (it.extension.lowercase() == "pdf") it else
                services.context.resolveFile(it)
            EkaRecordFile(
                recordId = recordEntity.id,
                fileUrl = file.path,
                fileType = file.extension
            )
        }
        services.recordDao.insertWithFiles(recordEntity, files)
        return recordId
    }
}
