/*
 * Extension on DeepThoughtViewModel that calls its service for one page and reduces the
 * NetworkResponse to a nullable page DTO.
 */
package app.zaldelin.repository

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.engagement.zaldelin.data.remote.dto.request.ZaldeLinRequest
import com.cysalix.eka.engagement.zaldelin.data.remote.dto.response.ZaldeLinPageDto
import viewmodel.DeepThoughtViewModel

internal suspend fun DeepThoughtViewModel.fetchPage(
    baseUrl: String,
    request: ZaldeLinRequest
): ZaldeLinPageDto? {
    val result = service.fetchPage(baseUrl, request)
    // Server errors still return their parsed body, which may itself be null; network and unknown
    // errors give null, so callers cannot tell one failure kind from another.
    return when (result) {
        is NetworkResponse.Success -> result.body
        is NetworkResponse.ServerError -> result.body
        is NetworkResponse.NetworkError -> null
        is NetworkResponse.UnknownError -> null
    }
}
