/*
 * Sends a duplicate-resolution request and returns the HTTP status code for success, server error
 * and unknown error, or null on a network error. Callers check the code, not a body.
 */
package app.files.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.files.model.request.ResolveDuplicatesRequest

class ResolveDuplicatesCall(private val api: VaultClient,private val request:ResolveDuplicatesRequest) {
    suspend fun call():Int?{
        return when(val result = api.vaultApi.resolveDuplicates(request)){
            is NetworkResponse.Success -> {result.code}
            is NetworkResponse.ServerError -> {result.code}
            is NetworkResponse.NetworkError -> {null}
            is NetworkResponse.UnknownError -> {result.code}
        }
    }
}
