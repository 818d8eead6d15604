/*
 * Runs the session call and returns its body on success, folding server, network and unknown
 * errors into null so callers cannot tell those failures apart.
 */
package fetch

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.data.remote.dto.request.ChatRequest
import com.cysalix.eka.data.remote.dto.response.ChatDto
import network.api.SessionApi

suspend fun SessionApi.fetchChatSuspend(request: ChatRequest): ChatDto? {
    return when (val response = this.initSession(request)) {
        is NetworkResponse.Success -> {
            response.body
        }
        is NetworkResponse.ServerError,
        is NetworkResponse.NetworkError,
        is NetworkResponse.UnknownError -> {
            null
        }
    }
}
