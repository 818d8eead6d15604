/*
 * Runs one city autosuggest search for the query fixed at construction. It returns the parsed body
 * on success and null on any failure, so each instance performs the same request every time it is
 * invoked.
 */
package discovery.autosuggest

import record.RecordApi

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.discovery.model.response.CitiesAutosuggestResponse

import discovery.api.CitiesAutosuggestApi

class FetchCitiesAutosuggest(
    private val repository: RecordApi,
    private val query: String
) {
    suspend operator fun invoke(): CitiesAutosuggestResponse? {
        // The repository's api must be a CitiesAutosuggestApi; any other type throws
        // ClassCastException before a request is sent.
        val result = (repository.api as CitiesAutosuggestApi).searchCities(query)
        // Server, network and unknown errors all collapse to null, so callers cannot tell which
        // failure occurred.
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
