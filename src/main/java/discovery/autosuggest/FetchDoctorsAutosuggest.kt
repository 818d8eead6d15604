/*
 * Runs one doctor autosuggest search for a query and specialty fixed at construction. The network
 * result becomes the parsed body on success and null on every error variant, so repeated
 * invocations repeat the same request.
 */
package discovery.autosuggest

import app.dispatch.ClickActionHandler

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.discovery.model.response.DoctorsAutosuggestResponse

import discovery.api.DoctorsAutosuggestApi

class FetchDoctorsAutosuggest(
    private val repository: ClickActionHandler,
    private val query: String,
    private val specialty: String,
) {
    suspend operator fun invoke(): DoctorsAutosuggestResponse? {
        // The handler's api must be a DoctorsAutosuggestApi; otherwise the cast throws
        // ClassCastException and no request is made.
        val result = (repository.api as DoctorsAutosuggestApi).searchDoctors(query, specialty)
        // Every non-success variant yields null, hiding whether the server, the network or parsing
        // failed.
        return when (result) {
            is NetworkResponse.Success -> {
                result.body
            }

            is NetworkResponse.ServerError -> {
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
}
