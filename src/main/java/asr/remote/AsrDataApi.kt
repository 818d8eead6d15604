package asr.remote

import retrofit2.http.GET as f_2
import retrofit2.http.QueryMap as u_2
import retrofit2.http.Url as y_2
import com.zalnerix.asr_data_collection.data.remote.models.ASRDataResponse
import com.zalnerix.asr_data_collection.data.remote.models.AwsS3ConfigResponse
import com.haroldadmin.cnradapter.NetworkResponse

interface AsrDataApi {
    @f_2
    suspend fun getAwsS3Config(@y_2 url: String): NetworkResponse<AwsS3ConfigResponse, AwsS3ConfigResponse>

    /**
     * Success and error bodies are both parsed as the same response type.
     */
    @f_2("/get-text-v1")
    suspend fun requestText(@u_2 map: HashMap<String, String>): NetworkResponse<ASRDataResponse, ASRDataResponse>

}
