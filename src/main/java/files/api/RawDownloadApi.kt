/*
 * Streams the body of any absolute URL given at call time without buffering it fully in memory.
 */
package files.api

import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

import com.haroldadmin.cnradapter.NetworkResponse

import okhttp3.ResponseBody

interface RawDownloadApi {

    @Streaming
    @GET
    suspend fun fetchUrl(@Url url: String): NetworkResponse<ResponseBody, ResponseBody>
}
