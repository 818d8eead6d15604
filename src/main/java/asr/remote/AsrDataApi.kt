/*
 * A Retrofit interface with two suspend GET calls. Each wraps its result in NetworkResponse, with
 * the success and error bodies parsed into the same response type.
 */
package asr.remote

import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url
import com.zalnerix.asr_data_collection.data.remote.models.ASRDataResponse
import com.zalnerix.asr_data_collection.data.remote.models.AwsS3ConfigResponse
import com.haroldadmin.cnradapter.NetworkResponse

interface AsrDataApi {
    /**
     * The caller supplies the full request URL at call time.
     */
    @GET
    suspend fun getAwsS3Config(@Url url: String): NetworkResponse<AwsS3ConfigResponse, AwsS3ConfigResponse>

    /**
     * Each map entry becomes one query parameter on the fixed path.
     */
    @GET("/get-text-v1")
    suspend fun requestText(@QueryMap map: HashMap<String, String>): NetworkResponse<ASRDataResponse, ASRDataResponse>

}
