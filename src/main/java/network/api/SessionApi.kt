/*
 * Posts a chat request body to start a session and returns the chat DTO, using that type for both
 * success and error bodies.
 */
package network.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.data.remote.dto.request.ChatRequest
import com.cysalix.eka.data.remote.dto.response.ChatDto
import retrofit2.http.Body
import retrofit2.http.POST

interface SessionApi {
    @POST("/v2/init_session")
    suspend fun initSession(
        @Body context: ChatRequest
    ): NetworkResponse<ChatDto, ChatDto>
}
