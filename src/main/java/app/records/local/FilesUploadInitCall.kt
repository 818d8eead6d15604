/*
 * Starts an upload for an owner through the upload API and returns the init response. Unlike the
 * fetch calls, a server error still yields its parsed error body, while network and unknown
 * failures give null.
 */
package app.records.local

import com.haroldadmin.cnradapter.NetworkResponse
import eka.care.records.data.remote.dto.request.FilesUploadInitRequest
import eka.care.records.data.remote.dto.response.FilesUploadInitResponse

internal class FilesUploadInitCall(
    private val service: RecordSyncState,
    private val request: FilesUploadInitRequest,
    private val ownerId: String
) {

    suspend fun call(): FilesUploadInitResponse? {
        return when (val apiResponse = service.uploadApi.filesUploadInit(request, ownerId)) {
            is NetworkResponse.Success -> apiResponse.body
            is NetworkResponse.ServerError -> apiResponse.body
            is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> null
        }
    }
}
