package zaldelin

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.engagement.zaldelin.data.remote.dto.request.ZaldeLinRequest
import com.cysalix.eka.engagement.zaldelin.data.remote.dto.response.ZaldeLinPageDto
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Network service for Deep Thoughts data.
 * Handles API communication for fetching deep thought page data.
 *
 * Endpoint: POST /assess/zaldelin-page/{path}/
 */
interface ZaldeLinService {
    /**
     * Both the success and error types are ZaldeLinPageDto, so an error body is parsed with the
     * same page shape.
     */
    @POST("/assess/zaldelin-page/{path}/")
    suspend fun fetchPage(
        @Path("path") path: String,
        @Body params: ZaldeLinRequest
    ): NetworkResponse<ZaldeLinPageDto, ZaldeLinPageDto>
}
