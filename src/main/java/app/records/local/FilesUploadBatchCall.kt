/*
 * Uploads each local file to its own form from a batch response and reports one result for the
 * whole batch. For each non-null file it picks a MIME type, builds a multipart file part plus text
 * fields, and posts them through the upload API. The caller's boolean ref records the outcome, and
 * the loop stops at the first failed upload.
 */
package app.records.local

import android.webkit.MimeTypeMap
import eka.care.records.data.remote.dto.response.AwsUploadResponse
import eka.care.records.data.remote.dto.response.BatchResponse
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

internal class FilesUploadBatchCall(
    private val batchResponse: BatchResponse,
    private val files: List<File?>,
    private val service: RecordSyncState,
    private val allSucceeded: Ref.BooleanRef,
) {
    suspend fun call() : AwsUploadResponse? {

        // Stops at the first failed upload
        run uploads@{
            // Files and forms are matched by position, so forms needs an entry for every index of
            // files; a null file skips its form without shifting the rest.
            files.forEachIndexed { index, file ->
                file?.let { nonNullFile ->
                    val extension = MimeTypeMap.getFileExtensionFromUrl(nonNullFile.toString())

                    // The extension comes from the path string, so a name such as "scan" yields an
                    // empty extension and falls back to PDF.
                    val mimeType = if (!extension.isNullOrEmpty()) {
                        service.getMimeType(extension)
                    } else {
                        "application/pdf" // Default MIME type
                    }

                    // Create the file part
                    val fileRequestBody = nonNullFile.asRequestBody(mimeType.toMediaType())
                    val filePart = MultipartBody.Part.createFormData(
                        "file",
                        nonNullFile.name,
                        fileRequestBody
                    )

                    // Convert fields map to RequestBody map
                    val fieldsMap = batchResponse.forms[index].fields.mapValues { (_, value) ->
                        value.toRequestBody("text/plain".toMediaTypeOrNull())
                    }

                    val awsSignResponse = service
                        .uploadApi
                        .uploadFile(
                            link = batchResponse.forms[index].url,
                            fields = fieldsMap,
                            file = filePart
                        )

                    // Success is judged by the raw HTTP status being 2xx, not by the response
                    // body.
                    if (awsSignResponse.raw().isSuccessful) {
                        allSucceeded.element = true
                    } else {
                        allSucceeded.element = false
                        return@uploads
                    }
                }
            }
        }

        // If every file was null no upload ran, so the result rests only on the value the caller
        // put in the ref.
        return if (allSucceeded.element) {
            AwsUploadResponse(
                isFailed = false,
                webLink = null,
                documentId = batchResponse.documentId
            )
        } else {
            null
        }
    }
}
