/*
 * Uploads files in two phases: requestUploadInit asks the upload service for batch descriptors,
 * either one batch for all file types or one per type, and uploadBatches then posts each file as a
 * multipart form to the URL and fields of the matching form in a BatchResponse. Both run their
 * network calls on Dispatchers.IO. requestUploadInit returns the parsed error body on a server
 * error and null on network or unknown errors, while uploadBatches returns null when any upload
 * fails. The caller must pass a BatchResponse whose forms line up by index with the files being
 * sent.
 */
package app.upload

import android.webkit.MimeTypeMap
import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.network.model.request.Batch
import com.cysalix.eka.network.model.request.FileType
import com.cysalix.eka.network.model.request.FilesUploadInitRequest
import com.cysalix.eka.network.model.response.AwsUploadResponse
import com.cysalix.eka.network.model.response.BatchResponse
import com.cysalix.eka.network.model.response.FilesUploadInitResponse
import files.upload.FileUploadApi
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network2.ApiClientFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UploadRepository {
    private val api = ApiClientFactory.create("https://files.example/", FileUploadApi::class.java)

    suspend fun requestUploadInit(
        fileTypes: ArrayList<FileType>, singleBatch: Boolean, isRestricted: Boolean
    ): FilesUploadInitResponse? {
        // Example: three file types with singleBatch false give three batches of one type each;
        // with singleBatch true they give one batch holding all three. Every batch carries the
        // same isRestricted flag.
        val batches = ArrayList<Batch>()
        if (singleBatch) {
            batches.add(Batch(fileType = fileTypes, isRestricted = isRestricted))
        } else {
            for (fileType in fileTypes) {
                val item = Batch(
                    fileType = listOf(fileType), isRestricted = isRestricted
                )
                batches.add(item)
            }
        }

        val filesUploadInitRequest = FilesUploadInitRequest(batches)
        return withContext(Dispatchers.IO) {
            // The when is exhaustive over the sealed NetworkResponse; because a server error still
            // yields its parsed body, a non-null result does not by itself mean success.
            when (val response = api.initUpload(filesUploadInitRequest)) {
                is NetworkResponse.Success -> {
                    response.body
                }

                is NetworkResponse.Error -> {
                    when (response) {
                        is NetworkResponse.ServerError -> {
                            response.body
                        }

                        is NetworkResponse.NetworkError -> {
                            null
                        }

                        is NetworkResponse.UnknownError -> {
                            null
                        }
                    }
                }
            }
        }
    }

    suspend fun uploadBatches(
        file: File? = null,
        fileBatches: BatchResponse,
        files: List<File>? = null
    ): AwsUploadResponse? {
        // A non-null files list wins over file; when both are absent the list holds a single null,
        // which the loop skips, so the result is null.
        val filesToUpload = files ?: listOf(file)
        // Reflects only the most recent upload; starting false makes an input with no non-null
        // files end in null.
        var isUploaded = false
        return withContext(Dispatchers.IO) {
            // start uploads, stopping at the first file that fails
            run uploads@{
                // index also counts skipped null entries, so fileBatches.forms needs an entry at
                // every position that holds a file, or the lookup throws
                // IndexOutOfBoundsException.
                filesToUpload.forEachIndexed { index, file ->
                    if (file != null) {
                        val mimeType: String
                        // The extension is read from the path text and lowercased before lookup,
                        // for example scan.JPG gives jpg and then image/jpeg; an extension the
                        // platform map does not know falls back to application/pdf.
                        val extension = MimeTypeMap.getFileExtensionFromUrl(file.toString())
                        if (extension != null) {
                            mimeType =
                                MimeTypeMap.getSingleton()
                                    .getMimeTypeFromExtension(extension.lowercase(Locale.getDefault()))
                                    ?: "application/pdf"
                        } else {
                            mimeType = "application/pdf"
                        }
                        val requestBody = file.asRequestBody(mimeType.toMediaType())
                        val data = MultipartBody.Part.createFormData(
                            "file", file.name, requestBody
                        )
                        val httpResponse = api.uploadFile(
                            fileBatches.forms[index].url,
                            fileBatches.forms[index].fields,
                            data
                        )
                        // raw().isSuccessful is OkHttp's 2xx check; on any other status the flag
                        // is cleared and return@uploads leaves the run block, so later files are
                        // not sent.
                        if (!httpResponse.raw().isSuccessful) {
                            isUploaded = false
                            return@uploads
                        }
                        isUploaded = true
                    }
                }
            }

            if (isUploaded) {
                // proceedToCommit is always false and commitResponse null here; only documentId is
                // carried over from the batch response.
                AwsUploadResponse(
                    proceedToCommit = false,
                    commitResponse = null,
                    documentId = fileBatches.documentId
                )
            } else {
                null
            }
        }
    }
}
