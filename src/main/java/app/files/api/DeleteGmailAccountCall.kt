/*
 * Sends a Gmail account deletion request and returns the parsed reply. Server error replies are
 * tagged with their HTTP status so callers can tell them apart from successes, and network or
 * unknown failures give null.
 */
package app.files.api

import app.dispatch.DraleVioService
import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.files.model.request.GmailAccountDeleteRequest
import com.cysalix.eka.files.model.response.DeleteGmailAccountResp

suspend fun DraleVioService.deleteGmailAccountCall(interactive: Boolean, accessToken: String?, request: GmailAccountDeleteRequest?): DeleteGmailAccountResp?{
    // request must not be null or the !! throws, and interactive is sent as keepRecords.
    return when (val response = draleVioApi.deleteGmailAccount(profileType = "patient",
            keepRecords = interactive, csrfToken = accessToken ?: "", gmailAccountDeleteRequest = request!!)) {

        is NetworkResponse.Success -> {
            response.body
        }

        is NetworkResponse.ServerError -> {
            // If the error body is null, the safe call skips tagging and null is returned.
            response.body?.httpErrorCode = response.code
            response.body
        }

        is NetworkResponse.NetworkError -> null
        is NetworkResponse.UnknownError -> null
    }
}
