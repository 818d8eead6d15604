package network

import retrofit2.http.GET as f_2
import retrofit2.http.Url as y_2
import com.haroldadmin.cnradapter.NetworkResponse

interface UrlService {

    /**
     * Success and error bodies are both typed Any, so callers must cast whatever comes back.
     */
    @f_2
    suspend fun fetch(@y_2 url: String): NetworkResponse<Any, Any>
}
