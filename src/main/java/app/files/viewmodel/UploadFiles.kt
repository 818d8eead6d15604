/*
 * Uploads local files as one multipart request to a profile's folder. execute turns each file into
 * a form part, then sends the list with privacy, folder and tags on the IO dispatcher. It clears
 * loading after the call. A null response posts generic text, and a non-empty errorString posts
 * that string. Otherwise the whole response goes to deleteMutable. Exceptions are logged when
 * debug logging is on, then clear loading and post their message.
 */
package app.files.viewmodel

import logging.LogConfig.debugLogEnabled
import android.util.Log
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UploadFiles(
    private val files: List<File>,
    private val viewModel: MyFilesViewModel,
    private val profileId: String,
    private val isPrivate: Boolean,
    private val folderId: String,
    private val tags: List<String>,
    private val mediaType: MediaType,
) {

    suspend fun execute() {
        val vm = viewModel
        try {
            val multipartFiles: MutableList<MultipartBody.Part> = mutableListOf()
            // Every part uses the same form field name "file" and the shared mediaType, with the
            // file's own name as filename. An empty list sends a request with no parts.
            files.forEach { file ->
                val requestBody = file.asRequestBody(mediaType)
                multipartFiles.add(MultipartBody.Part.createFormData("file", file.name, requestBody))
            }
            val response = withContext(Dispatchers.IO) {
                vm.repository.uploadFilesVer2(
                    currentProfileId = profileId,
                    isPrivate = isPrivate,
                    folderId = folderId,
                    tags = tags,
                    files = multipartFiles,
                )
            }
            if (debugLogEnabled) Log.d("log", "uploadFilesVer2() Response = $response")
            vm.loadingMutable.value = false
            if (response == null) {
                vm.recordsMutable.value = "Something went wrong"
            } else if (!response.errorString.isNullOrEmpty()) {
                response.errorString?.let { vm.recordsMutable.value = it }
            } else {
                vm.deleteMutable.value = response
            }
        } catch (e: Exception) {
            if (debugLogEnabled) Log.e("log", "Exception in uploadFiles() = ", e)
            vm.loadingMutable.value = false
            vm.recordsMutable.value = e.localizedMessage
        }
    }
}
