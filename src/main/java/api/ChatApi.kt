/*
 * Declares Retrofit suspend endpoints whose results come wrapped in NetworkResponse, using the
 * same body type for the success case and the error case.
 */
package api

import com.zalnerix.chat.data.remote.models.AudioFileTranscribeResponse
import com.zalnerix.chat.data.remote.models.UserHashResponse
import com.haroldadmin.cnradapter.NetworkResponse
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface ChatApi {

    /**
     * A multipart POST to a URL supplied on each call, sending audio, model and language as
     * separate parts.
     */
    @Multipart
    @POST
    suspend fun transcribeAudio(
    @Url url: String,
    @HeaderMap headers: HashMap<String, String>,
    @Part audio: MultipartBody.Part,
    @Part model: MultipartBody.Part,
    @Part language: MultipartBody.Part
): NetworkResponse<AudioFileTranscribeResponse, AudioFileTranscribeResponse>

    /**
     * The leading slash resolves the path from the base URL's host root, not from the base URL's
     * path.
     */
    @GET("/phr_chat/v1/get_user_hash")
    suspend fun fetchUserHash(
        @HeaderMap headers: HashMap<String, String>
    ): NetworkResponse<UserHashResponse, UserHashResponse>
}
