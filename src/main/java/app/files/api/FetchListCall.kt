/*
 * Looks up related lab parameters for a pair of keys through the delegate and returns the list on
 * success, or null on any failure.
 */
package app.files.api

import app.delegate2.MultiplexDelegate
import com.haroldadmin.cnradapter.NetworkResponse
import files.api.OrganLabsApi
import com.cysalix.eka.files.model.response.LabParameter

suspend fun MultiplexDelegate.fetchListCall(firstKey: String, secondKey: String): List<LabParameter>?{
    // delegate must be an OrganLabsApi; otherwise the cast throws ClassCastException before any
    // request is made.
    return when (val response = (delegate as OrganLabsApi).getRelatedLabs(firstKey,secondKey)) {

        is NetworkResponse.Success -> {
            response.body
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
