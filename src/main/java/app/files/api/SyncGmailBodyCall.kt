/*
 * Triggers a native-client Gmail sync, returning the reply body for success and server errors
 * alike, and null for network or unknown failures.
 */
package app.files.api

import app.dispatch.DraleVioService
import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.files.model.request.DraleVioRequest
import com.cysalix.eka.files.model.response.DraleVioResp

suspend fun DraleVioService.syncGmailBodyCall(request: DraleVioRequest): DraleVioResp?{
    return when (val response = draleVioApi.triggerSyncFromNativeClient(request)) {

        is NetworkResponse.Success -> {
            response.body
        }

        is NetworkResponse.ServerError -> {
            // Unlike syncGmailCall, error bodies are returned here too, so a non-null result does
            // not mean success.
            response.body
        }

        is NetworkResponse.NetworkError -> {
            null
        }

        is NetworkResponse.UnknownError -> {
            null
        }
    }
}
