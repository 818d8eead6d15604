/*
 * Starts a Gmail sync with the given request and returns the reply body only on success.
 */
package app.files.api

import app.dispatch.DraleVioService
import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.files.model.request.DraleVioRequest
import com.cysalix.eka.files.model.response.DraleVioResp

suspend fun DraleVioService.syncGmailCall(request: DraleVioRequest): DraleVioResp?{
    return when (val response = draleVioApi.startSync(request)) {

        is NetworkResponse.Success -> {
            response.body
        }

        is NetworkResponse.ServerError -> {
            // Server errors return null here and discard any error body, so null covers every kind
            // of failure.
            null
        }

        is NetworkResponse.NetworkError -> {
            null
        }

        is NetworkResponse.UnknownError -> {
            null
        }
    }
}
