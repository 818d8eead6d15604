package deeplink

import retrofit2.http.GET as f_2
import retrofit2.http.Url as y_2
import com.haroldadmin.cnradapter.NetworkResponse
import eka.care.common.deeplinking.DeeplinkContextResponse

interface DeeplinkApi {
    /**
     * Both success and error bodies are parsed as DeeplinkContextResponse.
     */
    @f_2
    suspend fun fetchDeeplinkContext(
        @y_2 url: String
    ): NetworkResponse<DeeplinkContextResponse, DeeplinkContextResponse>
}
