package files.upload

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.network.model.request.FilesUploadInitRequest
import com.cysalix.eka.network.model.response.FilesUploadInitResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Url

/**
 * uploadFile takes a full URL for each call, which replaces the base URL. The leading slash in
 * initUpload's path resolves it against the host root and drops any base path.
 */
interface FileUploadApi {

    /** Uploads a file as a multipart request to the given URL. */
    @Multipart
    @POST
    suspend fun uploadFile(
        @Url url: String,
        @PartMap params: Map<String, String>,
        @Part file: MultipartBody.Part,
    ): Response<Void>

    /** Initialize a file upload against the docs API. */
    @POST("/api/v3/docs")
    suspend fun initUpload(
        @Body request: FilesUploadInitRequest,
    ): NetworkResponse<FilesUploadInitResponse, FilesUploadInitResponse>
}
