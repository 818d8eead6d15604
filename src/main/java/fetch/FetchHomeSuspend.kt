/*
 * Loads homepage data and returns its body on success or on a 4xx error, while 5xx, network and
 * unknown errors give null.
 */
package fetch

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.data.remote.dto.response.HomeDto
import app.holder.TaggedHolder
import network.api.HomepageApi

suspend fun TaggedHolder.fetchHomeSuspend(
    id: String,
    languageCode: String,
    pinCode: String,
    localityId: String
): HomeDto? {
    // The holder's value must be a HomepageApi, or the cast throws ClassCastException.
    return when (val response = (this.value as HomepageApi).getHomepage(id, languageCode, pinCode, localityId)) {
        is NetworkResponse.Success -> {
            response.body
        }
        is NetworkResponse.ServerError -> {
            // Client errors (4xx) still carry a usable body
            if (response.code in 400..499) {
                response.body
            } else {
                // Codes outside 400..499, for example 500 or 503, fall through to null.
                null
            }
        }
        is NetworkResponse.NetworkError,
        is NetworkResponse.UnknownError -> {
            null
        }
    }
}
